/*
 * Checks the utils package under Robolectric: the required-field rule, StorageManager persistence
 * across instances, and the white-prompt spinner before and after a selection.
 */
package com.telvarex.mi.utils;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.seldaro.AppHost;
import com.telvarex.mi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MiUtilsTest extends AppHost {

    @Test
    public void requiredFieldNeedsSomeText() {
        assertFalse(Validation.isRequiredField(null));
        assertFalse(Validation.isRequiredField(""));
        // Whitespace counts as text: only null and the empty string fail.
        assertTrue(Validation.isRequiredField(" "));
    }

    @Test
    public void storageManagerRoundTrips() {
        StorageManager storage = new StorageManager(RuntimeEnvironment.getApplication(), "t");
        storage.setValue("s", "text");
        storage.setValue("i", 7);
        storage.setValue("l", 9L);
        storage.setValue("b", true);
        storage.setValue("d", 1.5);
        // A second manager with the same name sees what the first wrote, so values live in shared
        // storage, not only in the object.
        StorageManager again = new StorageManager(RuntimeEnvironment.getApplication(), "t");
        assertEquals("text", again.getValue("s", ""));
        assertEquals(7, again.getIntValue("i", 0));
        assertEquals(9L, again.getLongValue("l", 0));
        assertTrue(again.getValue("b", false));
        // The double comes back through the String getter as 1.5, so it is stored as text.
        assertEquals("1.5", again.getValue("d", ""));
        storage.removeValue("s");
        // Removal and clear through one manager are seen through the other.
        assertEquals("none", again.getValue("s", "none"));
        storage.clear();
        assertEquals(0, again.getIntValue("i", 0));
    }

    @Test
    public void spinnerShowsWhitePromptUntilASelection() {
        start(null);
        SpinnerCustomizedLeftWHite spinner = new SpinnerCustomizedLeftWHite(activity);
        spinner.setPrompt("Select reason");
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item,
                new String[]{"Late", "Far"}));
        FrameLayout root = new FrameLayout(activity);
        root.addView(spinner);
        activity.setContentView(root);
        idle();
        // Position -1 means no item is selected yet, so the spinner shows its prompt instead of an
        // item.
        assertEquals(-1, spinner.getSelectedItemPosition());
        TextView shown = (TextView) spinner.getChildAt(0);
        assertEquals("Select reason", shown.getText().toString());
        assertEquals(Color.WHITE, shown.getCurrentTextColor());
        // The prompt takes the txt_small_plus size from resources, compared with a 0.01 pixel
        // tolerance.
        assertEquals(activity.getResources().getDimension(R.dimen.txt_small_plus), shown.getTextSize(), 0.01);
        spinner.setSelection(1);
        idle();
        assertEquals("Far", ((TextView) spinner.getChildAt(0)).getText().toString());
    }
}
