/*
 * Builds the Retrofit WebApi service that the app calls. getInstance lazily creates one shared
 * instance and replaces the stored context on every call. Each call to getWebApi or
 * getWebApi_without_new builds a new OkHttp client and Retrofit and stores the Retrofit in the
 * static retrofit_new, which ErrorUtils reads, so errors are parsed with the converter of the most
 * recent build. getWebApi attaches the logged-in user's token as an Authorization header and uses
 * lenient Gson; getWebApi_without_new sends no token and uses default Gson.
 */
package com.seldaro.webservices;

import android.content.Context;

import com.seldaro.db.UserDetail;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WebApiClient {

    private WebApi webApi;

    private static Context mcontext;
    public static WebApiClient webApiClient;

    /**
     * Replaced on every getWebApi or getWebApi_without_new call; nothing here resets it to null.
     */
    public static Retrofit retrofit_new;

    /**
     * The header interceptor reads this field when each request is sent, not when the client is
     * built, so a later getWebApi call that changes the token also changes the header on clients
     * built earlier.
     */
    public String token = "";

    private WebApiClient() {
    }

    /**
     * Only the first call creates the instance; later calls return that same instance but still
     * overwrite the static context.
     */
    public static WebApiClient getInstance(Context context) {
        if (webApiClient == null) {
            webApiClient = new WebApiClient();
        }
        mcontext = context;

        return webApiClient;
    }


    public WebApi getWebApi() {
        // Sets a JVM-wide system property, and does so again on every call.
        System.setProperty("http.keepAlive", "false");
        // With no stored user the token is an empty string, so requests still carry an
        // Authorization header, with an empty value.
        UserDetail mUserDetail = UserDetail.getUserDetail();
        if (mUserDetail != null)
            token = mUserDetail.getUsertoken();
        else
            token = "";

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Adds the user's token to every request
        Interceptor interceptor_header = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                // addHeader appends, so a request that already has these headers ends up with two
                // values for each.
                Request.Builder requestBuilder = original.newBuilder()

                        .addHeader("Connection", "close")
                        .addHeader("Authorization", token);

                Request request = requestBuilder.build();
                return chain.proceed(request);

            }
        };

        // Application interceptors run in the order added, so the logging one sees the request
        // before the token header is attached; the BASIC level logs request and response lines
        // without headers.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .addInterceptor(interceptor_header)
                .readTimeout(160, TimeUnit.SECONDS).connectTimeout(160, TimeUnit.SECONDS).build();
        client.connectTimeoutMillis();
        // Building gson instance with lenient mode
        Gson gson = new GsonBuilder().setLenient().create();
        // The base URL only satisfies the builder; the absolute URLs in WebApi decide where
        // requests go.
        retrofit_new = new Retrofit.Builder().baseUrl(WebApi.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();

        // Getting the service and returning the same to access Api
        webApi = retrofit_new.create(WebApi.class);

        return webApi;
    }


    public WebApi getWebApi_without_new() {
        System.setProperty("http.keepAlive", "false");
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // This variant sets a form Content-Type and no Authorization header, so requests sent
        // through it carry no user token.
        Interceptor interceptor_header = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder()
                        .addHeader("Content-Type", "application/x-www-form-urlencoded");

                Request request = requestBuilder.build();
                return chain.proceed(request);

            }
        };
        // OkHttp client with timeout scheduled
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .readTimeout(160, TimeUnit.SECONDS)
                .connectTimeout(160, TimeUnit.SECONDS)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .addInterceptor(interceptor_header)
                .build();
        client.connectTimeoutMillis();

        // Default Gson is not lenient, so a malformed JSON reply that getWebApi would accept fails
        // to parse here. Because retrofit_new is overwritten, ErrorUtils also uses this stricter
        // converter afterwards.
        retrofit_new = new Retrofit.Builder().baseUrl(WebApi.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        // Getting the service and returning the same to access Api
        webApi = retrofit_new.create(WebApi.class);

        return webApi;
    }

}
