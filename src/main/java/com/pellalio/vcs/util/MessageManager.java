/*
 * Keeps one process-wide Paho MQTT client that carries a protobuf-framed chat and signalling
 * protocol over topics built from the login token, plus optional control topics. initMqtt builds
 * the topics and starts an asynchronous connect. Each completed connection subscribes the receive
 * topics, and the first subscribe result on the invite topic is reported to the listener given to
 * initMqtt. Incoming payloads become Packet objects, go to the invite or control callback by exact
 * topic, and then to onPacket, which decodes chat notifications, send receipts and revocations for
 * the registered listeners. Outgoing chat is stamped with the user fields from setUserInfo and
 * published on the registration send topic; close and reConnect tear the client down through
 * release.
 */
package com.pellalio.vcs.util;

import android.app.Application;

import com.pellalio.vcs.Models;
import com.pellalio.vcs.Packet;
import com.pellalio.vcs.Register;
import com.pellalio.vcs.impl.MqttConnectActionImpl;
import com.pellalio.vcs.impl.MqttConnectStatusImpl;
import com.pellalio.vcs.impl.MqttRegisterConnectStatusImpl;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * Reached only through getInstance. Callers set user info before any send method and call initMqtt
 * before publishing or subscribing, because those steps read the token, topics and client that
 * initMqtt creates. Listener fields are plain shared state, read from Paho's callback threads.
 */
public class MessageManager {
    private final static int KEEP_CONNECTION_TIME = 60;//与服务器保持连接的时间，单位秒

    /**
     * volatile so that a thread passing the unlocked check in getInstance sees a fully constructed
     * object.
     */
    private static volatile MessageManager instance;
    Application context;
    String addr;
    int port;
    public String inviteRecvTopic;//邀请消息收消息的topic
    String ctrlRecvTopic="";//会控消息收消息的topic
    String ctrlRecvRoomTopic="";//会议消息收消息的topic
    String ctrlSendTopic="";//会控消息发消息的topic
    String inviteSendRegTopic;//邀请消息发消息的topic
    String token;
    String serverURI = "";
    /**
     * Checked only by init; every other log call in this class ignores it.
     */
    boolean log = false;
    /**
     * QoS 0 for every subscribe and publish here: at most once, with no broker acknowledgement.
     * The publish listeners therefore report that the message was handed to the network, not that
     * it arrived.
     */
    int qos = 0;
    MqttAsyncClient mqttClient;
    CtrlCallback ctrlCallback;
    InviteCallback inviteCallback;
    MessageArrivedListener globalMessageCallback;
    MsgResCallback msgResCallback;
    MsgRevokeCallback msgRevokeCallback;
    SubscribeSuc subscribeInviteSuc;
    MqttConnectStatusImpl mqttConnectStatus;
    MqttConnectActionImpl outConnectListener;//连接结果回调接口
    IMqttActionListener mReConnectListener;
    MqttRegisterConnectStatusImpl mqttRegisterConnectListener;
    /**
     * Consecutive heartbeat publish failures. It is reset to 0 by the next successful heartbeat
     * and passed to the register listener on every result.
     */
    private int heartBeatErrorTimes = 0;

    /**
     * Sender identity stamped into every outgoing ImBody. accountId also lets onPacket drop this
     * client's own messages when the server echoes them back.
     */
    private String accountId, name, nickname, portrait;

    private MessageManager() {
    }

    /**
     * The outer null check skips locking once the instance exists. The inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static MessageManager getInstance() {
        if (instance == null) {
            synchronized (MessageManager.class) {
                if (instance == null) {
                    instance = new MessageManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only stores the application and optionally logs. The MQTT client is created later by
     * initMqtt.
     */
    public void init(Application context) {
        this.context = context;
        if (log) VcsLogUtil.getInstance().log("mqttClient init");
    }

    /**
     * Copied into every ImBody by the send methods. Generated protobuf setters reject null, so all
     * four values must be non-null before any send call.
     */
    public void setUserInfo(String accountId, String name, String nickname, String portrait) {
        this.accountId = accountId;
        this.name = name;
        this.nickname = nickname;
        this.portrait = portrait;
    }

    /**
     * 设置会控消息接收的收发topic
     * @param ctrlSendTopic 发送消息的topic
     * @param ctrlRecvTopic 收全体消息的topic
     * @param ctrlRecvRoomTopic 收会议消息的topic
     */
    public void setCtrlInfo(String ctrlSendTopic,String ctrlRecvTopic,String ctrlRecvRoomTopic) {
        // Replaces all three control topics. Nothing is subscribed here: the topics are picked up
        // by the next connectComplete, or now through subscribeCtrlTopic or subscribeTopic.
        this.ctrlSendTopic = ctrlSendTopic;
        this.ctrlRecvTopic = ctrlRecvTopic;
        this.ctrlRecvRoomTopic = ctrlRecvRoomTopic;
    }
    /**
     * 设置会控消息接收的收发topic
     * @param ctrlSendTopic 发送消息的topic
     * @param ctrlRecvTopic 收消息的topic
     */
    public void setCtrlInfo(String ctrlSendTopic,String ctrlRecvTopic) {
        // Leaves ctrlRecvRoomTopic unchanged. After initMqtt it is "", so connectComplete then
        // skips the room topic.
        this.ctrlSendTopic = ctrlSendTopic;
        this.ctrlRecvTopic = ctrlRecvTopic;
    }

