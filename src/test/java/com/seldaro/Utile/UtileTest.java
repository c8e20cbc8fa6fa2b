/*
 * Checks the small helpers under Robolectric: font lookup by numeric code, the date and
 * capitalisation text helpers, the preference store, the view typeface setters, an equal-spacing
 * list decoration and stream copying. Each test builds its objects on the Robolectric application.
 * Fonts are read back through the shadow's font description, so the assertions compare asset paths
 * rather than Typeface objects.
 */
package com.seldaro.Utile;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class UtileTest {

    /**
     * Serves as the Context for every test; JUnit creates a new test instance, and with it this
     * field, for each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Typeface exposes nothing about its source, so the Robolectric shadow is read instead; its
     * family name holds the asset path the typeface was created from.
     */
    private static String font(Typeface typeface) {
        return ((ShadowTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
    }

    @Test
    public void fontCodesPickTheirMontserratAsset() {
        // Codes 10 and 14 both resolve to the regular asset, so a code does not map to a unique
        // asset.
        assertEquals("fonts/Montserrat-Bold.ttf", font(Common_Methods.getFont(app, 3)));
        assertEquals("fonts/Montserrat-Regular.ttf", font(Common_Methods.getFont(app, 10)));
        assertEquals("fonts/Montserrat-Medium.ttf", font(Common_Methods.getFont(app, 12)));
        assertEquals("fonts/Montserrat-Regular.ttf", font(Common_Methods.getFont(app, 14)));
    }

    @Test
    public void textHelpers() {
        // Built with a null argument, so these text helpers must work without whatever it would
        // hold.
        Common_Methods methods = new Common_Methods(null);
        // A full timestamp is reformatted to day, short month, year and 12-hour time, so 14:07
        // becomes 02:07 PM. A date-only string comes back unchanged. getfirstCapital raises only
        // the first letter and passes empty and null straight through.
        assertEquals("05 Mar 2019, 02:07 PM", methods.getDataFormate("2019-03-05 14:07:00"));
        assertEquals("2019-03-05", methods.getDataFormate("2019-03-05"));
        assertEquals("Asha rao", methods.getfirstCapital("asha rao"));
        assertEquals("", methods.getfirstCapital(""));
        assertNull(methods.getfirstCapital(null));
    }

    @Test
    public void preferencesAreEmptyUntilSet() {
        // An unset key reads as the empty string, not null.
        assertEquals("", MyPreferences.getPref(app, "pre_booking_id"));
        MyPreferences.setPref(app, "pre_booking_id", "101");
        assertEquals("101", MyPreferences.getPref(app, "pre_booking_id"));
    }

    @Test
    public void everyTypefaceclassFontLoads() {
        Typefaceclass fonts = new Typefaceclass(app);
        TextView text = new TextView(app);
        Button button = new Button(app);
        fonts.setFonts(Collections.singletonList(text));
        assertEquals("fonts/Ubuntu-B.ttf", font(text.getTypeface()));
        fonts.setFonts2(Collections.singletonList(text));
        assertEquals("fonts/Ubuntu-R.ttf", font(text.getTypeface()));
        fonts.setButtonFonts(Collections.singletonList(button));
        assertEquals("font/saucerbb.ttf", font(button.getTypeface()));
        // These six getters are only checked to load something; which asset each picks is not
        // asserted.
        for (Typeface typeface : Arrays.asList(fonts.setFontType1(), fonts.setFontType2(), fonts.setFontTypeRegular(),
                fonts.setFontTypeMedium(), fonts.setFontTypeLite(), fonts.setFontTypeBold())) {
            assertNotNull(typeface);
        }
    }

    @Test
    public void itemDecorationSpacesEverySide() {
        View item = new View(app);
        item.setLayoutParams(new RecyclerView.LayoutParams(10, 10));
        Rect rect = new Rect();
        // A fixed 10x10 item with a fresh list and State is enough, since the decoration gives the
        // same 8-pixel gap on all four sides.
        new SpacesItemDecoration(8).getItemOffsets(rect, item, new RecyclerView(app), new RecyclerView.State());
        assertEquals(new Rect(8, 8, 8, 8), rect);
    }

    @Test
    public void copyStreamCopiesPastOneBufferAndSwallowsErrors() {
        // 2500 bytes, with values wrapping every 256, is sized to run past one buffer of the copy
        // loop. A copy that stopped after its first read would therefore fail the comparison.
        byte[] data = new byte[2500];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Utils.CopyStream(new ByteArrayInputStream(data), out);
        assertArrayEquals(data, out.toByteArray());
        // A stream whose read always throws must make the copy return quietly without writing, so
        // the output stays at the earlier 2500 bytes.
        Utils.CopyStream(new InputStream() {
            public int read() throws java.io.IOException {
                throw new java.io.IOException("gone");
            }
        }, out);
        assertEquals(2500, out.size());
    }
}
