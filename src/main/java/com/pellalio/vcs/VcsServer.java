/*
 * Keeps one shared client for the meeting registration service: it stores the account's id and
 * token, builds protobuf requests for invites, calls, waiting-room status and heartbeats, wraps
 * each in a Packet tagged with a command, and publishes it through the MessageManager singleton.
 * Packets coming back through MessageManager's invite callback go to onPacket, which parses them
 * by command and forwards them to VcsMsgListener or, as JSON text with a numeric code, to
 * VcsPassThroughListener. Call init, then start. The connect result sets active and starts a
 * single background thread that sends heartbeats and asks for reconnects. stop clears the
 * credentials and sets active to false, so that thread idles.
 */
package com.pellalio.vcs;

import android.app.Application;
import android.os.SystemClock;

import com.pellalio.vcs.bean.MessageBean;
import com.pellalio.vcs.impl.MqttConnectActionImpl;
import com.pellalio.vcs.impl.MqttRegisterConnectStatusImpl;
import com.pellalio.vcs.interfaces.VcsPassThroughListener;
import com.pellalio.vcs.util.JsonUtil;
import com.pellalio.vcs.util.MessageManager;
import com.pellalio.vcs.util.VcsLogUtil;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.googlecode.protobuf.format.JsonFormat;

import java.util.List;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

public class VcsServer {
    //mqtt是否配置
    boolean initMqtt = false;
    //消息发送通道是UDP
    public final static int MESSAGE_MODE_UDP = 0;
    //消息发送通道是MQTT
    public final static int MESSAGE_MODE_MQTT = 1;
    //消息发送通道选择mqtt，可改为MESSAGE_MODE_UDP
    public int messageMode = MESSAGE_MODE_MQTT;

    /**
     * volatile lets getInstance's unlocked first read see a fully constructed object once another
     * thread has published it.
     */
    private static volatile VcsServer instance;
    private String accountId;
    private int meetingPort;
    private String token;
    private String name;
    private String nickname;
    private String portrait;
    MqttConnectActionImpl connectListener;
    private VcsMsgListener vcsMsgListener;
    private VcsPassThroughListener vcsPassThroughListener;
    /**
     * Stays null until one of the init methods runs; until then unicodeFormat turns every message
     * into "".
     */
    private JsonFormat jsonFormat;
    private Application application;
    private VcsServer() {

    }

    /**
     * Double-checked locking: the outer test avoids taking the lock once the instance exists. The
     * inner test stops two threads that both saw null from each creating an instance.
     */
    public static VcsServer getInstance() {
        if (instance == null) {
            synchronized (VcsServer.class) {
                if (instance == null) {
                    instance = new VcsServer();
                }
            }
        }
        return instance;
    }

    public VcsPassThroughListener getVcsPassThroughListener() {
        return vcsPassThroughListener;
    }

    public void setVcsPassThroughListener(VcsPassThroughListener vcsPassThroughListener) {
        this.vcsPassThroughListener = vcsPassThroughListener;
    }

    private String unicodeFormat(Message message) {
        if (jsonFormat != null) {
            return jsonFormat.printToString(message);
        }
        return "";
    }

    /**
     * mqtt服务掉线后，此函数进行重连
     */
    public void reConnect(IMqttActionListener actionListener) {
        // The heartbeat thread calls this with a null listener every third second while active, so
        // any reconnect policy lives in MessageManager.
        MessageManager.getInstance().reConnect(actionListener);
    }

    public String getToken() {
        return token;
    }

    /**
     * 日志开关
     *
     * @param enable true打印，false不打印
     */

    public void enableMqttLog(boolean enable) {
        VcsLogUtil.getInstance().setEnable(enable);
    }

    public void setVcsMsgListener(VcsMsgListener vcsMsgListener) {
        this.vcsMsgListener = vcsMsgListener;
    }

