package com.raldavex.bubblealertlib;

/**
 * Told which button of a bubble alert was pressed; dialogTag is the tag the alert was built with.
 */
public interface IAlertClickedCallBack {

    void onPositiveButtonClick(String dialogTag);

    void onNegativeButtonClick(String dialogTag);
}
