/*
 * Holds a vehicle model's id, title and image reference as Strings, plus an iVehicleBrandId field
 * that Vehicle_brand also has, all with plain accessors.
 */
package com.seldaro.model;

public class Vehicle_model
{
    private String iVehicleModelId;

    private String tTitle;

    private String iVehicleBrandId;

    private String tImage;

    public String gettImage() {
        return tImage;
    }

    public void settImage(String tImage) {
        this.tImage = tImage;
    }

    public String getIVehicleModelId ()
    {
        return iVehicleModelId;
    }

    public void setIVehicleModelId (String iVehicleModelId)
    {
        this.iVehicleModelId = iVehicleModelId;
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
        // Unlike Vehicle_brand's version, this text includes tImage, printed right after its label
        // with no equals sign.
        return "ClassPojo [iVehicleModelId = "+iVehicleModelId+", tTitle = "+tTitle+", iVehicleBrandId = "+iVehicleBrandId+", tImage"+tImage+"]";
    }
}
