/*
 * String tags that name particular alert dialogs and feedback results, so callers can identify
 * which dialog or outcome they are handling.
 */
package com.raldavex.bubblealertlib;

public class AppConstants {
    public static final String TAG_ERROR_DIALOG = "ERROR_DIALOG";
    public static final String TAG_NETWORK_ERROR_DIALOG = "NETWORK_ERROR_DIALOG";
    public static final String TAG_LOGOUT_DIALOG = "LOGOUT_DIALOG";

    public static final String TAG_FEEDBACK_SUCCESS = "FEEDBACK_SUCCESS";
    public static final String TAG_FEEDBACK_UNSUCCESS = "FEEDBACK_UNSUCCESS";
}