    /**
     * With clean session off, the broker keeps the session for this client id across reconnects.
     * With automatic reconnect off, a lost link is restored only through reConnect. The connect
     * attempt times out after 30 seconds.
     */
    private MqttConnectOptions generateConnectOptions() {
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(false);
        options.setAutomaticReconnect(false);
        options.setKeepAliveInterval(KEEP_CONNECTION_TIME);
        options.setConnectionTimeout(30);
        return options;
    }

    /**
     * Example: token "t1" and regId "r9" give send topic "vcs/reg/r9/t1" and receive topic
     * "vcs/t1". The control topics are cleared so the next connect subscribes only the invite
     * topic. Call setCtrlInfo after this method to bring control topics back. The connect outcome
     * arrives later through mConnectListener and subscribeListener.
     */
    public void initMqtt(String addr, int port, String token, String regId, MqttConnectActionImpl outConnectListener) {
        this.outConnectListener = outConnectListener;
        inviteSendRegTopic =  "vcs/reg/" + regId + "/" + token;
        inviteRecvTopic = "vcs/" + token;
        ctrlRecvTopic = "";
        ctrlRecvRoomTopic = "";
        VcsLogUtil.getInstance().log("sendTopic:" + inviteSendRegTopic + "   recvTopic:" + inviteRecvTopic);

        this.addr = addr;
        this.port = port;
        this.token = token;
        createClient();
    }

