package com.seldaro.Location;

/**
 * One point of a trip route; Firebase stores it by its getters as "lat" and "longss".
 */
public class TripLocationModel {
    private String lat;

    private String longss;

    public TripLocationModel(String lat, String longss) {
        this.lat = lat;
        this.longss = longss;
    }

    public String getLat() {
        return lat;
    }

    public String getLongss() {
        return longss;
    }
}
