package com.seldaro.webservices;

/**
 * The body of a failed HTTP answer.
 */
public class APIError {
    private String status;

    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
