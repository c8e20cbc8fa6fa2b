/*
 * Holds one driver's ongoing booking as sixteen plain String fields, each with a getter and setter
 * that store or return the value unchanged, with no parsing, checks or defaults. Numbers such as
 * distance, price and the pickup and drop coordinates therefore stay text, so a caller must parse
 * them and must handle null for any field never set. No annotations map the fields, so if Gson
 * fills this class, as it does the response types in WebApiClient, each JSON key must equal a
 * field name exactly, spelling included.
 */
package com.seldaro.reponse;

public class DriverOngoingStatus {
    /**
     * Distance is kept as received; no unit or number format is enforced here.
     */
    private String km;

    private String price;

    private String shopname;

    private String droplocation;

    private String bookingstatus;

    private String bookingdate;

    /**
     * Pairs with pickuplognitude below; both stay strings, so reading a position means parsing two
     * values, e.g. "12.97" and "77.59", into doubles.
     */
    private String pickuplatitude;

    /**
     * Pairs with droplognitude below in the same way.
     */
    private String droplatitude;

    private String customerpic;

    /**
     * WebApi's ride calls take the booking id as a String, so this value can be passed to them
     * without conversion.
     */
    private String bookingid;

    private String pickuplocation;

    private String customermobilenumber;
    private String customername;
    private String pickuplognitude;
    private String droplognitude;
    private String estimationtime;

    public String getKm() {
        return km;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public String getBookingstatus() {
        return bookingstatus;
    }

    public void setBookingstatus(String bookingstatus) {
        this.bookingstatus = bookingstatus;
    }

    public String getCustomermobilenumber() {
        return customermobilenumber;
    }

    public void setCustomermobilenumber(String customermobilenumber) {
        this.customermobilenumber = customermobilenumber;
    }

    public String getBookingdate() {
        return bookingdate;
    }

    public void setBookingdate(String bookingdate) {
        this.bookingdate = bookingdate;
    }

    public String getDroplatitude() {
        return droplatitude;
    }

    public void setDroplatitude(String droplatitude) {
        this.droplatitude = droplatitude;
    }

    public String getCustomerpic() {
        return customerpic;
    }

    public void setCustomerpic(String customerpic) {
        this.customerpic = customerpic;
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

    public String getPickuplatitude() {
        return pickuplatitude;
    }

    public void setPickuplatitude(String pickuplatitude) {
        this.pickuplatitude = pickuplatitude;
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

    public String getDroplognitude() {
        return droplognitude;
    }

    public void setDroplognitude(String droplognitude) {
        this.droplognitude = droplognitude;
    }

    public String getPickuplognitude() {
        return pickuplognitude;
    }

    public void setPickuplognitude(String pickuplognitude) {
        this.pickuplognitude = pickuplognitude;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    /**
     * Prints all sixteen fields under the label "ClassPojo", in an order that differs from the
     * declaration order; an unset field appears as "null", e.g. "km = null".
     */
    @Override
    public String toString() {
        return "ClassPojo [km = " + km + ", bookingstatus = " + bookingstatus + ", customermobilenumber = " + customermobilenumber + ", bookingdate = " + bookingdate + ", droplatitude = " + droplatitude + ", customerpic = " + customerpic + ", bookingid = " + bookingid + ", droplocation = " + droplocation + ", pickuplocation = " + pickuplocation + ", pickuplatitude = " + pickuplatitude + ", price = " + price + ", shopname = " + shopname + ", estimationtime = " + estimationtime + ", droplognitude = " + droplognitude + ", pickuplognitude = " + pickuplognitude + ", customername = " + customername + "]";
    }
}
