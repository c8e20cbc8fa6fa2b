/*
 * Holds a vehicle brand's id, title and image reference as Strings with plain accessors.
 */
package com.seldaro.model;

public class Vehicle_brand
{


    private String tImage;


    private String tTitle;

    private String iVehicleBrandId;

public String gettImage() {
    return tImage;
}

public void settImage(String tImage) {
    this.tImage = tImage;
}

    public String getTTitle ()
    {
        return tTitle;
    }

    public void setTTitle (String tTitle)
    {
        this.tTitle = tTitle;
    }

    public String getIVehicleBrandId ()
    {
        return iVehicleBrandId;
    }

    public void setIVehicleBrandId (String iVehicleBrandId)
    {
        this.iVehicleBrandId = iVehicleBrandId;
    }

    @Override
    public String toString()
    {
        // Shows only the title and id; tImage is not part of the text.
        return "ClassPojo [tTitle = "+tTitle+", iVehicleBrandId = "+iVehicleBrandId+"]";
    }
}
