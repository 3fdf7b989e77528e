package com.pellalio.vcs.impl;

/**
 * State of the MQTT connection that carries the room channel.
 */
public interface MqttConnectStatusImpl {
    void connectionLost(Throwable cause);

    void connectComplete(boolean reconnect, String serverURI);

    void subscribeCtrlTopicFailure();

    void subscribeCtrlTopicSuccess();
}
