package com.seldaro.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A reason the driver can pick when cancelling a ride.
 */
public class RideCancelReason {
    private String reason;

    private boolean is_selected;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    /**
     * The fixed reasons, none selected; "Other Reason" comes last and lets the driver type one.
     */
    public static List<RideCancelReason> getList() {
        String[] reasons = {"Customer not reachable", "Customer asked to cancel", "Vehicle problem", "Pickup too far", "Other Reason"};
        List<RideCancelReason> list = new ArrayList<>();
        for (String text : reasons) {
            RideCancelReason reason = new RideCancelReason();
            reason.setReason(text);
            list.add(reason);
        }
        return list;
    }
}
