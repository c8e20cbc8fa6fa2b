/*
 * Adds a DriverOngoingStatus payload to the inherited status and message.
 */
package com.seldaro.reponse;

public class DriverOnGoginStatusMain extends BaseReponse {
    private DriverOngoingStatus data;

    public DriverOngoingStatus getData() {
        return data;
    }
}
