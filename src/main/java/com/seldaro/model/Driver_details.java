/*
 * Carries a driver's name, id, photo reference and phone number as plain Strings. The bean-style
 * accessors capitalize each field's first letter, as getIDriverId does for iDriverId.
 */
package com.seldaro.model;

public class Driver_details
{
    private String DriverName;

    private String iDriverId;

    private String tDriverPhoto;

    private String vPhoneNo;

    public String getDriverName ()
    {
        return DriverName;
    }

    public void setDriverName (String DriverName)
    {
        this.DriverName = DriverName;
    }

    public String getIDriverId ()
    {
        return iDriverId;
    }

    public void setIDriverId (String iDriverId)
    {
        this.iDriverId = iDriverId;
    }

    public String getVPhoneNo ()
    {
        return vPhoneNo;
    }

    public void setVPhoneNo (String vPhoneNo)
    {
        this.vPhoneNo = vPhoneNo;
    }

    public String getTDriverPhoto ()
    {
        return tDriverPhoto;
    }

    public void setTDriverPhoto (String tDriverPhoto)
    {
        this.tDriverPhoto = tDriverPhoto;
    }

    @Override
    public String toString()
    {
        // Lists the four fields under a fixed ClassPojo label, in an order that differs from their
        // declaration.
        return "ClassPojo [DriverName = "+DriverName+", iDriverId = "+iDriverId+", vPhoneNo = "+vPhoneNo+", tDriverPhoto = "+tDriverPhoto+"]";
    }
}
