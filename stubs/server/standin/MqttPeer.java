// Part of the stand-ins for the app's register service and room server: their connection to the
// broker as MQTT clients (Paho, QoS 0 like the app) carrying com.pellalio.vcs.Packet payloads.
package standin;

import com.pellalio.vcs.Models;
import com.pellalio.vcs.Packet;
import com.google.protobuf.MessageLite;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

abstract class MqttPeer {

    private volatile MqttAsyncClient client;

    /** Connects to the broker at 127.0.0.1:port and subscribes to the request topics. */
    public void start(int brokerPort) throws MqttException {
        client = new MqttAsyncClient("tcp://127.0.0.1:" + brokerPort, getClass().getSimpleName() + System.nanoTime(),
                new MemoryPersistence());
        client.setCallback(new MqttCallback() {
            @Override public void connectionLost(Throwable cause) { log("broker connection lost: " + cause); }

            @Override public void messageArrived(String topic, MqttMessage message) {
                Packet packet = Packet.parse(message.getPayload());
                if (packet == null) return;
                try {
                    onPacket(topic, packet);
                } catch (Exception e) {
                    log("dropped " + packet.getCommand() + " on " + topic + ": " + e);
                }
            }

            @Override public void deliveryComplete(IMqttDeliveryToken token) { }
        });
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        options.setAutomaticReconnect(true);
        options.setMaxInflight(1000);
        client.connect(options).waitForCompletion(10000);
        client.subscribe(requestTopics(), new int[requestTopics().length]).waitForCompletion(10000);
    }

    public void stop() {
        MqttAsyncClient c = client;
        client = null;
        try {
            if (c != null) {
                c.disconnect(0).waitForCompletion(5000);
                c.close();
            }
        } catch (MqttException e) {
            log("stop: " + e);
        }
    }

    abstract String[] requestTopics();

    abstract void onPacket(String topic, Packet packet) throws Exception;

    void send(String topic, Models.Command command, Models.Result result, MessageLite body) {
        MqttAsyncClient c = client;
        if (c == null) return;
        try {
            MqttMessage m = new MqttMessage(new Packet(command, result, body == null ? null : body.toByteArray()).toBytesArray());
            m.setQos(0);
            c.publish(topic, m);
        } catch (MqttException e) {
            log("publish " + command + " to " + topic + " failed: " + e);
        }
    }

    void send(String topic, Models.Command command, MessageLite body) {
        send(topic, command, Models.Result.RESULT_OK, body);
    }

    /** The last level of a topic: the sender's login token. */
    static String lastLevel(String topic) {
        return topic.substring(topic.lastIndexOf('/') + 1);
    }

    void log(String s) {
        System.out.println("[" + getClass().getSimpleName() + "] " + s);
    }
}
