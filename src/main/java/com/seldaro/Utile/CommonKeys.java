package com.seldaro.Utile;

/**
 * Values shared across screens for the life of the process.
 */
public class CommonKeys {
    public static double LATITUDE;
    public static double LONGITUDE;
    public static String CUSRRENT_LOCATION = "";
    /**
     * Date.toString() text of a stored moment, or null before one is stored.
     */
    public static String date;
    public static long last_time;
}
