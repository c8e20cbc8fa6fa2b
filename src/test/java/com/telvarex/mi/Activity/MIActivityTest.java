/*
 * Drives the activity's fragment pushing under Robolectric: mode 1 swaps the shown fragment
 * without a back-stack entry, mode 3 adds one and can carry an argument Bundle, and both clearing
 * methods, in either order, leave a later mode-1 push as the sole fragment.
 */
package com.telvarex.mi.Activity;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.seldaro.AppHost;
import com.seldaro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MIActivityTest extends AppHost {

    @Test
    public void modeOneReplacesAndModeThreeStacksWithArguments() {
        start(null);
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment first = new Fragment();
        activity.pushFragmentDontIgnoreCurrent(first, 1);
        idle();
        assertSame(first, screen());
        assertEquals(0, fm.getBackStackEntryCount());
        Bundle bundle = new Bundle();
        bundle.putString("bookingid", "101");
        Fragment second = new Fragment();
        activity.pushFragmentDontIgnoreCurrentWithBundle(second, bundle, 3);
        idle();
        assertSame(second, screen());
        assertEquals("101", second.getArguments().getString("bookingid"));
        // Mode 3 leaves one back-stack entry, which the back press below pops to show the first
        // fragment again.
        assertEquals(1, fm.getBackStackEntryCount());
        activity.onBackPressed();
        idle();
        assertSame(first, screen());
    }

    @Test
    public void bothClearOrdersLeaveThePushedScreenAlone() {
        start(null);
        FragmentManager fm = activity.getSupportFragmentManager();
        // Runs the same scenario twice, once per order of the two clear calls, on one activity, so
        // the second pass also starts from what the first left.
        for (boolean fragmentsFirst : new boolean[]{true, false}) {
            activity.pushFragmentDontIgnoreCurrent(new Fragment(), 1);
            activity.pushFragmentDontIgnoreCurrent(new Fragment(), 3);
            // Builds up a mode-1 screen with two mode-3 pushes on top before clearing.
            activity.pushFragmentDontIgnoreCurrent(new Fragment(), 3);
            if (fragmentsFirst) {
                activity.clearBackStackFragmets();
                activity.clearBackStack();
            } else {
                activity.clearBackStack();
                activity.clearBackStackFragmets();
            }
            Fragment only = new Fragment();
            activity.pushFragmentDontIgnoreCurrent(only, 1);
            idle();
            assertSame(only, screen());
            assertEquals(0, fm.getBackStackEntryCount());
            assertEquals(1, fm.getFragments().size());
            assertSame(only, fm.getFragments().get(0));
        }
    }
}
