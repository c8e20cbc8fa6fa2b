/*
 * Holds one driver record as a DBFlow model: a set of string fields with plain getters and
 * setters, and a static lookup that reads a single row from the model's table. The profile and
 * home screens read the driver through getUserDetail. They change fields and persist through the
 * inherited save. The profile screen instead empties the table and saves a fresh instance.
 */
package com.seldaro.db;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The signed-in driver, as the service sends it and as stored in the user_detail table (see
 * UserDetail_Table); id is the primary key. online is "true" or "false".
 */
public class UserDetail extends BaseModel {

    private String id;

    /**
     * Session token. EditProfileFragment.saveUserDetail copies it from the stored row into the
     * server's reply before saving, so a profile update does not depend on the reply carrying it.
     */
    private String usertoken;

    /**
     * File name appended to the media photo base path by the profile screen. A blank value means
     * no remote picture is loaded.
     */
    private String image;

    private String firstname;

    private String email;

    /**
     * MapFragment writes it after a successful online/offline call and compares it to "true"
     * ignoring case.
     */
    private String online;

    private String mobilenumber;

    private String address;

    private String otp;

    private String lastname;

    /**
     * The stored driver, or null when none is signed in.
     */
    public static UserDetail getUserDetail() {
        // querySingle gives back one row. The profile save deletes the table before saving, so
        // that path leaves at most one row to find.
        return SQLite.select().from(UserDetail.class).querySingle();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsertoken() {
        return usertoken;
    }

    public void setUsertoken(String usertoken) {
        this.usertoken = usertoken;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }
}
