/*
 * Turns the error body of a failed Retrofit response into an APIError. The constructor only stores
 * the activity in a static field, which parseError later hands to WebApiClient.getInstance. The
 * converter comes from whichever Retrofit that client built most recently.
 */
package com.seldaro.webservices;

import com.seldaro.MainActivity;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

public class ErrorUtils {

    public static MainActivity mActivity;

    public ErrorUtils(MainActivity mActivity)
    {
        ErrorUtils.mActivity = mActivity;
    }
    public static APIError parseError(Response<?> response) {
        APIError error;

        // Get the error message from the payload
        WebApiClient mWebApiClient=WebApiClient.getInstance(mActivity);
       // retrofit_new is static and is set only inside getWebApi or getWebApi_without_new, so one
       // of them must have run before this line.
       Converter<ResponseBody, APIError> converter=mWebApiClient.retrofit_new.responseBodyConverter(APIError.class,new Annotation[0]);
        try {

            error = converter.convert(response.errorBody());

        } catch (IOException e1) {

            // A body that cannot be read yields an empty APIError instead of an exception reaching
            // the caller.
            error = new APIError ();

        }
        return error;
    }
}
