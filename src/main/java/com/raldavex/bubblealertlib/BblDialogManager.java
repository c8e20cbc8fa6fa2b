package com.raldavex.bubblealertlib;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;

public class BblDialogManager {


    /**
     * Build the Bubble Alerts from client.
     *
     * @param fm
     * @param inflater
     * @param title
     * @param message
     * @param positiveBtnText
     * @param alertClickedCallBack
     * @param context
     * @param dialogTag
     */
    public static void showBblDialog(FragmentManager fm, LayoutInflater inflater, String title, String message, String subMessage, String positiveBtnText, IAlertClickedCallBack alertClickedCallBack, Context context, String dialogTag) {
        // Failures are only logged, so the caller gets no sign the dialog was not shown.
        try {
            BblContentFragment dailogFragmentInfo = BblContentFragment.newInstance(dialogTag);
            // A null or empty title falls back to the generic server-error string.
            if (TextUtils.isEmpty(title))
                title = context.getString(R.string.err_server_error);
            // The single-button form gives the content fragment no button text; the positive label
            // goes to the dialog instead.
            dailogFragmentInfo.setContent(title, message, subMessage, null, null);
            dailogFragmentInfo.setClickedCallBack(alertClickedCallBack);

            BblDialog dialog = new BblDialog();
            dialog.setContentFragment(dailogFragmentInfo, R.layout.layout_bbl_content, inflater, title, positiveBtnText, context);

            dialog.setDisMissCallBack(null);
            // commitAllowingStateLoss lets this run after the state is saved, where the other
            // variants' commit() throws. Every dialog is added under the same fragment tag,
            // "Test"; dialogTag reaches only the content fragment.
            fm.beginTransaction().add(dialog, "Test").commitAllowingStateLoss();
        } catch (Exception e) {
            AppLog.logException(dialogTag, e);
        }
    }

    /**
     * Return true if eny bubble is displaying
     */
    public static boolean isDialogShown() {
        // One static flag shared by every bubble dialog.
        return BblDialog.shown;
    }

    /**
     * Build Bubble Alert with Editablefield
     *
     * @param fm
     * @param inflater
     * @param title
     * @param message
     * @param positiveBtnText
     * @param iResultCallback
     * @param context
     * @param textContent     -&gt;existing name
     * @param hint            hint=edittext hint
     * @param isMultiLine     is edittext is multiline
     * @param dialogTag
     */
    public static void showEditTextBblDialog(FragmentManager fm, LayoutInflater inflater, String title, String message, String subMessage, String positiveBtnText, final IDialogListener iResultCallback, Context context, String textContent, String hint, boolean isMultiLine, String dialogTag) {
        // No try/catch here, so inflation or transaction errors reach the caller.
        BblContentFragment infoFragment = BblContentFragment.newInstance(dialogTag);
        if (TextUtils.isEmpty(title))
            title = context.getString(R.string.err_server_error);
        // Both the fragment and the dialog are marked as having an edit text; keep the two flags
        // in step.
        infoFragment.setContent(title, message, subMessage, null, null).setHasEditText(true).setMultiLine(isMultiLine).setHintText(hint).setTextContent(textContent).setDialogListener(iResultCallback);
        BblDialog dialogInfo = new BblDialog();
        dialogInfo.setHasEditText(true)
        .setContentFragment(infoFragment, R.layout.layout_bbl_content, inflater, title, positiveBtnText, context).setDisMissCallBack(null);
        fm.beginTransaction().add(dialogInfo, "Test").commit();
    }

    /**
     * Build Bubble Alert with EditableField
     *
     * @param fm
     * @param inflater
     * @param icon
     * @param title
     * @param message
     * @param positiveBtnText
     * @param iResultCallback
     * @param context
     * @param textContent     -&gt;existing name
     * @param hint            hint=edittext hint
     * @param isMultiLine     is edittext is multiline
     */
    public static void showEditTextBblDialog(FragmentManager fm, LayoutInflater inflater, String icon, String title, String message, String subMessage, String positiveBtnText, final IDialogListener iResultCallback, Context context, String textContent, String hint, boolean isMultiLine, String dialogTag) {
        // Same as the form above, but passes icon to the content fragment.
        BblContentFragment infoFragment = BblContentFragment.newInstance(dialogTag);
        if (TextUtils.isEmpty(title))
            title = context.getString(R.string.err_server_error);
        infoFragment.setContent(title, message, subMessage, null, icon).setHasEditText(true).setMultiLine(isMultiLine).setHintText(hint).setTextContent(textContent).setDialogListener(iResultCallback);
        BblDialog dialogInfo = new BblDialog();
        dialogInfo.setHasEditText(true)
        .setContentFragment(infoFragment, R.layout.layout_bbl_content, inflater, title, positiveBtnText, context).setDisMissCallBack(null);
        fm.beginTransaction().add(dialogInfo, "Test").commit();
    }

    /**
     * Set multiple button on Bubble Alert
     *
     * @param fm
     * @param inflater
     * @param title            -&gt;Bubble Alert title
     * @param message          -&gt;bubble content
     * @param positiveBtnText  -&gt;optional
     * @param negativeBtnText
     * @param alertClickedCallBack
     * @param context
     * @param dialogTag
     */
    public static void showBblDialog(FragmentManager fm, LayoutInflater inflater, String title, String message, String subMessage, String positiveBtnText, String negativeBtnText, IAlertClickedCallBack alertClickedCallBack, Context context, String dialogTag) {
        try {
            BblContentFragment dailogFragmentInfo = BblContentFragment.newInstance(dialogTag);
            if (TextUtils.isEmpty(title))
                title = context.getString(R.string.err_server_error);
            // Here the positive text goes to the content fragment, and the negative text takes the
            // dialog slot that the single-button form uses for its positive text.
            dailogFragmentInfo.setContent(title, message, subMessage, positiveBtnText, null);
            dailogFragmentInfo.setClickedCallBack(alertClickedCallBack);

            BblDialog dialog = new BblDialog();
            dialog.setContentFragment(dailogFragmentInfo, R.layout.layout_bbl_content, inflater, title, negativeBtnText, context);

            dialog.setDisMissCallBack(null);
            // commit() throws IllegalStateException if the activity state is already saved.
            fm.beginTransaction().add(dialog, "Test").commit();
        } catch (Exception e) {
            AppLog.logException(dialogTag, e);
        }
    }
}
