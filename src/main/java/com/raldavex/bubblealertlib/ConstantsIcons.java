/*
 * Shared alert icons: one drawable resource id and short text glyphs for success, info and error
 * alerts.
 */
package com.raldavex.bubblealertlib;

public interface ConstantsIcons {

    public int ALERT_ICON = R.drawable.popup_excl;
    public String ALERT_ICON_SUCCESS = "\u2713";
    public String ALERT_ICON_INFO = "!";
    public String ALERT_ICON_COMMON_INFO = "i";
    public String ALERT_ICON_ERROR = "X";


}
