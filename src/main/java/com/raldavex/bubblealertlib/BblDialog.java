package com.raldavex.bubblealertlib;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * The bubble alert window. It hosts a BblContentFragment as a child fragment, sized from the
 * measured content layout.
 */
public class BblDialog extends DialogFragment {

    /**
     * True from the moment a bubble alert is shown until it is dismissed; shared by all of them.
     */
    public static boolean shown = false;

    private BblContentFragment contentFragment;
    private String title;
    private boolean hasEditText;
    private int bubbleWidth;
    private DialogInterface.OnDismissListener disMissCallBack;

    /**
     * Call before setContentFragment, which measures the layout with or without the edit field.
     */
    public BblDialog setHasEditText(boolean hasEditText) {
        this.hasEditText = hasEditText;
        return this;
    }

    /**
     * btnText is the positive label when the content fragment has none (one button), else the
     * negative label (two buttons). The bubble is 85% of the screen wide and at least as high as
     * the layout measured with the message and that number of buttons.
     */
    public BblDialog setContentFragment(BblContentFragment contentFragment, int layoutRes, LayoutInflater inflater, String title, String btnText, Context context) {
        this.contentFragment = contentFragment;
        this.title = title;
        bubbleWidth = context.getResources().getDisplayMetrics().widthPixels * 85 / 100;
        View measured = ScreenUtils.getMeasuredViewForAlertDialog(inflater, layoutRes,
                contentFragment.getNumberOfButtons(), contentFragment.getMessage(), bubbleWidth, hasEditText);
        contentFragment.setDialogValues(layoutRes, btnText, measured.getMeasuredHeight());
        return this;
    }

    /**
     * Called after the dialog is dismissed; null for none.
     */
    public void setDisMissCallBack(DialogInterface.OnDismissListener disMissCallBack) {
        this.disMissCallBack = disMissCallBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Texts and callbacks are not kept over a re-creation, so a re-created alert closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not shown (no title bar); kept as the window title for accessibility.
        dialog.setTitle(title);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout bubble = new FrameLayout(inflater.getContext());
        bubble.setId(R.id.bbl_container);
        if (savedInstanceState == null && contentFragment != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.bbl_container, contentFragment).commit();
        }
        return bubble;
    }

    @Override
    public void onStart() {
        super.onStart();
        shown = true;
        if (bubbleWidth > 0 && getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(bubbleWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        shown = false;
        if (disMissCallBack != null) {
            disMissCallBack.onDismiss(dialog);
        }
    }
}
