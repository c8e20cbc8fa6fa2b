/*
 * Builds the body of a bubble alert from texts set through chained setters, then shows it as a
 * child of a BblDialog. The layout resource, the dialog's button label and a minimum height arrive
 * later through setDialogValues and are kept in the arguments bundle, which newInstance creates
 * and every later read depends on. onCreateView fills the inflated layout, hiding empty texts and
 * the edit field when unused, and chooses a one- or two-button form. A button press closes the
 * parent dialog first, then reports the typed text and the pressed button with the alert's tag.
 */
package com.raldavex.bubblealertlib;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The inside of a bubble alert: icon, title, message, sub-message, an optional edit field and the
 * buttons. It is shown by a BblDialog and closes it when a button is pressed.
 */
public class BblContentFragment extends Fragment implements View.OnClickListener {

    /**
     * Bundle keys; the tag, layout, dialog label and height survive a re-creation, while the texts
     * and listeners held in fields do not.
     */
    private static final String KEY_DIALOG_TAG = "dialog_tag";
    private static final String KEY_LAYOUT_RES = "layout_res";
    private static final String KEY_DIALOG_BTN_TEXT = "dialog_btn_text";
    private static final String KEY_MIN_HEIGHT = "min_height";

    private String title;
    private String message;
    private String subMessage;
    /**
     * Positive label of the two-button form; null in the single-button form.
     */
    private String btnText;
    /**
     * A text glyph (ConstantsIcons); null shows the ConstantsIcons.ALERT_ICON drawable.
     */
    private String icon;
    private boolean hasEditText;
    private boolean isMultiLine;
    private String hintText;
    private String textContent;
    private IDialogListener dialogListener;
    private IAlertClickedCallBack clickedCallBack;

    private EditText edtLibName;