    /**
     * 初始化消息服务，用于和会议服务连接通信
     *
     * @deprecated 使用 {@link #init(Application)}
     */
    @Deprecated
    public void init(Application application, int messageMode) {
        // Unlike init(Application), this overload also replaces messageMode.
        this.application = application;
        this.messageMode = messageMode;
        MessageManager.getInstance().init(application);
        jsonFormat = new JsonFormat();
    }

    /**
     * Leaves messageMode as it was, which is MQTT unless changed.
     */
    public void init(Application application) {
        this.application = application;
        jsonFormat = new JsonFormat();
        MessageManager.getInstance().init(application);
    }

    public void setConnectStatusListener(MqttRegisterConnectStatusImpl mqttRegisterConnectStatus) {
        MessageManager.getInstance().setMqttRegisterConnectListener(mqttRegisterConnectStatus);
    }

    public boolean isConnectMeetingServer() {
        return MessageManager.getInstance().isConnect();
    }

    /**
     * 设置当前账户信息，这里进行参数保存，后续再使用
     */
    public void setUserInfo(String accountId, String name, String nickname, String portrait) {
        // Only the InviteStatus overload of accountStatusUpdate reads name, nickname and portrait,
        // so it needs this call first.
        this.accountId = accountId;
        this.name = name;
        this.nickname = nickname;
        this.portrait = portrait;
        MessageManager.getInstance().setUserInfo(accountId, name, nickname, portrait);
    }

    /**
     * 连接MQTT服务器，不带连接回调
     */

    public void start(String accountId, String token, int meetingPort, String serverUrl, String mqttClientId) {
        start(accountId, token, meetingPort, serverUrl, mqttClientId, null);
    }

