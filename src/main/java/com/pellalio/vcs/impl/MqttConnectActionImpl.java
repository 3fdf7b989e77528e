/*
 * Callback contract for an MQTT connection attempt: success, failure with the Paho token and
 * cause, and a failed topic subscription.
 */
package com.pellalio.vcs.impl;

import org.eclipse.paho.client.mqttv3.IMqttToken;

public interface MqttConnectActionImpl {
    /**
     * 连接成功
     */
    void onSuccess();

    /**
     * 連接失敗
     * @param asyncActionToken
     * @param exception
     */
    void onFailure(IMqttToken asyncActionToken, Throwable exception);

    void onSubscribeTopicFailure(Throwable cause);
}