    private void createClient() {
        try {
            // The token doubles as the MQTT client id, so the broker ties the persistent session
            // to it. MemoryPersistence keeps in-flight state only for the life of this client
            // object.
            mqttClient = new MqttAsyncClient("tcp://" + this.addr + ":" + this.port, this.token, new MemoryPersistence());
            mqttClient.setCallback(new MqttCallbackExtended() {
                // Paho calls connectComplete on every successful connection, including those made
                // by reConnect, so subscriptions are restored without any caller action. The
                // isEmpty guards skip control topics that were never set. serverURI is stored for
                // the reports in mConnectListener.
                @Override
                public void connectComplete(boolean reconnect, String serverURI) {
                    MessageManager.this.serverURI = serverURI;
                    subscribeTopic(inviteRecvTopic);//收消息的topic
                    if (!ctrlRecvTopic.isEmpty())
                        subscribeTopic(ctrlRecvTopic);
                    if (!ctrlRecvRoomTopic.isEmpty())
                        subscribeTopic(ctrlRecvRoomTopic);
                }

                // Marks reconnect so the next successful connect reports true, then tells the
                // status listeners. Nothing reconnects here, because automatic reconnect is off; a
                // caller has to invoke reConnect.
                @Override
                public void connectionLost(Throwable cause) {
                    reconnect = true;
                    if (mqttConnectStatus != null) {
                        mqttConnectStatus.connectionLost(cause);
                    }
                    if (mqttRegisterConnectListener != null) {
                        mqttRegisterConnectListener.onConnectionLost(cause);
                    }
                    VcsLogUtil.getInstance().log("connectionLost:" + mqttClient.getServerURI());
                    cause.printStackTrace();
                }

                // A payload that Packet.parse cannot turn into a packet (a null result) is dropped
                // with no callback. Topics are matched with exact equality, and both control
                // topics feed ctrlCallback. Every parsed packet then also reaches onPacket,
                // whatever topic carried it.
                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    Packet packet = Packet.parse(message.getPayload());
                    if (packet != null) {
                        VcsLogUtil.getInstance().log("messageArrived:   topic:" + topic + "\n"
                                + "thread:" + Thread.currentThread().getName() + "\n"
                                + "hashCode:" + instance.hashCode() + "\n"
                                + "cmd:" + packet.getCommand() + "\n"
                                + "result:" + packet.getResult());

                        if (topic.equals(inviteRecvTopic)) {
                            if (inviteCallback != null)
                                inviteCallback.messageArrived(packet);
                        } else if (topic.equals(ctrlRecvTopic)) {
                            if (ctrlCallback != null)
                                ctrlCallback.messageArrived(packet);
                        }else if(topic.equals(ctrlRecvRoomTopic)){
                            if (ctrlCallback != null)
                                ctrlCallback.messageArrived(packet);
                        }
                        //处理命令
                        try {
                            // A decode failure in onPacket is caught here, so a malformed body is
                            // printed instead of escaping into Paho's callback thread.
                            onPacket(packet);
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Left empty; publish outcomes are reported through the action listener passed to
                // each publish call.
                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {

                }
            });
            // connect returns at once, and the result goes to mConnectListener. An MqttException
            // from the constructor or from connect is only printed, and no listener is told.
            mqttClient.connect(generateConnectOptions(), null, mConnectListener);
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener is stored before the check. The client is rebuilt from the stored addr, port
     * and token only when one exists and is disconnected. If the client is null or still
     * connected, nothing is rebuilt, and the stored listener waits for the next connect result,
     * which fires and clears it.
     */
    public void reConnect(IMqttActionListener listener) {
        this.mReConnectListener = listener;
        if (mqttClient != null && !isConnect()) {
            release();
            createClient();
        }
    }

    public void setMqttRegisterConnectListener(MqttRegisterConnectStatusImpl mqttRegisterConnectListener) {
        this.mqttRegisterConnectListener = mqttRegisterConnectListener;
    }

    /**
     * 当全局收到消息时回调
     */
    public void setGlobalMessageCallback(MessageArrivedListener messageArrivedListener) {
        // Called before the listeners in messageCallbacks, and only for chat notifications from
        // other senders.
        this.globalMessageCallback = messageArrivedListener;
    }

    /**
     * 客户端发消息时的回执
     */
    public void setMsgResCallback(MsgResCallback callback) {
        // Single slot: setting it replaces the previous receipt listener.
        this.msgResCallback = callback;
    }

    /**
     * 客户端撤销消息回调
     */
    public void setMsgRevokeCallback(MsgRevokeCallback callback) {
        this.msgRevokeCallback = callback;
    }

    /**
     * Copy-on-write, so listeners can add or remove themselves while onPacket iterates. Each
     * dispatch sees a snapshot of the list.
     */
    List<MessageArrivedListener> messageCallbacks = new CopyOnWriteArrayList<>();

    public void addMessageCallback(MessageArrivedListener callback) {
        messageCallbacks.add(callback);
    }

    public void removeMessageCallback(MessageArrivedListener callback) {
        messageCallbacks.remove(callback);
    }

    public void removeAllMessageCallback() {
        messageCallbacks.clear();
    }

    public void setInviteCallback(InviteCallback callback) {
        this.inviteCallback = callback;
    }

    public void setCtrlCallback(CtrlCallback callback) {
        this.ctrlCallback = callback;
    }

    public void setMqttConnectStatusCallback(MqttConnectStatusImpl callback) {
        this.mqttConnectStatus = callback;
    }

    /**
     * Subscribes only ctrlRecvTopic, not the room topic. The outcome goes to mqttConnectStatus
     * through subscribeListener, or at once through subscribeTopic's disconnected branch.
     */
    public void subscribeCtrlTopic() {
        subscribeTopic(ctrlRecvTopic);
    }

    /**
     * Fires on every successful invite-topic subscribe, including the ones after reconnects.
     * outConnectListener, by contrast, is told only once.
     */
    public void setSubscribeInviteSuc(SubscribeSuc suc) {
        this.subscribeInviteSuc = suc;
    }

    /**
     * 全局处理收到的命令，会控命令除外
     *
     * @param packet 收到的数据包
     */
    private void onPacket(Packet packet) throws InvalidProtocolBufferException {
        // Acts on three commands only. Any other command, including control traffic, is left to
        // the topic callbacks in messageArrived.
        Models.Command command = packet.getCommand();
        if (command == Models.Command.CMD_REG_Chat_Notify) {//消息
            Register.RegChatNotify notify = Register.RegChatNotify.parseFrom(packet.getData());
            // If setUserInfo was never called, accountId is null, equals returns false, and
            // nothing is filtered.
            if (notify.getImBody().getSrcId().equals(accountId)) {//如果是自己发的则返回
                return;
            }
            if (globalMessageCallback != null)
                globalMessageCallback.messageArrived(notify.getImBody());
            for (MessageArrivedListener messageArrivedListener : messageCallbacks) {
                messageArrivedListener.messageArrived(notify.getImBody());
            }
        } else if (command == Models.Command.CMD_REG_Chat_Rsp) {
            // The receipt for a message this client sent goes only to msgResCallback and is not
            // broadcast.
            Register.RegChatResponse response = Register.RegChatResponse.parseFrom(packet.getData());
            if (msgResCallback != null)
                msgResCallback.msgRes(response);
        } else if (command == Models.Command.CMD_Reg_Chat_Revoke_Notify) {
            Register.RegChatRevokeNotify revokeNotify = Register.RegChatRevokeNotify.parseFrom(packet.getData());
            if (msgRevokeCallback != null)
                msgRevokeCallback.msgRevoke(revokeNotify);
        }
    }

    /**
     * When connected, the subscribe runs asynchronously and its outcome goes to subscribeListener.
     * When disconnected, failure is reported at once by substring match, with the control topic
     * checked first. The isEmpty guard matters because every string contains "": with
     * ctrlRecvTopic "", topic "vcs/t1" skips the control branch and matches invite topic "vcs/t1".
     */
    public void subscribeTopic(String topic) {
        if (isConnect()) {
            if (mqttClient != null) {
                try {
                    mqttClient.subscribe(topic, qos, null, subscribeListener);
                } catch (MqttException e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (!ctrlRecvTopic.isEmpty() && topic.contains(ctrlRecvTopic)) {//会控topic订阅失败（mqtt断开的情况）
                if (mqttConnectStatus != null)
                    mqttConnectStatus.subscribeCtrlTopicFailure();
            } else if (topic.contains(inviteRecvTopic)) {//邀请消息topic订阅失败（mqtt断开的情况）
                if (outConnectListener != null) {
                    // outConnectListener is one-shot, so it is cleared after reporting and later
                    // subscribe results cannot report twice.
                    outConnectListener.onSubscribeTopicFailure(new Exception());
                    outConnectListener = null;
                }
            }
            VcsLogUtil.getInstance().log("mqtt disconnect, subscribe failure, topic:" + topic);
        }
    }

    /**
     * When disconnected this only logs; the broker is not told.
     */
    public void unSubscribeTopic(String topic) {
        if (isConnect()) {
            if (mqttClient != null) {
                try {
                    mqttClient.unsubscribe(topic, null, unSubscribeListener);
                } catch (MqttException e) {
                    e.printStackTrace();
                }
            }
        } else {
            VcsLogUtil.getInstance().log("mqtt disconnect, unsubscribe failure, topic:" + topic);
        }
    }

    /**
     * False when there is no client, as after release or close, or before initMqtt.
     */
    public boolean isConnect() {
        if (mqttClient == null) return false;
        return mqttClient.isConnected();
    }

    /**
     * Converts the string with getBytes() in the platform default charset. Like the byte[]
     * overload, it sends to inviteSendRegTopic, and when disconnected it only logs, so the caller
     * is not told the message was dropped.
     */
    public void publishMessage(String msg) {
        if (isConnect()) {
            MqttMessage mqttMessage = new MqttMessage();
            mqttMessage.setPayload(msg.getBytes());
            mqttMessage.setQos(qos);
            try {
                mqttClient.publish(inviteSendRegTopic, mqttMessage, null, publishInviteMsgListener);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        } else {
            VcsLogUtil.getInstance().log("publishMessage failure:disconnect:连接断开");
        }
    }

    public void publishMessage(byte[] msg) {
        if (isConnect()) {
            MqttMessage mqttMessage = new MqttMessage();
            mqttMessage.setPayload(msg);
            mqttMessage.setQos(qos);
            try {
                mqttClient.publish(inviteSendRegTopic, mqttMessage, null, publishInviteMsgListener);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        } else {
            VcsLogUtil.getInstance().log("publishMessage failure:disconnect:连接断开");
        }
    }

    /**
     * Differs from publishMessage(byte[]) only in its listener, which updates heartBeatErrorTimes.
     * A call while disconnected only logs and does not raise the failure count.
     */
    public void publishRegisterHeartMessage(byte[] msg) {
        if (isConnect()) {
            MqttMessage mqttMessage = new MqttMessage();
            mqttMessage.setPayload(msg);
            mqttMessage.setQos(qos);
            try {
                mqttClient.publish(inviteSendRegTopic, mqttMessage, null, registerHeartActionListener);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        } else {
            VcsLogUtil.getInstance().log("publishRegisterHeart onFailure:连接断开");
        }
    }

    /**
     * Returns true once the client accepts the publish, not once it is delivered. Returns false
     * when disconnected or when publish throws. The caller's listener receives the asynchronous
     * outcome, and the topic is used as given.
     */
    public boolean publishMessage(byte[] msg, String topic, IMqttActionListener listener) {
        if (isConnect()) {
            MqttMessage mqttMessage = new MqttMessage();
            mqttMessage.setPayload(msg);
            mqttMessage.setQos(qos);
            try {
                mqttClient.publish(topic, mqttMessage, null, listener);
                return true;
            } catch (MqttException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            VcsLogUtil.getInstance().log("publishMessage failure:disconnect");
            return false;
        }
    }

    /**
     * 发消息(单聊)
     *
     * @param dstId   目标ID
     * @param content 消息内容
     */
    public Models.ImBody sendMessage(String dstId, String content) {
        // Pattern shared by every send method: a random UUID message id, sender fields from
        // setUserInfo, a destination type and a message type, then a RegChatRequest carrying the
        // token, wrapped in a CMD_REG_Chat Packet. The built body is returned even when
        // publishMessage only logged a disconnect, since that method returns nothing. This variant
        // sends text to a single account.
        Register.RegChatRequest.Builder builder = Register.RegChatRequest.newBuilder();
        Models.ImBody.Builder bodyBuilder = Models.ImBody.newBuilder();
        bodyBuilder.setId(UUID.randomUUID().toString());
        bodyBuilder.setSrcId(accountId);
        bodyBuilder.setSrcName(name);
        bodyBuilder.setSrcNickname(nickname);
        bodyBuilder.setSrcPortrait(portrait);
        bodyBuilder.setDstType(Models.ImDstType.IDT_Account);
        bodyBuilder.setDstId(dstId);
        bodyBuilder.setType(Models.MessageType.MT_Text);
        bodyBuilder.setMessage(content);
        builder.setToken(token);
        builder.setImBody(bodyBuilder);
        // setImBody took a snapshot of bodyBuilder, so the body in the request and the one
        // returned below carry the same id.
        Packet packet = new Packet(Models.Command.CMD_REG_Chat, builder.build().toByteArray());
        publishMessage(packet.toBytesArray());
        return bodyBuilder.build();
    }

    /**
     * 发消息(群聊)
     *
     * @param dstId   目标ID
     * @param content 消息内容
     */
    public Models.ImBody sendGroupMessage(String dstId, String content) {
        // Same as sendMessage except the destination type is IDT_Group, so dstId names a group.
        Register.RegChatRequest.Builder builder = Register.RegChatRequest.newBuilder();
        Models.ImBody.Builder bodyBuilder = Models.ImBody.newBuilder();
        bodyBuilder.setId(UUID.randomUUID().toString());
        bodyBuilder.setSrcId(accountId);
        bodyBuilder.setSrcName(name);
        bodyBuilder.setSrcNickname(nickname);
        bodyBuilder.setSrcPortrait(portrait);
        bodyBuilder.setDstType(Models.ImDstType.IDT_Group);
        bodyBuilder.setDstId(dstId);
        bodyBuilder.setType(Models.MessageType.MT_Text);
        bodyBuilder.setMessage(content);
        builder.setToken(token);
        builder.setImBody(bodyBuilder);
        Packet packet = new Packet(Models.Command.CMD_REG_Chat, builder.build().toByteArray());
        publishMessage(packet.toBytesArray());
        return bodyBuilder.build();
    }

    /**
     * 发图片(单聊)
     *
     * @param dstId   目标ID
     * @param content 图片地址
     */
    public Models.ImBody sendImage(String dstId, String content) {
        // Type MT_Picture to one account. content is sent as the message text unchanged; nothing
        // is uploaded here.
        Register.RegChatRequest.Builder builder = Register.RegChatRequest.newBuilder();
        Models.ImBody.Builder bodyBuilder = Models.ImBody.newBuilder();
        bodyBuilder.setId(UUID.randomUUID().toString());
        bodyBuilder.setSrcId(accountId);
        bodyBuilder.setSrcName(name);
        bodyBuilder.setSrcNickname(nickname);
        bodyBuilder.setSrcPortrait(portrait);
        bodyBuilder.setDstType(Models.ImDstType.IDT_Account);
        bodyBuilder.setDstId(dstId);
        bodyBuilder.setType(Models.MessageType.MT_Picture);
        bodyBuilder.setMessage(content);
        builder.setToken(token);
        builder.setImBody(bodyBuilder);
        Packet packet = new Packet(Models.Command.CMD_REG_Chat, builder.build().toByteArray());
        publishMessage(packet.toBytesArray());
        return bodyBuilder.build();
    }

    /**
     * 发图片(群聊)
     *
     * @param dstId   目标ID
     * @param content 图片地址
     */
    public Models.ImBody sendGroupImage(String dstId, String content) {
        // MT_Picture with a group destination; otherwise identical to sendImage.
        Register.RegChatRequest.Builder builder = Register.RegChatRequest.newBuilder();
        Models.ImBody.Builder bodyBuilder = Models.ImBody.newBuilder();
        bodyBuilder.setId(UUID.randomUUID().toString());
        bodyBuilder.setSrcId(accountId);
        bodyBuilder.setSrcName(name);
        bodyBuilder.setSrcNickname(nickname);
        bodyBuilder.setSrcPortrait(portrait);
        bodyBuilder.setDstType(Models.ImDstType.IDT_Group);
        bodyBuilder.setDstId(dstId);
        bodyBuilder.setType(Models.MessageType.MT_Picture);
        bodyBuilder.setMessage(content);
        builder.setToken(token);
        builder.setImBody(bodyBuilder);
        Packet packet = new Packet(Models.Command.CMD_REG_Chat, builder.build().toByteArray());
        publishMessage(packet.toBytesArray());
        return bodyBuilder.build();
    }

    /**
     * 发音频(单聊)
     *
     * @param dstId   目标ID
     * @param content 音频地址
     */
    public Models.ImBody sendAudio(String dstId, String content) {
        // MT_Audio to one account, with content passed through as the message text.
        Register.RegChatRequest.Builder builder = Register.RegChatRequest.newBuilder();
        Models.ImBody.Builder bodyBuilder = Models.ImBody.newBuilder();
        bodyBuilder.setId(UUID.randomUUID().toString());
        bodyBuilder.setSrcId(accountId);
        bodyBuilder.setSrcName(name);
        bodyBuilder.setSrcNickname(nickname);
        bodyBuilder.setSrcPortrait(portrait);
        bodyBuilder.setDstType(Models.ImDstType.IDT_Account);
        bodyBuilder.setDstId(dstId);
        bodyBuilder.setType(Models.MessageType.MT_Audio);
        bodyBuilder.setMessage(content);
        builder.setToken(token);
        builder.setImBody(bodyBuilder);
        Packet packet = new Packet(Models.Command.CMD_REG_Chat, builder.build().toByteArray());
        publishMessage(packet.toBytesArray());
        return bodyBuilder.build();
    }

    /**
     * 发音频(群聊)
     *
     * @param dstId   目标ID
     * @param content 音频地址
     */
    public Models.ImBody sendGroupAudio(String dstId, String content) {
        // MT_Audio with a group destination.
        Register.RegChatRequest.Builder builder = Register.RegChatRequest.newBuilder();
        Models.ImBody.Builder bodyBuilder = Models.ImBody.newBuilder();
        bodyBuilder.setId(UUID.randomUUID().toString());
        bodyBuilder.setSrcId(accountId);
        bodyBuilder.setSrcName(name);
        bodyBuilder.setSrcNickname(nickname);
        bodyBuilder.setSrcPortrait(portrait);
        bodyBuilder.setDstType(Models.ImDstType.IDT_Group);
        bodyBuilder.setDstId(dstId);
        bodyBuilder.setType(Models.MessageType.MT_Audio);
        bodyBuilder.setMessage(content);
        builder.setToken(token);
        builder.setImBody(bodyBuilder);
        Packet packet = new Packet(Models.Command.CMD_REG_Chat, builder.build().toByteArray());
        publishMessage(packet.toBytesArray());
        return bodyBuilder.build();
    }

    /**
     * 发视频(单聊)
     *
     * @param dstId   目标ID
     * @param content 视频地址
     */
    public Models.ImBody sendVideo(String dstId, String content) {
        // MT_Video to one account, with content passed through as the message text.
        Register.RegChatRequest.Builder builder = Register.RegChatRequest.newBuilder();
        Models.ImBody.Builder bodyBuilder = Models.ImBody.newBuilder();
        bodyBuilder.setId(UUID.randomUUID().toString());
        bodyBuilder.setSrcId(accountId);
        bodyBuilder.setSrcName(name);
        bodyBuilder.setSrcNickname(nickname);
        bodyBuilder.setSrcPortrait(portrait);
        bodyBuilder.setDstType(Models.ImDstType.IDT_Account);
        bodyBuilder.setDstId(dstId);
        bodyBuilder.setType(Models.MessageType.MT_Video);
        bodyBuilder.setMessage(content);
        builder.setToken(token);
        builder.setImBody(bodyBuilder);
        Packet packet = new Packet(Models.Command.CMD_REG_Chat, builder.build().toByteArray());
        publishMessage(packet.toBytesArray());
        return bodyBuilder.build();
    }

    /**
     * 发视频(群聊)
     *
     * @param dstId   目标ID
     * @param content 视频地址
     */
    public Models.ImBody sendGroupVideo(String dstId, String content) {
        // MT_Video with a group destination.
        Register.RegChatRequest.Builder builder = Register.RegChatRequest.newBuilder();
        Models.ImBody.Builder bodyBuilder = Models.ImBody.newBuilder();
        bodyBuilder.setId(UUID.randomUUID().toString());
        bodyBuilder.setSrcId(accountId);
        bodyBuilder.setSrcName(name);
        bodyBuilder.setSrcNickname(nickname);
        bodyBuilder.setSrcPortrait(portrait);
        bodyBuilder.setDstType(Models.ImDstType.IDT_Group);
        bodyBuilder.setDstId(dstId);
        bodyBuilder.setType(Models.MessageType.MT_Video);
        bodyBuilder.setMessage(content);
        builder.setToken(token);
        builder.setImBody(bodyBuilder);
        Packet packet = new Packet(Models.Command.CMD_REG_Chat, builder.build().toByteArray());
        publishMessage(packet.toBytesArray());
        return bodyBuilder.build();
    }

    /**
     * 发文件(单聊)
     *
     * @param dstId   目标ID
     * @param content 文件地址
     */
    public Models.ImBody sendFile(String dstId, String content) {
        // MT_File to one account, with content passed through as the message text.
        Register.RegChatRequest.Builder builder = Register.RegChatRequest.newBuilder();
        Models.ImBody.Builder bodyBuilder = Models.ImBody.newBuilder();
        bodyBuilder.setId(UUID.randomUUID().toString());
        bodyBuilder.setSrcId(accountId);
        bodyBuilder.setSrcName(name);
        bodyBuilder.setSrcNickname(nickname);
        bodyBuilder.setSrcPortrait(portrait);
        bodyBuilder.setDstType(Models.ImDstType.IDT_Account);
        bodyBuilder.setDstId(dstId);
        bodyBuilder.setType(Models.MessageType.MT_File);
        bodyBuilder.setMessage(content);
        builder.setToken(token);
        builder.setImBody(bodyBuilder);
        Packet packet = new Packet(Models.Command.CMD_REG_Chat, builder.build().toByteArray());
        publishMessage(packet.toBytesArray());
        return bodyBuilder.build();
    }

    /**
     * 发文件(群聊)
     *
     * @param dstId   目标ID
     * @param content 文件地址
     */
    public Models.ImBody sendGroupFile(String dstId, String content) {
        // MT_File with a group destination.
        Register.RegChatRequest.Builder builder = Register.RegChatRequest.newBuilder();
        Models.ImBody.Builder bodyBuilder = Models.ImBody.newBuilder();
        bodyBuilder.setId(UUID.randomUUID().toString());
        bodyBuilder.setSrcId(accountId);
        bodyBuilder.setSrcName(name);
        bodyBuilder.setSrcNickname(nickname);
        bodyBuilder.setSrcPortrait(portrait);
        bodyBuilder.setDstType(Models.ImDstType.IDT_Group);
        bodyBuilder.setDstId(dstId);
        bodyBuilder.setType(Models.MessageType.MT_File);
        bodyBuilder.setMessage(content);
        builder.setToken(token);
        builder.setImBody(bodyBuilder);
        Packet packet = new Packet(Models.Command.CMD_REG_Chat, builder.build().toByteArray());
        publishMessage(packet.toBytesArray());
        return bodyBuilder.build();
    }

    /**
     * The invite topic is unsubscribed first, while the client may still be connected; after
     * release, unSubscribeTopic would only log. Listeners are then dropped and the client is
     * released. ctrlCallback, mqttRegisterConnectListener, mReConnectListener, the topics and the
     * user info are not touched here.
     */
    public void close() {
        unSubscribeTopic(inviteRecvTopic);
        if (mqttConnectStatus != null)
            mqttConnectStatus = null;
        if (outConnectListener != null)
            outConnectListener = null;
        if (inviteCallback != null)
            inviteCallback = null;
        if (globalMessageCallback != null)
            globalMessageCallback = null;
        if (msgResCallback != null)
            msgResCallback = null;
        if (msgRevokeCallback != null)
            msgRevokeCallback = null;
        if (messageCallbacks != null)
            messageCallbacks.clear();
        if (subscribeInviteSuc != null)
            subscribeInviteSuc = null;
        release();
        VcsLogUtil.getInstance().log("mqttClient close");
    }

    /**
     * The callback is removed first so teardown cannot reach connectionLost or messageArrived. A
     * live client disconnects normally. Otherwise disconnectForcibly(0, 0, false) returns without
     * waiting and without sending a DISCONNECT packet. Nulling the field makes isConnect false and
     * stops reConnect from rebuilding until initMqtt runs again.
     */
    private void release() {
        if (mqttClient != null) {
            mqttClient.setCallback(null);
            try {
                if (mqttClient.isConnected())
                    mqttClient.disconnect();
                else
                    mqttClient.disconnectForcibly(0, 0, false);
                mqttClient.close();
            } catch (MqttException e) {
                e.printStackTrace();
            }
            mqttClient = null;
        }
    }

    /**
     * Set true by connectionLost and reported, then reset, by the next successful connect.
     * Example: the first connect reports false; after a loss and reConnect, the next success
     * reports true.
     */
    private boolean reconnect = false;
    private final IMqttActionListener registerHeartActionListener = new IMqttActionListener() {
        // Example: three failed heartbeats report (false, 1), (false, 2), (false, 3), and a
        // following success reports (true, 0).
        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            VcsLogUtil.getInstance().log("publishRegisterHeart onSuccess topic:" + Arrays.toString(asyncActionToken.getTopics()));
            heartBeatErrorTimes = 0;
            if (mqttRegisterConnectListener != null) {
                mqttRegisterConnectListener.onHeartBeat(true, heartBeatErrorTimes);
            }
        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            if (exception != null) {
                VcsLogUtil.getInstance().log("publishRegisterHeart onFailure:" + exception.getMessage());
            } else {
                VcsLogUtil.getInstance().log("publishRegisterHeart onFailure");
            }
            heartBeatErrorTimes++;
            if (mqttRegisterConnectListener != null) {
                mqttRegisterConnectListener.onHeartBeat(false, heartBeatErrorTimes);
            }
        }
    };
    /**
     * On success it tells the status listeners and the one-shot reConnect listener, then clears
     * the reconnect flag. outConnectListener is not told here; it learns of success only when the
     * invite subscription succeeds in subscribeListener.
     */
    private final IMqttActionListener mConnectListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            VcsLogUtil.getInstance().log("connectComplete:" + serverURI + "   reconnect:" + reconnect);
            if (mqttConnectStatus != null) {
                mqttConnectStatus.connectComplete(reconnect, serverURI);
            }
            if (mqttRegisterConnectListener != null) {
                mqttRegisterConnectListener.onConnectComplete(reconnect, serverURI);
            }
            if (mReConnectListener != null) {
                mReConnectListener.onSuccess(asyncActionToken);
                mReConnectListener = null;
            }
            reconnect = false;
        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            // Fallback text used when the exception, or its message, is null.
            String msg = "unknow error";
            if (exception != null) {
                exception.printStackTrace();
                if (exception.getMessage() != null) {
                    msg = exception.getMessage();
                }
            }
            VcsLogUtil.getInstance().log("connect failure:" + msg);
            // A failed connect ends both one-shot listeners. mqttConnectStatus is not told of
            // connect failures here.
            if (outConnectListener != null) {
                outConnectListener.onFailure(asyncActionToken, exception);
                outConnectListener = null;
            }
            if (mReConnectListener != null) {
                mReConnectListener.onFailure(asyncActionToken, exception);
                mReConnectListener = null;
            }
        }
    };
    /**
     * Each token here covers one topic, so the first topic decides the branch. It is matched by
     * substring, with the invite topic checked first. Results for the room topic fall through both
     * branches and are only logged.
     */
    private final IMqttActionListener subscribeListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            if (asyncActionToken.getTopics().length > 0) {
                if (asyncActionToken.getTopics()[0].contains(inviteRecvTopic)) {
                    // Runs on every invite subscription, while outConnectListener below fires only
                    // for the first.
                    if (subscribeInviteSuc != null) {
                        subscribeInviteSuc.onSubscribeSuc();
                    }
                    if (outConnectListener != null) {
                        outConnectListener.onSuccess();
                        outConnectListener = null;
                    }
                } else if (!ctrlRecvTopic.isEmpty() && asyncActionToken.getTopics()[0].contains(ctrlRecvTopic)) {
                    if (mqttConnectStatus != null)
                        mqttConnectStatus.subscribeCtrlTopicSuccess();
                }
            }

            VcsLogUtil.getInstance().log("subscribe successful:" + Arrays.toString(asyncActionToken.getTopics()));
        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            VcsLogUtil.getInstance().log("subscribe failure");
            if (exception != null)
                exception.printStackTrace();
            // Mirrors onSuccess: an invite failure ends the one-shot connect listener, and a
            // control failure goes to mqttConnectStatus.
            if (asyncActionToken.getTopics().length > 0) {
                if (asyncActionToken.getTopics()[0].contains(inviteRecvTopic)) {//邀请消息订阅topic失败
                    if (outConnectListener != null) {
                        outConnectListener.onSubscribeTopicFailure(exception);
                        outConnectListener = null;
                    }
                } else if (!ctrlRecvTopic.isEmpty() && asyncActionToken.getTopics()[0].contains(ctrlRecvTopic)) {//会控消息订阅topic失败
                    if (mqttConnectStatus != null)
                        mqttConnectStatus.subscribeCtrlTopicFailure();
                }
            }
        }
    };
    /**
     * Used by unSubscribeTopic; outcomes are only logged.
     */
    private final IMqttActionListener unSubscribeListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            VcsLogUtil.getInstance().log("unsubscribe successful:" + Arrays.toString(asyncActionToken.getTopics()));
        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            VcsLogUtil.getInstance().log("unsubscribe failure");
            if (exception != null)
                exception.printStackTrace();
        }
    };
    /**
     * Shared by the publishMessage overloads without a topic parameter; results are only logged,
     * so callers never see them.
     */
    private final IMqttActionListener publishInviteMsgListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            VcsLogUtil.getInstance().log("publishInviteMsg successful topic:" + Arrays.toString(asyncActionToken.getTopics()));
        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            VcsLogUtil.getInstance().log("publishInviteMsg failure");
            if (exception != null)
                exception.printStackTrace();
        }
    };

    /**
     * 邀请消息的回调
     */
    public interface InviteCallback {
        /**
         * Receives the raw packet for the exact invite topic, before onPacket handles the same
         * packet.
         */
        void messageArrived(Packet packet);
    }

    /**
     * 会控消息的回调
     */
    public interface CtrlCallback {
        /**
         * Receives packets from both control topics; onPacket still runs on them afterwards.
         */
        void messageArrived(Packet packet);
    }

    /**
     * 客户端发消息时的回调
     */
    public interface MsgResCallback {
        /**
         * Called with the server's response to a chat request this client sent.
         */
        void msgRes(Register.RegChatResponse response);
    }

    /**
     * 客户端撤销消息时的回调
     */
    public interface MsgRevokeCallback {
        /**
         * Called when a revocation notice arrives, whatever its sender.
         */
        void msgRevoke(Register.RegChatRevokeNotify revokeNotify);
    }

    /**
     * 当消息到达时的回调
     */
    public interface MessageArrivedListener {
        /**
         * Used for the global slot and for every listener in messageCallbacks, only for chat from
         * other accounts.
         */
        void messageArrived(Models.ImBody body);
    }

    public interface SubscribeSuc {
        /**
         * Fires on every successful subscribe to the invite topic.
         */
        void onSubscribeSuc();
    }

}
