package com.raldavex.bubblealertlib;

/**
 * Gets the text typed in a bubble alert's edit field when its positive button is pressed.
 */
public interface IDialogListener {

    void onDialogTextResult(String dialogTag, String text);
}
