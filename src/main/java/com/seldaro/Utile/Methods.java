package com.seldaro.Utile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * One app-wide progress dialog, shown before a server call and hidden when its answer arrives.
 */
public class Methods {

    private static ProgressDialog progressDialog;
    Context context;
    Activity activity;

    public Methods(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * Shows "Please wait..." over the activity. A dialog still shown is closed first, so there is
     * never more than one. Touches and back do not close it.
     */
    public static void isProgressShow(Activity activity) {
        isProgressHide();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void isProgressHide() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
