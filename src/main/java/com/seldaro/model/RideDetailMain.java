/*
 * Read-only holder of a status, a message and a RideDetail list; with no setters, getData returns
 * null unless the list was filled elsewhere.
 */
package com.seldaro.model;

import java.util.List;

/**
 * One page of the driver's bookings.
 */
public class RideDetailMain {
    private String status;

    private String message;

    private List<RideDetail> data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<RideDetail> getData() {
        return data;
    }
}