    /**
     * 连接MQTT服务器，并设置邀请消息的回调
     */
    public void start(String accountId, String token, int meetingPort, String serverUrl, String mqttClientId, MqttConnectActionImpl connectSuccessListener) {
        // The id and token are stored before the MQTT setup starts, so heartbeats and requests
        // fired from its callbacks carry them.
        VcsLogUtil.getInstance().log("VcsServer.start()");
        this.accountId = accountId;
        this.meetingPort = meetingPort;
        this.token = token;
        this.connectListener = connectSuccessListener;
        // Stays false until mqttConnectAction reports a result, which keeps the heartbeat thread
        // from sending or reconnecting before then.
        active = false;
        initMqtt = true;
        // MessageManager gets the internal mqttConnectAction rather than the caller's listener;
        // that action forwards to connectListener and then manages the heartbeat thread.
        MessageManager.getInstance().initMqtt(serverUrl, meetingPort, token, mqttClientId, mqttConnectAction);
        // A heartbeat goes out at once when the invite subscription succeeds, apart from the timed
        // ones.
        MessageManager.getInstance().setSubscribeInviteSuc(VcsServer.this::heartbeat);
        // A packet that fails to parse only prints its stack trace and is dropped; the callback
        // does not rethrow.
        MessageManager.getInstance().setInviteCallback(msg -> {
            try {
                onPacket(msg);
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 停止mqtt服务
     */
    public void stop() {
        // Setting active to false makes the heartbeat loop skip both heartbeat and reconnect.
        // heartbeatWorker keeps its thread, so a later connect result will not start a second one.
        VcsLogUtil.getInstance().log("VcsServer.stop()");
        active = false;
        MessageManager.getInstance().close();
        initMqtt = false;
        connectListener = null;
        accountId = "";
        token = "";
        meetingPort = 0;
        vcsMsgListener = null;
    }

    private void heartbeat() {
        // After stop, accountId and token are empty strings, so a heartbeat sent then carries
        // empty credentials.
        Register.RegHeartbeatRequest.Builder builder = Register.RegHeartbeatRequest.newBuilder();
        builder.setAccountId(accountId);
        builder.setToken(token);
        Register.RegHeartbeatRequest registerMsg = builder.build();
        Packet packetSend = new Packet(Models.Command.CMD_REG_HEARTBEAT, registerMsg.toByteArray());
        if (messageMode == MESSAGE_MODE_UDP) {
            MessageManager.getInstance().publishRegisterHeartMessage(packetSend.toBytesArray());
        } else if (messageMode == MESSAGE_MODE_MQTT) {
            MessageManager.getInstance().publishRegisterHeartMessage(packetSend.toBytesArray());
        }
    }

    /**
     * The sender's id and token come from start; only the room and target come from the caller.
     */
    public void inviteAcc(String roomId, String targetId) {
        Register.InviteRequest.Builder builder = Register.InviteRequest.newBuilder();
        builder.setAccountId(accountId);
        builder.setToken(token);
        builder.setRoomNo(roomId);
        builder.setTargetId(targetId);
        Register.InviteRequest inviteRequest = builder.build();
        Packet requestPacket = new Packet(Models.Command.CMD_REG_INVITE, inviteRequest.toByteArray());
        if (messageMode == MESSAGE_MODE_UDP) {
            MessageManager.getInstance().publishMessage(requestPacket.toBytesArray());
        } else if (messageMode == MESSAGE_MODE_MQTT) {
            MessageManager.getInstance().publishMessage(requestPacket.toBytesArray());
        }
    }

    public void inviteConfirm(String initiatorId, String roomNo, Models.InviteResponse inviteResponse) {
        Register.InviteConfirm.Builder builder = Register.InviteConfirm.newBuilder();
        builder.setInitiatorId(initiatorId);
        // The receiver is always the local account, because this answers an invite that was sent
        // to us.
        builder.setReceiverId(accountId);
        builder.setRoomNo(roomNo);
        builder.setResponse(inviteResponse);
        Register.InviteConfirm confirm = builder.build();
        Packet requestPacket = new Packet(Models.Command.CMD_REG_INVITE_CONFIRM, confirm.toByteArray());
        if (messageMode == MESSAGE_MODE_UDP) {
            MessageManager.getInstance().publishMessage(requestPacket.toBytesArray());
        } else if (messageMode == MESSAGE_MODE_MQTT) {
            MessageManager.getInstance().publishMessage(requestPacket.toBytesArray());
        }
    }

    /**
     * Sends a call request for one waiting account; overWrite is sent as the request's restart
     * flag.
     */
    public void call(String roomNo, boolean overWrite, Register.WaitingAccount pWaitingAcc) {
        Register.Call.Builder builder = Register.Call.newBuilder();
        builder.setAccountId(accountId);
        builder.setRoomNo(roomNo);
        builder.setToken(token);
        builder.addAccounts(pWaitingAcc);
        builder.setRestart(overWrite);
        Register.Call m_body = builder.build();
        Packet packet_send = new Packet(Models.Command.CMD_REG_Call, m_body.toByteArray());
        if (messageMode == MESSAGE_MODE_UDP) {
            MessageManager.getInstance().publishMessage(packet_send.toBytesArray());
        } else if (messageMode == MESSAGE_MODE_MQTT) {
            MessageManager.getInstance().publishMessage(packet_send.toBytesArray());
        }
    }

    /**
     * Same request as the single-account call, but it adds every account in accList.
     */
    public void call(String roomNo, boolean overWrite, List<Register.WaitingAccount> accList) {
        Register.Call.Builder builder = Register.Call.newBuilder();
        builder.setAccountId(accountId);
        builder.setRoomNo(roomNo);
        builder.setToken(token);
        builder.addAllAccounts(accList);
        builder.setRestart(overWrite);
        Register.Call m_body = builder.build();
        Packet packet_send = new Packet(Models.Command.CMD_REG_Call, m_body.toByteArray());

        if (messageMode == MESSAGE_MODE_UDP) {
            MessageManager.getInstance().publishMessage(packet_send.toBytesArray());
        } else if (messageMode == MESSAGE_MODE_MQTT) {
            MessageManager.getInstance().publishMessage(packet_send.toBytesArray());
        }
    }

    /**
     * The accounts are sent as a CallCancelNew body under CMD_REG_CallCancelNew.
     */
    public void callCancelAccounts(String roomNo, List<Register.WaitingAccount> accounts) {
        Register.CallCancelNew.Builder builder = Register.CallCancelNew.newBuilder();
        builder.setAccountId(accountId);
        builder.setRoomNo(roomNo);
        builder.setToken(token);
        builder.addAllAccounts(accounts);
        Register.CallCancelNew acc = builder.build();
        Packet packet_send = new Packet(Models.Command.CMD_REG_CallCancelNew, acc.toByteArray());
        if (messageMode == MESSAGE_MODE_UDP) {
            MessageManager.getInstance().publishMessage(packet_send.toBytesArray());
        } else if (messageMode == MESSAGE_MODE_MQTT) {
            MessageManager.getInstance().publishMessage(packet_send.toBytesArray());
        }
    }

    /**
     * This request takes RemoveAccount entries rather than WaitingAccount entries.
     */
    public void callRemoveAccounts(String roomNo, List<Register.RemoveAccount> accounts) {
        Register.CallRemove.Builder builder = Register.CallRemove.newBuilder();
        builder.setAccountId(accountId);
        builder.setRoomNo(roomNo);
        builder.setToken(token);
        builder.addAllAccounts(accounts);
        Register.CallRemove acc = builder.build();
        Packet packet_send = new Packet(Models.Command.CMD_REG_CallRemove, acc.toByteArray());
        if (messageMode == MESSAGE_MODE_UDP) {
            MessageManager.getInstance().publishMessage(packet_send.toBytesArray());
        } else if (messageMode == MESSAGE_MODE_MQTT) {
            MessageManager.getInstance().publishMessage(packet_send.toBytesArray());
        }
    }

    /**
     * The caller supplies the whole account; only the stored token is added, not accountId.
     */
    public void accountStatusUpdate(Register.WaitingAccount account) {
        Register.WaitingRoom.Builder builder = Register.WaitingRoom.newBuilder();
        builder.setAccount(account);
        builder.setToken(token);
        Register.WaitingRoom room = builder.build();
        Packet packet_send = new Packet(Models.Command.CMD_REG_Waiting, room.toByteArray());
        if (messageMode == MESSAGE_MODE_UDP) {
            MessageManager.getInstance().publishMessage(packet_send.toBytesArray());
        } else if (messageMode == MESSAGE_MODE_MQTT) {
            MessageManager.getInstance().publishMessage(packet_send.toBytesArray());
        }
    }

    public void accountStatusUpdate(String roomNo, Register.InviteStatus inviteStatus) {
        Register.WaitingRoom.Builder builder = Register.WaitingRoom.newBuilder();
        // Generated protobuf setters throw NullPointerException on null, so this fails if
        // setUserInfo was never called and name, nickname or portrait is still null.
        Register.WaitingAccount account = Register.WaitingAccount.newBuilder().setId(accountId).setName(name).setNickname(nickname)
                .setPortrait(portrait).setStatus(inviteStatus).setRoomNo(roomNo).build();
        builder.setAccount(account);
        builder.setToken(token);
        Register.WaitingRoom room = builder.build();
        Packet packet_send = new Packet(Models.Command.CMD_REG_Waiting, room.toByteArray());

        if (messageMode == MESSAGE_MODE_UDP) {
            MessageManager.getInstance().publishMessage(packet_send.toBytesArray());
        } else if (messageMode == MESSAGE_MODE_MQTT) {
            MessageManager.getInstance().publishMessage(packet_send.toBytesArray());
        }
    }

    /**
     * Counts the loop's one-second ticks. Starting at 10 brings the first timed heartbeat about 20
     * ticks after the thread starts, instead of 30.
     */
    private int sec = 10;//计秒，从10开始
    /**
     * Number of ticks between timed heartbeats.
     */
    public static final int HEARTBEAT_GAP = 30;
    /**
     * Written from connect callbacks and stop, and read by the heartbeat thread; volatile makes
     * each write visible there.
     */
    volatile boolean active;
    /**
     * Created only while it is still null, so repeated connect results reuse one thread.
     */
    Thread heartbeatWorker;
    private final Runnable heartbeatRunner = new Runnable() {
        @Override
        public void run() {
            // The loop never exits; while active is false it only logs, sleeps and counts.
            while (true) {
                VcsLogUtil.getInstance().log("heartbeatRunner sec:" + sec + "   " + "active:" + active);
                if (active) {
                    // Example: from a count of 10, the heartbeat fires when sec reaches 30, and
                    // the count then resets to 0.
                    if (sec >= HEARTBEAT_GAP) {
                        try {
                            heartbeat();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        sec = 0;
                    }

                    //这里是三秒检查一次
                    if (sec % 3 == 0) {
                        reConnect(null);
                    }
                }
                // Android's SystemClock.sleep ignores interrupts, so interrupting heartbeatWorker
                // does not cut a tick short.
                SystemClock.sleep(1000);
                // sec also counts while inactive, so after reactivation a heartbeat can fire on
                // the very next tick if 30 has already passed.
                sec++;
            }
        }

    };

    /**
     * The caller's listener is told first in each callback, then active and the heartbeat thread
     * are updated.
     */
    MqttConnectActionImpl mqttConnectAction = new MqttConnectActionImpl() {
        @Override
        public void onSubscribeTopicFailure(Throwable error) {
            if (connectListener != null) {
                connectListener.onSubscribeTopicFailure(error);
            }
        }

        @Override
        public void onSuccess() {
            if (connectListener != null) {
                connectListener.onSuccess();
            }
            // Turns on timed heartbeats and reconnects.
            active = true;
            VcsLogUtil.getInstance().log("heartbeatWorker exist:" + (heartbeatWorker != null));
            if (heartbeatWorker == null) {
                heartbeatWorker = new Thread(heartbeatRunner);
                heartbeatWorker.start();
            }
        }

        @Override
        public void onFailure(IMqttToken iMqttToken, Throwable throwable) {
            VcsLogUtil.getInstance().log("heartbeatWorker exist:" + (heartbeatWorker != null));
            if (connectListener != null) {
                connectListener.onFailure(iMqttToken, throwable);
            }
            //连接失败也启动心跳线程，由其定时重连
            active = true;
            // The null check is not synchronized; it relies on connect results not arriving at the
            // same moment.
            if (heartbeatWorker == null) {
                heartbeatWorker = new Thread(heartbeatRunner);
                heartbeatWorker.start();
            }
        }
    };


    /**
     * Commands not handled below, and CMD_REG_INVITE itself, are ignored without parsing.
     */
    private void onPacket(Packet pkt) throws InvalidProtocolBufferException {
        Models.Command cmd = pkt.getCommand();

        if (cmd == Models.Command.CMD_REG_INVITE) {
            // 邀请请求本身不处理
        } else if (cmd == Models.Command.CMD_REG_INVITE_NOTIFICATION) {
            // 当别人邀请我时 ，通知我 我被邀请
            if (vcsMsgListener != null) {
                // The payload is parsed only when a listener exists, so with no listener a
                // malformed packet cannot throw here.
                Register.InviteNotification notice = Register.InviteNotification.parseFrom(pkt.getData());
                vcsMsgListener.inviteNotification(
                        notice.getAccountId(),
                        notice.getAccountPortrait(),
                        notice.getAccountName(),
                        notice.getTargetId(),
                        notice.getRoomNo(),
                        notice.getRoomName(),
                        notice.getRoomPwd());
            }
        } else if (cmd == Models.Command.CMD_REG_INVITE_CONFIRM_NOTIFICATION) {

            if (vcsMsgListener != null) {
                Register.InviteConfirm confirm = Register.InviteConfirm.parseFrom(pkt.getData());
                vcsMsgListener.inviteConfirmNotification(
                        confirm.getRoomNo(),
                        confirm.getReceiverId(),
                        confirm.getResponse()
                );
            }
        } else if (cmd == Models.Command.CMD_REG_WaitingUpdate) {
            if (vcsMsgListener != null) {
                Register.WaitingRoomUpdate acc = Register.WaitingRoomUpdate.parseFrom(pkt.getData());
                vcsMsgListener.waitingUpdate(acc.getAccount());
            }
        } else if (cmd == Models.Command.CMD_REG_WaitingBroadcast) {
            if (vcsMsgListener != null) {
                Register.WaitingRoomBroadcast wAcc = Register.WaitingRoomBroadcast.parseFrom(pkt.getData());
                vcsMsgListener.waitingBroadcast(wAcc.getAccount());
            }
        } else if (cmd == Models.Command.CMD_REG_MEETING_BEGIN_NOTIFICATION) {
            // Parsed before any listener check because it goes to both listeners; a bad payload
            // throws even if neither is set.
            Register.MeetingBeginNotify notify = Register.MeetingBeginNotify.parseFrom(pkt.getData());
            if (vcsMsgListener != null) {
                vcsMsgListener.meetingBegin(notify);
            }

            if (vcsPassThroughListener != null) {
                // Pass-through events are a numeric code plus JSON from jsonFormat; codes 2006 to
                // 2008 come from the protobuf printer.
                vcsPassThroughListener.onMsgEvent(2006, unicodeFormat(notify));
            }
        } else if (cmd == Models.Command.CMD_REG_MEETING_END_NOTIFICATION) {
            if (vcsPassThroughListener != null) {
                Register.MeetingEndNotify notify = Register.MeetingEndNotify.parseFrom(pkt.getData());
                vcsPassThroughListener.onMsgEvent(2007, unicodeFormat(notify));
            }
        }  else if (cmd == Models.Command.CMD_REG_INVITE_CONF_NOTICE) {
            if (vcsPassThroughListener != null) {
                Register.InviteConfNoticeNotify notify = Register.InviteConfNoticeNotify.parseFrom(pkt.getData());
                vcsPassThroughListener.onMsgEvent(2008, unicodeFormat(notify));
            }
        } else if (cmd == Models.Command.CMD_REG_PushNotification) {
            if (vcsPassThroughListener != null) {
                Register.PushNotification notify = Register.PushNotification.parseFrom(pkt.getData());
                MessageBean messageBean = new MessageBean();
                // The message bytes are decoded as UTF-8 text before being copied into the bean.
                messageBean.message = notify.getMessage().toStringUtf8();
                messageBean.sender_id = notify.getSenderId();
                messageBean.sender_name = notify.getSenderName();
                messageBean.sender_nickname = notify.getSenderNickname();
                messageBean.send_portrait = notify.getSenderPortrait();
                // Code 2009 uses JsonUtil on MessageBean instead of jsonFormat, so its JSON field
                // names are the bean's, not the protobuf's.
                vcsPassThroughListener.onMsgEvent(2009, JsonUtil.messageToJson(messageBean));
            }
        }
    }

    /**
     * Receives parsed registration events from onPacket; each method is called only while this
     * listener is set, and stop clears it.
     */
    public interface VcsMsgListener {
        void inviteNotification(String accountId, String portrait, String name, String targetId, String roomNo, String roomName, String roomPwd);//接收到邀请通知

        void inviteConfirmNotification(String roomNo, String accountUserId, Models.InviteResponse inviteResponse);//邀请中接收接受确认通知

        void waitingUpdate(Register.WaitingAccount acc);

        void waitingBroadcast(Register.WaitingAccount waitingAccount);

        void meetingBegin(Register.MeetingBeginNotify notify);
    }
}
