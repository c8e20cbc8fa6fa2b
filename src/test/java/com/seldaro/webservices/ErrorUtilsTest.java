/*
 * Checks that ErrorUtils turns the JSON body of a failed Retrofit response into an APIError.
 */
package com.seldaro.webservices;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ErrorUtilsTest {

    @Test
    public void parseErrorReadsTheFailedBody() {
        // The shared client is built before parsing; the test relies on this order.
        WebApiClient.getInstance(RuntimeEnvironment.getApplication()).getWebApi();
        Response<Object> response = Response.error(400, ResponseBody.create(
                MediaType.parse("application/json"), "{\"status\":\"0\",\"message\":\"Invalid request\"}"));
        APIError error = ErrorUtils.parseError(response);
        assertEquals("0", error.getStatus());
        assertEquals("Invalid request", error.getMessage());
    }
}
