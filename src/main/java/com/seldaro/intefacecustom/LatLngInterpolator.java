/*
 * Computes a position part way between two map coordinates, so a caller stepping fraction from 0
 * to 1 gets a path from a to b. Linear blends latitude and longitude directly. LinearFixed does
 * the same but crosses the 180th meridian when that way is shorter. Spherical follows the great
 * circle, using the haversine angle from computeAngleBetween. No implementation has fields, so
 * each result depends only on the arguments, and none of them clamps fraction.
 */
package com.seldaro.intefacecustom;

import com.google.android.gms.maps.model.LatLng;

import static java.lang.Math.asin;
import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.pow;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;
import static java.lang.Math.toDegrees;
import static java.lang.Math.toRadians;

/**
 * Interpolator between two locations
 */
public interface LatLngInterpolator {
    LatLng interpolate(float fraction, LatLng a, LatLng b);

    class Linear implements LatLngInterpolator {
        @Override
        public LatLng interpolate(float fraction, LatLng a, LatLng b) {
            // Both axes move by the same share of their span: a = (10, 20), b = (20, 40) and
            // fraction 0.25 give (12.5, 25).
            double lat = (b.latitude - a.latitude) * fraction + a.latitude;
            double lngDelta = b.longitude - a.longitude;
            double lng = lngDelta * fraction + a.longitude;
            return new LatLng(lat, lng);
        }

        /**
         * As a non-static inner class of Linear it needs an enclosing instance, as in new
         * Linear().new LinearFixed(); Spherical has the same requirement.
         */
        public class LinearFixed implements LatLngInterpolator {
            @Override
            public LatLng interpolate(float fraction, LatLng a, LatLng b) {
                double lat = (b.latitude - a.latitude) * fraction + a.latitude;
                double lngDelta = b.longitude - a.longitude;
                // Take the shortest path across the 180th meridian.
                if (Math.abs(lngDelta) > 180) {
                    // From 170 to -170 the raw delta of -340 becomes 20, so fraction 0.5 gives 180
                    // instead of 0; the sum is not wrapped back into ±180 here.
                    lngDelta -= Math.signum(lngDelta) * 360;
                }
                double lng = lngDelta * fraction + a.longitude;
                return new LatLng(lat, lng);
            }
        }

        public class Spherical implements LatLngInterpolator {

            /*
             * Spherical linear interpolation along the great circle.
             */
            @Override
            public LatLng interpolate(float fraction, LatLng a, LatLng b) {
                double fromLat = toRadians(a.latitude);
                double fromLng = toRadians(a.longitude);
                double toLat = toRadians(b.latitude);
                double toLng = toRadians(b.longitude);
                double cosFromLat = cos(fromLat);
                double cosToLat = cos(toLat);

                // Computes Spherical interpolation coefficients.
                double angle = computeAngleBetween(fromLat, fromLng, toLat, toLng);
                double sinAngle = sin(angle);
                // Coinciding or nearly opposite points make sin(angle) almost zero, and the
                // weights below divide by it, so a is returned for every fraction.
                if (sinAngle < 1E-6) {
                    return a;
                }
                // At fraction 0 the weights are 1 and 0, and at fraction 1 they are 0 and 1, which
                // gives back a and b.
                double a2 = sin((1 - fraction) * angle) / sinAngle;
                double b2 = sin(fraction * angle) / sinAngle;

                // Converts from polar to vector and interpolate.
                double x = a2 * cosFromLat * cos(fromLng) + b2 * cosToLat * cos(toLng);
                double y = a2 * cosFromLat * sin(fromLng) + b2 * cosToLat * sin(toLng);
                double z = a2 * sin(fromLat) + b2 * sin(toLat);

                // Converts interpolated vector back to polar.
                double lat = atan2(z, sqrt(x * x + y * y));
                double lng = atan2(y, x);
                return new LatLng(toDegrees(lat), toDegrees(lng));
            }

            /**
             * Returns the central angle in radians; two equator points 90 degrees apart give h =
             * 0.5 and 2·asin(√0.5) = π/2.
             */
            private double computeAngleBetween(double fromLat, double fromLng, double toLat, double toLng) {
                // Haversine's formula
                double dLat = fromLat - toLat;
                double dLng = fromLng - toLng;
                double h = pow(sin(dLat / 2), 2) + cos(fromLat) * cos(toLat) * pow(sin(dLng / 2), 2);
                return 2 * asin(sqrt(h));
            }
        }
    }
}