    /**
     * Arguments are set here, so a fragment made any other way has none and setDialogValues and
     * onCreateView would fail on them.
     */
    public static BblContentFragment newInstance(String dialogTag) {
        BblContentFragment fragment = new BblContentFragment();
        Bundle args = new Bundle();
        args.putString(KEY_DIALOG_TAG, dialogTag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each setter returns this for chaining; values take effect only when onCreateView runs, so
     * they must be set before the fragment is shown.
     */
    public BblContentFragment setContent(String title, String message, String subMessage, String btnText, String icon) {
        this.title = title;
        this.message = message;
        this.subMessage = subMessage;
        this.btnText = btnText;
        this.icon = icon;
        return this;
    }

    public BblContentFragment setHasEditText(boolean hasEditText) {
        this.hasEditText = hasEditText;
        return this;
    }

    public BblContentFragment setMultiLine(boolean isMultiLine) {
        this.isMultiLine = isMultiLine;
        return this;
    }

    public BblContentFragment setHintText(String hintText) {
        this.hintText = hintText;
        return this;
    }

    public BblContentFragment setTextContent(String textContent) {
        this.textContent = textContent;
        return this;
    }

    public BblContentFragment setDialogListener(IDialogListener dialogListener) {
        this.dialogListener = dialogListener;
        return this;
    }

    public void setClickedCallBack(IAlertClickedCallBack clickedCallBack) {
        this.clickedCallBack = clickedCallBack;
    }

    String getMessage() {
        return message;
    }

    /**
     * Two buttons when this fragment has its own positive label, else one.
     */
    int getNumberOfButtons() {
        // For example, setContent(..., "Delete", ...) gives 2 buttons; a null or "" btnText gives
        // 1.
        return TextUtils.isEmpty(btnText) ? 1 : 2;
    }

    /**
     * Set by BblDialog.setContentFragment. Kept in the arguments, so a fragment the system
     * re-creates can still inflate its layout.
     */
    void setDialogValues(int layoutRes, String dialogBtnText, int minHeight) {
        // Requires the bundle from newInstance; getArguments() is null otherwise.
        getArguments().putInt(KEY_LAYOUT_RES, layoutRes);
        getArguments().putString(KEY_DIALOG_BTN_TEXT, dialogBtnText);
        getArguments().putInt(KEY_MIN_HEIGHT, minHeight);
    }

    private String getDialogTag() {
        return getArguments().getString(KEY_DIALOG_TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the container is the dialog's frame, which the child
        // transaction places this view into.
        View view = inflater.inflate(getArguments().getInt(KEY_LAYOUT_RES), container, false);
        view.setMinimumHeight(getArguments().getInt(KEY_MIN_HEIGHT));
        String dialogBtnText = getArguments().getString(KEY_DIALOG_BTN_TEXT);

        ImageView imgIcon = view.findViewById(R.id.imgIcon);
        TextView txtIcon = view.findViewById(R.id.txtIcon);
        // Only one of the two icon views stays visible: the drawable for a null or "" icon, the
        // glyph text otherwise.
        if (TextUtils.isEmpty(icon)) {
            imgIcon.setImageResource(ConstantsIcons.ALERT_ICON);
            imgIcon.setVisibility(View.VISIBLE);
            txtIcon.setVisibility(View.GONE);
        } else {
            txtIcon.setText(icon);
            txtIcon.setVisibility(View.VISIBLE);
            imgIcon.setVisibility(View.GONE);
        }

        setTextOrHide(view.findViewById(R.id.txtTitle), title);
        setTextOrHide(view.findViewById(R.id.txtContent), message);
        setTextOrHide(view.findViewById(R.id.txtSubContent), subMessage);

        // Looked up even when hidden, because onClick reads its text on every press.
        edtLibName = view.findViewById(R.id.edtLibName);
        if (hasEditText) {
            edtLibName.setVisibility(View.VISIBLE);
            edtLibName.setHint(hintText);
            if (isMultiLine) {
                edtLibName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                edtLibName.setSingleLine(false);
                edtLibName.setMinLines(3);
            } else {
                edtLibName.setInputType(InputType.TYPE_CLASS_TEXT);
                edtLibName.setSingleLine(true);
            }
            // A prefilled text puts the cursor after its last character so typing continues at the
            // end.
            if (textContent != null) {
                edtLibName.setText(textContent);
                edtLibName.setSelection(edtLibName.getText().length());
            }
        } else {
            edtLibName.setVisibility(View.GONE);
        }

        // Single-button form: the dialog's label is the positive one. Two-button form: this
        // fragment's label is the positive one and the dialog's the negative one.
        TextView btnOk = view.findViewById(R.id.btnOk);
        TextView btnCancel = view.findViewById(R.id.btnCancel);
        // With one button the dialog's label, if any, replaces the layout's default OK text; with
        // two, btnText is forced onto OK and a null dialog label leaves the layout's Cancel text.
        if (getNumberOfButtons() == 1) {
            btnCancel.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(dialogBtnText)) {
                btnOk.setText(dialogBtnText);
            }
        } else {
            btnCancel.setVisibility(View.VISIBLE);
            btnOk.setText(btnText);
            if (!TextUtils.isEmpty(dialogBtnText)) {
                btnCancel.setText(dialogBtnText);
            }
        }
        // Both buttons share this listener; onClick tells them apart by view id.
        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        return view;
    }

    private void setTextOrHide(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        String dialogTag = getDialogTag();
        // The text is taken before the dismissal below, which tears down the view hierarchy.
        String typedText = edtLibName.getText().toString();
        // The dialog closes before the callback runs, so the callback may show the next alert.
        if (getParentFragment() instanceof BblDialog) {
            ((BblDialog) getParentFragment()).dismissAllowingStateLoss();
        }
        // The typed text goes to the dialog listener before the click callback, and only for the
        // OK button and only when the edit field is in use.
        if (v.getId() == R.id.btnOk) {
            if (hasEditText && dialogListener != null) {
                dialogListener.onDialogTextResult(dialogTag, typedText);
            }
            if (clickedCallBack != null) {
                clickedCallBack.onPositiveButtonClick(dialogTag);
            }
        } else if (v.getId() == R.id.btnCancel) {
            if (clickedCallBack != null) {
                clickedCallBack.onNegativeButtonClick(dialogTag);
            }
        }
    }
}
