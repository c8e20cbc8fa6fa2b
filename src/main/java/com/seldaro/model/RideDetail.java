/*
 * Holds a booking record: its identifier, date, pickup and drop places, distance, price, rating,
 * shop, estimated time, cancel reason and customer contact details. All thirteen fields are
 * Strings with plain getters and setters, so no field is parsed, checked or derived.
 */
package com.seldaro.model;

public class RideDetail

{
    /**
     * Distance stays text; convert it to a number before comparing or summing it.
     */
    private String km;

    private String cancelreason;

    /**
     * Customer phone and picture are kept as the text given, so formatting and leading zeros are
     * preserved.
     */
    private String custmobilenumber;

    private String rating;

    private String bookingdate;

    private String custpic;

    private String bookingid;

    private String droplocation;

    private String pickuplocation;

    private String price;

    private String shopname;

    /**
     * Estimated time is free text; its unit and format are whatever the setter received.
     */
    private String estimationtime;

    private String customername;

    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public String getCancelreason() {
        return cancelreason;
    }

    public void setCancelreason(String cancelreason) {
        this.cancelreason = cancelreason;
    }

    public String getCustmobilenumber() {
        return custmobilenumber;
    }

    public void setCustmobilenumber(String custmobilenumber) {
        this.custmobilenumber = custmobilenumber;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getBookingdate() {
        return bookingdate;
    }

    public void setBookingdate(String bookingdate) {
        this.bookingdate = bookingdate;
    }

    public String getCustpic() {
        return custpic;
    }

    public void setCustpic(String custpic) {
        this.custpic = custpic;
    }

    public String getBookingid() {
        return bookingid;
    }

    public void setBookingid(String bookingid) {
        this.bookingid = bookingid;
    }

    public String getDroplocation() {
        return droplocation;
    }

    public void setDroplocation(String droplocation) {
        this.droplocation = droplocation;
    }

    public String getPickuplocation() {
        return pickuplocation;
    }

    public void setPickuplocation(String pickuplocation) {
        this.pickuplocation = pickuplocation;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getEstimationtime() {
        return estimationtime;
    }

    public void setEstimationtime(String estimationtime) {
        this.estimationtime = estimationtime;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    /**
     * Lists all thirteen fields in declaration order, customer name and mobile number included, so
     * logging the result writes those values out.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [km = "+km+", cancelreason = "+cancelreason+", custmobilenumber = "+custmobilenumber+", rating = "+rating+", bookingdate = "+bookingdate+", custpic = "+custpic+", bookingid = "+bookingid+", droplocation = "+droplocation+", pickuplocation = "+pickuplocation+", price = "+price+", shopname = "+shopname+", estimationtime = "+estimationtime+", customername = "+customername+"]";
    }
}
