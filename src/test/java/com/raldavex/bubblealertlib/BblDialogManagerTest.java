/*
 * Tests the bubble alert library under Robolectric, inside the app's MainActivity. Each test
 * starts the activity, shows an alert through BblDialogManager's static methods, and reads the
 * views in the shown dialog's window to check the title, message and buttons. Button clicks go to
 * a shared callback that records entries such as "ok T1" in a list, so each test compares the
 * list's printed form. The alert is found as the fragment tagged "Test", whatever tag the caller
 * passes. The last test covers ScreenUtils' unit conversion and its pre-measured alert layout.
 */
package com.raldavex.bubblealertlib;

import static org.junit.Assert.*;

import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.seldaro.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BblDialogManagerTest extends AppHost {

    /**
     * Holds callback hits in call order, so after one OK click on alert "T1" the list prints as
     * "[ok T1]".
     */
    private final List<String> calls = new ArrayList<>();
    private final IAlertClickedCallBack callBack = new IAlertClickedCallBack() {
        public void onPositiveButtonClick(String tag) { calls.add("ok " + tag); }
        public void onNegativeButtonClick(String tag) { calls.add("cancel " + tag); }
    };

    /**
     * Idles first so the dialog fragment's commit and show run, then returns the dialog window's
     * root view. If no alert was shown, the lookup gives null and the next call throws a
     * NullPointerException.
     */
    private View bubble() {
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Test");
        return dialog.getDialog().getWindow().getDecorView();
    }

    private String text(View bubble, int id) {
        return ((TextView) bubble.findViewById(id)).getText().toString();
    }

    @Test
    public void oneButtonAlertWithEmptyTitleShowsServerErrorAndCallsBackOnOk() {
        start(null);
        // The title passed in is empty, and the test expects the library's server-error string in
        // its place.
        BblDialogManager.showBblDialog(activity.getSupportFragmentManager(), activity.getLayoutInflater(),
                "", "Enter your mobile number", null, "OK", callBack, activity, "T1");
        View bubble = bubble();
        assertTrue(BblDialogManager.isDialogShown());
        assertEquals(activity.getString(R.string.err_server_error), text(bubble, R.id.txtTitle));
        assertEquals("Enter your mobile number", text(bubble, R.id.txtContent));
        assertEquals("OK", text(bubble, R.id.btnOk));
        // The one-button overload leaves the cancel button hidden.
        assertEquals(View.GONE, bubble.findViewById(R.id.btnCancel).getVisibility());
        // click() idles after the click, so the callback and the dismissal have both run before
        // the asserts.
        click(bubble.findViewById(R.id.btnOk));
        assertEquals("[ok T1]", calls.toString());
        assertFalse(BblDialogManager.isDialogShown());
    }

    @Test
    public void twoButtonAlertCallsBackOnCancel() {
        start(null);
        // The two-button overload takes the positive label and then the negative label, ahead of
        // the callback.
        BblDialogManager.showBblDialog(activity.getSupportFragmentManager(), activity.getLayoutInflater(),
                "Logout", "Sure?", null, "Yes", "No", callBack, activity, "T2");
        View bubble = bubble();
        assertEquals("Logout", text(bubble, R.id.txtTitle));
        assertEquals("Yes", text(bubble, R.id.btnOk));
        assertEquals("No", text(bubble, R.id.btnCancel));
        click(bubble.findViewById(R.id.btnCancel));
        assertEquals("[cancel T2]", calls.toString());
        assertFalse(BblDialogManager.isDialogShown());
    }

    @Test
    public void editTextAlertGivesTheTypedText() {
        start(null);
        // The edit-text variant calls back with the tag and the field's text. "Asha" is the
        // prefilled text, so after editing, OK reports "T3 Ravi".
        BblDialogManager.showEditTextBblDialog(activity.getSupportFragmentManager(), activity.getLayoutInflater(),
                "Name", "Your name", null, "Save", (tag, text) -> calls.add(tag + " " + text), activity,
                "Asha", "name", false, "T3");
        View bubble = bubble();
        TextView edit = bubble.findViewById(R.id.edtLibName);
        assertEquals(View.VISIBLE, edit.getVisibility());
        assertEquals("Asha", edit.getText().toString());
        edit.setText("Ravi");
        click(bubble.findViewById(R.id.btnOk));
        assertEquals("[T3 Ravi]", calls.toString());
    }

    @Test
    public void screenUtilsConvertsUnitsAndMeasuresThreeButtons() {
        start(null);
        float density = activity.getResources().getDisplayMetrics().density;
        // The expected value is truncated to an int: at density 1.5 it is 15, and at 1.33 it is
        // 13.3, cut to 13.
        assertEquals((int) (10 * density), ScreenUtils.unitToPixels(activity, TypedValue.COMPLEX_UNIT_DIP, 10));
        // The test passes a three-button count and a width of 300, and expects exactly that
        // measured width, with the exit, cancel and edit views all visible.
        View view = ScreenUtils.getMeasuredViewForAlertDialog(activity.getLayoutInflater(),
                R.layout.layout_bbl_content, 3, "Message", 300, true);
        assertEquals(300, view.getMeasuredWidth());
        assertTrue(view.getMeasuredHeight() > 0);
        assertEquals(View.VISIBLE, view.findViewById(R.id.btnExit).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.btnCancel).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.edtLibName).getVisibility());
        assertEquals("Message", ((TextView) view.findViewById(R.id.txtContent)).getText().toString());
    }
}
