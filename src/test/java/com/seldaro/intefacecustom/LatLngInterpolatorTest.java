/*
 * Checks the interpolators on points either side of the ±180 meridian and on great-circle arcs,
 * against positions worked out by hand.
 */
package com.seldaro.intefacecustom;

import static org.junit.Assert.*;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;

public class LatLngInterpolatorTest {

    private static final LatLng EAST = new LatLng(0, 170);
    private static final LatLng WEST = new LatLng(10, -170);

    @Test
    public void linearRunsThroughZeroAndFixedAcrossTheDateLine() {
        LatLngInterpolator.Linear linear = new LatLngInterpolator.Linear();
        // Plain linear goes the long way: longitude (170 + -170) / 2 = 0, latitude (0 + 10) / 2 =
        // 5.
        LatLng mid = linear.interpolate(0.5f, EAST, WEST);
        assertEquals(5, mid.latitude, 1e-9);
        assertEquals(0, mid.longitude, 1e-9);
        LatLngInterpolator fixed = linear.new LinearFixed();
        // The fixed variant takes the 20-degree gap across the date line: a quarter gives 175,
        // half gives 180, read back as -180.
        assertEquals(175, fixed.interpolate(0.25f, EAST, WEST).longitude, 1e-9);
        assertEquals(-180, fixed.interpolate(0.5f, EAST, WEST).longitude, 1e-9);
        assertEquals(-175, fixed.interpolate(0.25f, new LatLng(0, -170), new LatLng(0, 170)).longitude, 1e-9);
    }

    @Test
    public void sphericalFollowsTheGreatCircle() {
        LatLngInterpolator spherical = new LatLngInterpolator.Linear().new Spherical();
        LatLng a = new LatLng(0, 0);
        LatLng mid = spherical.interpolate(0.5f, a, new LatLng(0, 90));
        assertEquals(0, mid.latitude, 1e-9);
        assertEquals(45, mid.longitude, 1e-9);
        LatLng pole = spherical.interpolate(1f, new LatLng(0, -90), new LatLng(90, 0));
        assertEquals(90, pole.latitude, 1e-6);
        // Identical endpoints return the start object itself.
        assertSame(a, spherical.interpolate(0.5f, a, new LatLng(0, 0)));
    }
}
