/*
 * Initializes the app's libraries in one pass at process start: image loading, Firebase, then the
 * DBFlow database built by hand from DNSService's name and version.
 */
package com.seldaro;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.FirebaseApp;
import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.seldaro.db.DNSService;
import com.seldaro.db.ProductListTable_Table;
import com.seldaro.db.UserDetail_Table;

/**
 * The app's start: Fresco before any SimpleDraweeView inflates, Firebase, and the local database with its tables.
 */
public class DriverApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        FirebaseApp.initializeApp(this);
        // Both table adapters are added before FlowManager.init, so the database is handed over
        // with every table it serves.
        DatabaseDefinition database = new DatabaseDefinition(DNSService.NAME, DNSService.VERSION);
        database.addModelAdapter(new UserDetail_Table(database));
        database.addModelAdapter(new ProductListTable_Table(database));
        FlowManager.init(this, database);
    }
}
