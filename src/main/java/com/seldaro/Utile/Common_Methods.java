package com.seldaro.Utile;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.FragmentActivity;

import com.raldavex.bubblealertlib.AppConstants;
import com.raldavex.bubblealertlib.BblDialogManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Fonts, message alerts and text helpers shared by the screens.
 */
public class Common_Methods {

    private static final String TAG_MESSAGE_DIALOG = "MESSAGE_DIALOG";

    Activity activity;

    public Common_Methods(Activity activity) {
        this.activity = activity;
    }

    /**
     * 3 bold, 10 and 14 regular, 12 medium; any other code regular. Each call loads the font from
     * the assets.
     */
    public static Typeface getFont(Context context, int code) {
        String path;
        switch (code) {
            case 3:
                path = "fonts/Montserrat-Bold.ttf";
                break;
            case 12:
                path = "fonts/Montserrat-Medium.ttf";
                break;
            case 10:
            case 14:
            default:
                path = "fonts/Montserrat-Regular.ttf";
                break;
        }
        return Typeface.createFromAsset(context.getAssets(), path);
    }

    /**
     * Tells the user what is missing or wrong in a form, in a bubble alert with an OK button.
     */
    public void validationMesageDialog(Activity activity, String message) {
        BblDialogManager.showBblDialog(((FragmentActivity) activity).getSupportFragmentManager(), activity.getLayoutInflater(),
                "Alert", message, null, "OK", null, activity, AppConstants.TAG_ERROR_DIALOG);
    }

    /**
     * Shows a message, such as the server's answer, in a bubble alert with an OK button.
     */
    public void showMessageDialog(Activity activity, String message) {
        BblDialogManager.showBblDialog(((FragmentActivity) activity).getSupportFragmentManager(), activity.getLayoutInflater(),
                "Message", message, null, "OK", null, activity, TAG_MESSAGE_DIALOG);
    }

    /**
     * The text with its first letter upper-cased, e.g. "asha rao" gives "Asha rao". Null and ""
     * come back as they are.
     */
    public String getfirstCapital(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.ENGLISH) + text.substring(1);
    }

    /**
     * The service's booking date "yyyy-MM-dd HH:mm:ss" as "dd MMM yyyy, hh:mm a", e.g.
     * "2019-03-05 14:07:00" gives "05 Mar 2019, 02:07 PM". Text in another form comes back
     * unchanged.
     */
    public String getDataFormate(String serviceDate) {
        SimpleDateFormat serviceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        serviceFormat.setLenient(false);
        try {
            Date date = serviceFormat.parse(serviceDate);
            return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            return serviceDate;
        }
    }

    /**
     * True when the active network is connected.
     */
    public static boolean isInternetOn(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
