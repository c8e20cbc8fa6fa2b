/*
 * Checks the date-difference demo and the sample category list under Robolectric, reading the
 * demo's results back from the log.
 */
package com.seldaro.model;

import static org.junit.Assert.*;

import com.seldaro.Utile.CommonKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {

    /**
     * Parses the number after the first test-tag message starting with name=>, so days=>1 gives 1;
     * fails the test when none matches.
     */
    private static long logged(String name) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("test")) {
            if (item.msg.startsWith(name + "=>")) {
                return Long.parseLong(item.msg.substring(name.length() + 2));
            }
        }
        throw new AssertionError(name + " not logged");
    }

    @Test
    public void testMainStoresTheDateThenCountsFromIt() {
        // With no stored date, main stores the current time as text, checked here to within five
        // seconds.
        CommonKeys.date = null;
        com.seldaro.model.Test.main(new String[0]);
        assertTrue(Math.abs(new java.util.Date(CommonKeys.date).getTime() - System.currentTimeMillis()) < 5000);
        // 1 day, 1 hour, 1 minute and 30 seconds ago; the stored text drops the milliseconds.
        CommonKeys.date = new java.util.Date(System.currentTimeMillis() - 90090000L).toString();
        com.seldaro.model.Test.main(new String[0]);
        assertEquals(1, logged("days"));
        assertEquals(1, logged("diffHours"));
        assertEquals(1, logged("diffMinutes"));
        // Dropping the milliseconds makes the stored time up to a second earlier, so the seconds
        // may read 31.
        assertTrue(logged("diffSeconds") >= 30 && logged("diffSeconds") <= 31);
    }

    @Test
    public void categoryListIsTwentySamplesAtOnePlace() {
        List<CategoryList> list = CategoryList.getList();
        assertEquals(20, list.size());
        assertEquals("Yamaha service", list.get(0).getService_name());
        assertEquals("Honda Center", list.get(1).getService_name());
        for (CategoryList item : list) {
            assertEquals("23.084498", item.getLat());
            assertEquals("72.545636", item.getLon());
        }
        // Clearing the returned list does not change the next call's result, so each call yields
        // its own list of 20.
        list.clear();
        assertEquals(20, CategoryList.getList().size());
    }
}
