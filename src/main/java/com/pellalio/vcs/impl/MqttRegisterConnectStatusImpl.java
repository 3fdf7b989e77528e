package com.pellalio.vcs.impl;

/**
 * State of the MQTT connection to the register service, and the outcome of each heartbeat with
 * the count of failed ones.
 */
public interface MqttRegisterConnectStatusImpl {
    void onConnectionLost(Throwable cause);

    void onConnectComplete(boolean reconnect, String serverURI);

    void onHeartBeat(boolean success, int errorTimes);
}
