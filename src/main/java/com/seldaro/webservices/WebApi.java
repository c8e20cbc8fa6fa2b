/*
 * Declares the driver-side HTTP endpoints as a Retrofit service; WebApiClient turns it into an
 * implementation whose methods each return a Call that the caller must execute or enqueue. All
 * twelve calls POST to one script and select the server action through the action query parameter.
 * The constants name the form fields or parts, so changing a constant's value changes the key the
 * server receives. Replies are decoded by the Gson converter into the type named in each Call.
 */
package com.seldaro.webservices;

import com.seldaro.model.RideDetailMain;
import com.seldaro.reponse.BaseReponse;
import com.seldaro.reponse.DriverOnGoginStatusMain;
import com.seldaro.reponse.LoginRepons;
import com.seldaro.reponse.UpdateProfileRepons;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface WebApi {

    String PROFILE_PIC = "profile_pic";
    String EMAIL_ADDRESS = "email_address";
    String ADDRESS = "address";
    String FIRST_NAME = "first_name";
    String LAST_NAME = "last_name";
    String NEW_PASSWORD = "new_password";
    String PAGE_INDEX = "page_index";
    String EMAIL = "email";
    String PASSWORD = "password";
    String REASON = "reason";
    String LATITUDE = "latitude";
    String STATUS = "status";
    String MOBILENUMBER = "mobilenumber";
    String LOGNITUDE = "lognitude";
    String OTP = "otp";
    String BOOKINGID = "bookingid";
    String DEVICE_TYPE = "device_type";
    String DEVICE_TOKEN = "device_token";
    String BASE_URL = "http://rides.example/API/";

    @FormUrlEncoded
    @POST("http://rides.example/API/general.php?action=driver_change_password")
    Call<BaseReponse> callChangePasswordApi(@Field(PASSWORD) String pass, @Field(NEW_PASSWORD) String newpass);

    /**
     * Same server action as the multipart variant below; this form-encoded one sends the profile
     * fields without a picture.
     */
    @FormUrlEncoded
    @POST("http://rides.example/API/general.php?action=driver_update_profile")
    Call<UpdateProfileRepons> callEditProfileAPi(@Field(FIRST_NAME) String fname, @Field(LAST_NAME) String lname, @Field(EMAIL_ADDRESS) String email, @Field(ADDRESS) String address);

    /**
     * Multipart form: each text value must be wrapped as a RequestBody, and the unnamed file part
     * must be a MultipartBody.Part that carries its own field name.
     */
    @Multipart
    @POST("http://rides.example/API/general.php?action=driver_update_profile")
    Call<UpdateProfileRepons> callEditProfileWithImageAPi(@Part(FIRST_NAME) RequestBody fname, @Part(LAST_NAME) RequestBody lname, @Part(EMAIL_ADDRESS) RequestBody email, @Part(ADDRESS) RequestBody address, @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("http://rides.example/API/general.php?action=driver_forgot_password")
    Call<BaseReponse> callForgotPassword(@Field(MOBILENUMBER) String mobilenumber);

    /**
     * The page index is sent as a string, so the caller formats the number itself, e.g. "0" or
     * "1".
     */
    @FormUrlEncoded
    @POST("http://rides.example/API/general.php?action=driver_booking_list")
    Call<RideDetailMain> callGetRideListApi(@Field(STATUS) String status, @Field(PAGE_INDEX) String pageindex);

    @FormUrlEncoded
    @POST("http://rides.example/API/general.php?action=driver_booking_cancel")
    Call<BaseReponse> callBookingCancelApi(@Field(BOOKINGID) String bookingid, @Field(REASON) String reason);

    @FormUrlEncoded
    @POST("http://rides.example/API/general.php?action=driver_location_update")
    Call<BaseReponse> callDriverUpdateLocatiton(@Field(LATITUDE) String lat, @Field(LOGNITUDE) String lng);

    /**
     * Login sends the device type and device token along with the mobile number and password.
     */
    @FormUrlEncoded
    @POST("http://rides.example/API/general.php?action=driver_login")
    Call<LoginRepons> callLoginAPi(@Field(MOBILENUMBER) String mobilenumber, @Field(PASSWORD) String password, @Field(DEVICE_TYPE) String deviceType, @Field(DEVICE_TOKEN) String deviceToken);

    @FormUrlEncoded
    @POST("http://rides.example/API/general.php?action=driver_online_offline")
    Call<BaseReponse> callDriveOnlineOffline(@Field(STATUS) String status);

    /**
     * Starting a ride needs the OTP as well as the booking id; ending and accepting below take
     * only the id.
     */
    @FormUrlEncoded
    @POST("http://rides.example/API/general.php?action=driver_booking_start")
    Call<BaseReponse> callRideStartApi(@Field(BOOKINGID) String bookingId, @Field(OTP) String otp);

    @FormUrlEncoded
    @POST("http://rides.example/API/general.php?action=driver_booking_end")
    Call<BaseReponse> callRideEndApi(@Field(BOOKINGID) String bookingId);

    @FormUrlEncoded
    @POST("http://rides.example/API/general.php?action=driver_booking_accept")
    Call<BaseReponse> callAcceptRideAPi(@Field(BOOKINGID) String bookingId);

    /**
     * Takes no parameters, so the POST carries no form fields; when the service is built by
     * getWebApi, the Authorization header is the only caller-specific data sent.
     */
    @POST("http://rides.example/API/general.php?action=driver_ongoing_trip")
    Call<DriverOnGoginStatusMain> callDriverOngoingStatus();
}
