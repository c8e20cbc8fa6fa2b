package com.seldaro.reponse;

/**
 * The service's answer: status "1" success, "2" session no longer valid, anything else a refusal
 * whose message is shown.
 */
public class BaseReponse {
    private String status;

    private String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
