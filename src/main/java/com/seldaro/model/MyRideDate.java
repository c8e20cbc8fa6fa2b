/*
 * Holds one ride job: its code, pickup and destination places, dates, distance, total, fare lines
 * and coordinates. It also holds nested Driver_details, Vehicle_model and Vehicle_brand objects.
 * All scalar values are Strings, so callers parse numbers and dates themselves. Each getter and
 * setter returns or stores the reference as it is, with no checks and no derived values.
 */
package com.seldaro.model;

public class MyRideDate {

    /**
     * Status fields hold raw text codes; nothing here limits which values they may take.
     */
    private String eDriverStatus;

    private String eConsumer2DriverRatingStatus;



    public String geteDriverStatus() {
        return eDriverStatus;
    }

    public void seteDriverStatus(String eDriverStatus) {
        this.eDriverStatus = eDriverStatus;
    }

    public String geteConsumer2DriverRatingStatus() {
        return eConsumer2DriverRatingStatus;
    }

    public void seteConsumer2DriverRatingStatus(String eConsumer2DriverRatingStatus) {
        this.eConsumer2DriverRatingStatus = eConsumer2DriverRatingStatus;
    }

    private String dtFinishJobDateTime_diffrent;

        public String getDtFinishJobDateTime_diffrent() {
        return dtFinishJobDateTime_diffrent;
    }

    public void setDtFinishJobDateTime_diffrent(String dtFinishJobDateTime_diffrent) {
        this.dtFinishJobDateTime_diffrent = dtFinishJobDateTime_diffrent;
    }

    /**
     * The getter returns this very array, so writing into the returned array changes this object;
     * it returns null when nothing was set.
     */
    private String[] vStartLocationLatLong;

    public String[] getVStartLocationLatLong ()
    {
        return vStartLocationLatLong;
    }

    public void setVStartLocationLatLong (String[] vStartLocationLatLong)
    {
        this.vStartLocationLatLong = vStartLocationLatLong;
    }

    private String tJobCode;

   private String tStartLocation;

   private String tDestinationLocation;

   private String dtPickupDate;

   /**
    * Distance and total are text, so arithmetic on them needs parsing first, and parsing fails on
    * non-numeric content.
    */
   private String dDistance;

    private String iJobId;

    private String dTotal;

    /**
     * Nested objects are held by reference, so changing the Driver_details returned by the getter
     * changes what this ride holds.
     */
    private Driver_details driver_details;

    /**
     * Fare calculation is a String array; its entries are stored as given, and no length is
     * enforced here.
     */
    private String[] vFareCalculation;

   private String dtPostedJobDateTime;

    private Vehicle_model vehicle_model;

    private String[] vDestinationLocationLatLong;

    private Vehicle_brand vehicle_brand;

    private String dtPickupTime;

    /**
     * Accessors for the t-, dt-, d- and i-prefixed fields capitalize the prefix (getTJobCode),
     * while the e-prefixed ones keep it lowercase (geteDriverStatus).
     */
    public String getTJobCode ()
    {
        return tJobCode;
    }

    public void setTJobCode (String tJobCode)
    {
        this.tJobCode = tJobCode;
    }

    public String getTStartLocation ()
    {
        return tStartLocation;
    }

    public void setTStartLocation (String tStartLocation)
    {
        this.tStartLocation = tStartLocation;
    }

    public String getTDestinationLocation ()
    {
        return tDestinationLocation;
    }

    public void setTDestinationLocation (String tDestinationLocation)
    {
        this.tDestinationLocation = tDestinationLocation;
    }

    public String getDtPickupDate ()
    {
        return dtPickupDate;
    }

    public void setDtPickupDate (String dtPickupDate)
    {
        this.dtPickupDate = dtPickupDate;
    }

    public String getDDistance ()
    {
        return dDistance;
    }

    public void setDDistance (String dDistance)
    {
        this.dDistance = dDistance;
    }

    public String getIJobId ()
    {
        return iJobId;
    }

    public void setIJobId (String iJobId)
    {
        this.iJobId = iJobId;
    }

    public String getDTotal ()
    {
        return dTotal;
    }

    public void setDTotal (String dTotal)
    {
        this.dTotal = dTotal;
    }

    public Driver_details getDriver_details ()
    {
        return driver_details;
    }

    public void setDriver_details (Driver_details driver_details)
    {
        this.driver_details = driver_details;
    }

    public String[] getVFareCalculation ()
    {
        return vFareCalculation;
    }

    public void setVFareCalculation (String[] vFareCalculation)
    {
        this.vFareCalculation = vFareCalculation;
    }

    public String getDtPostedJobDateTime ()
    {
        return dtPostedJobDateTime;
    }

    public void setDtPostedJobDateTime (String dtPostedJobDateTime)
    {
        this.dtPostedJobDateTime = dtPostedJobDateTime;
    }

    public Vehicle_model getVehicle_model ()
    {
        return vehicle_model;
    }

    public void setVehicle_model (Vehicle_model vehicle_model)
    {
        this.vehicle_model = vehicle_model;
    }

    public String[] getVDestinationLocationLatLong ()
    {
        return vDestinationLocationLatLong;
    }

    public void setVDestinationLocationLatLong (String[] vDestinationLocationLatLong)
    {
        this.vDestinationLocationLatLong = vDestinationLocationLatLong;
    }

    public Vehicle_brand getVehicle_brand ()
    {
        return vehicle_brand;
    }

    public void setVehicle_brand (Vehicle_brand vehicle_brand)
    {
        this.vehicle_brand = vehicle_brand;
    }

    public String getDtPickupTime ()
    {
        return dtPickupTime;
    }

    public void setDtPickupTime (String dtPickupTime)
    {
        this.dtPickupTime = dtPickupTime;
    }

    /**
     * Covers the job, place, time, fare and nested fields, but leaves out the two status fields
     * and dtFinishJobDateTime_diffrent. Array fields are concatenated as they are, not element by
     * element.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [vStartLocationLatLong = "+vStartLocationLatLong+", tJobCode = "+tJobCode+", tStartLocation = "+tStartLocation+", tDestinationLocation = "+tDestinationLocation+", dtPickupDate = "+dtPickupDate+", dDistance = "+dDistance+", iJobId = "+iJobId+", dTotal = "+dTotal+", driver_details = "+driver_details+", vFareCalculation = "+vFareCalculation+", dtPostedJobDateTime = "+dtPostedJobDateTime+", vehicle_model = "+vehicle_model+", vDestinationLocationLatLong = "+vDestinationLocationLatLong+", vehicle_brand = "+vehicle_brand+", dtPickupTime = "+dtPickupTime+"]";
    }
}
