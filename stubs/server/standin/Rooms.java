// Stand-in for the app's room server (protobuf packets over MQTT; the real server can't be had),
// written from RoomClient, RoomEventImpl and RoomHostEventImpl. Requests come on
// vcs/room/<meetingServerId>/<token>; replies and personal notices go to vcs/roomclient/<token>,
// room-wide notices to vcs/room-msg/<roomId>. Who may be in a room, the host, co-hosts, lock and
// end live in LiveRooms (shared with the HTTP stand-in); this class keeps what the room server adds
// (each member's Account as last reported, the Room's sharing and settings) and, as the LiveRooms
// listener, announces over MQTT what the HTTP calls change.
package standin;

import com.pellalio.vcs.Models;
import com.pellalio.vcs.Packet;
import com.pellalio.vcs.RoomServer;
import com.google.protobuf.MessageLite;

import org.eclipse.paho.client.mqttv3.MqttException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public final class Rooms extends MqttPeer implements LiveRooms.Listener {

    /** A member not heard from (enter or heartbeat; the app beats every 30 s) for this long is dropped. */
    static final long GONE_MS = 90_000;

    private static final class Member {
        Models.Account account;
        final String token, session;
        long seen = System.currentTimeMillis();

        Member(Models.Account account, String token, String session) {
            this.account = account;
            this.token = token;
            this.session = session;
        }
    }

    private static final class State {
        final LiveRooms.Room live;
        final Models.Room.Builder room;
        final Map<String, Member> members = new LinkedHashMap<>();

        State(LiveRooms.Room live) {
            this.live = live;
            room = Models.Room.newBuilder().setId(live.id).setSdkNo(live.sdkNo);
        }
    }

    private final LiveRooms live;
    private final Map<String, State> rooms = new HashMap<>();
    private Timer sweeper;

    public Rooms(LiveRooms live) {
        this.live = live;
        live.setListener(this);
    }

    @Override public void start(int brokerPort) throws MqttException {
        super.start(brokerPort);
        sweeper = new Timer("rooms-sweeper", true);
        sweeper.schedule(new TimerTask() { @Override public void run() { sweep(); } }, 10_000, 10_000);
    }

    @Override public void stop() {
        if (sweeper != null) sweeper.cancel();
        super.stop();
    }

    /** Login tokens of the members now in the room with this number (for the register service). */
    public synchronized List<String> tokensInRoomNo(String roomNo) {
        List<String> tokens = new ArrayList<>();
        for (State s : rooms.values())
            if (s.live.no.equals(roomNo)) for (Member m : s.members.values()) tokens.add(m.token);
        return tokens;
    }

    @Override String[] requestTopics() { return new String[]{"vcs/room/+/+"}; }

    @Override synchronized void onPacket(String topic, Packet p) throws Exception {
        String token = lastLevel(topic);
        if (p.getCommand() == Models.Command.CMD_Room_Enter) {
            enter(token, RoomServer.EnterRoomRequest.parseFrom(p.getData()));
            return;
        }
        State s = null;
        Member me = null;
        for (State st : rooms.values())
            for (Member m : st.members.values())
                // a login that left a room (HTTP exit) keeps its token: the member it now is in a room wins
                if (m.token.equals(token) && (me == null || live.entry(m.session) != null)) { s = st; me = m; }
        if (me == null || live.entry(me.session) == null) {
            if (p.getCommand() == Models.Command.CMD_Room_Heartbeat || p.getCommand() == Models.Command.CMD_Room_Exit)
                send("vcs/roomclient/" + token, p.getCommand(), Models.Result.RESULT_Error, null);
            return;
        }
        me.seen = System.currentTimeMillis();
        String id = me.account.getId();
        boolean manager = s.live.manages(id);
        switch (p.getCommand()) {
            case CMD_Room_Heartbeat: {
                Models.Account a = RoomServer.HeartbeatRequest.parseFrom(p.getData()).getAccount().toBuilder()
                        .setRole(role(s, id)).build();
                send("vcs/roomclient/" + token, p.getCommand(), null);
                if (!a.equals(me.account)) changed(s, me, a);
                break;
            }
            case CMD_Room_Exit:
                send("vcs/roomclient/" + token, p.getCommand(), null);
                live.leave(s.live.id, id);
                remove(s, id);
                break;
            case CMD_Room_HandUp: {
                RoomServer.HandUpRequest r = RoomServer.HandUpRequest.parseFrom(p.getData());
                Member t = s.members.get(r.getTargetId());
                if (!manager || t == null) break;
                personal(t, Models.Command.CMD_Room_NotifyHandUp, RoomServer.HandUpNotify.newBuilder().setResult(r.getResult()).build());
                changed(s, t, t.account.toBuilder().setHus(Models.HandUpStatus.HUS_None).build());
                break;
            }
            case CMD_Room_SetRoomState: {
                RoomServer.SetRoomStateRequest r = RoomServer.SetRoomStateRequest.parseFrom(p.getData());
                if (!manager) break;
                for (Member t : new ArrayList<>(s.members.values()))
                    if (t != me) hostSet(s, t, r.hasVideoState() ? r.getVideoState() : null, r.hasAudioState() ? r.getAudioState() : null);
                break;
            }
            case CMD_Room_SetMemberState: {
                RoomServer.SetMemberStateRequest r = RoomServer.SetMemberStateRequest.parseFrom(p.getData());
                if (!manager) break;
                for (String tid : r.getTargetidsList()) {
                    Member t = s.members.get(tid);
                    if (t != null) hostSet(s, t, r.hasVideoState() ? r.getVideoState() : null, r.hasAudioState() ? r.getAudioState() : null);
                }
                break;
            }
            case CMD_Room_SetMemberNameHost: {
                RoomServer.SetMemberNameHostRequest r = RoomServer.SetMemberNameHostRequest.parseFrom(p.getData());
                Member t = s.members.get(r.getTargetId());
                if (t == null || !manager && t != me) break;
                personal(t, Models.Command.CMD_Room_NotifyMyAccount, RoomServer.MyAccountNotify.newBuilder().setAccount(Models.Account.newBuilder()
                        .setId(t.account.getId()).setStreamId(t.account.getStreamId()).setNickname(r.getTargetNickname())).build());
                changed(s, t, t.account.toBuilder().setNickname(r.getTargetNickname()).build());
                break;
            }
            case CMD_Room_HostKickout: {
                String target = RoomServer.HostKickoutRequest.parseFrom(p.getData()).getTargetId();
                if (!manager || !s.members.containsKey(target) || target.equals(s.live.creatorId)) break;
                live.kick(s.live, target, true);
                kicked(s, target);
                break;
            }
            case CMD_Room_StreamChanged: {
                RoomServer.StreamChangedRequest r = RoomServer.StreamChangedRequest.parseFrom(p.getData());
                Models.Account.Builder a = me.account.toBuilder();
                int at = -1;
                for (int i = 0; i < a.getStreamsCount(); i++) if (a.getStreams(i).getId() == r.getStream().getId()) at = i;
                if (r.getOperation() == Models.Operation.Operation_Remove) { if (at >= 0) a.removeStreams(at); }
                else if (at >= 0) a.setStreams(at, r.getStream());
                else a.addStreams(r.getStream());
                room(s, Models.Command.CMD_Room_NotifyStreamChanged, RoomServer.StreamNotify.newBuilder().setAccountId(id).build());
                changed(s, me, a.build());
                break;
            }
            case CMD_Room_Passthrough: {
                RoomServer.PassthroughRequest r = RoomServer.PassthroughRequest.parseFrom(p.getData());
                toTargetOrRoom(s, r.getTargetId(), Models.Command.CMD_Room_NotifyPassthrough, RoomServer.PassthroughNotify.getDefaultInstance());
                break;
            }
            case CMD_Room_Chat: {
                RoomServer.ChatRequest r = RoomServer.ChatRequest.parseFrom(p.getData());
                toTargetOrRoom(s, r.getTargetId(), Models.Command.CMD_Room_NotifyChat, RoomServer.ChatNotify.newBuilder().setAccountId(id)
                        .setAccountName(r.getAccountName()).setMessage(r.getMessage()).setTargetId(r.getTargetId()).build());
                break;
            }
            case CMD_Room_StartToShare: {
                RoomServer.StartToShareRequest r = RoomServer.StartToShareRequest.parseFrom(p.getData());
                s.room.setSharingType(r.getSharingType()).setSharingAccId(id).setSharingSdkno(String.valueOf(me.account.getStreamId()))
                        .setSharingStreamId(r.getSharingStreamId()).setSharingPicUrl(r.getSharingPicUrl())
                        .setSharingRelativePicUrl(r.getSharingRelativePicUrl());
                s.live.sharingPicUrl = r.getSharingPicUrl().isEmpty() ? null : r.getSharingPicUrl();
                roomNotify(s);
                break;
            }
            case CMD_Room_StopSharing:
                stopSharing(s);
                break;
            case CMD_Room_SetWaterMark:
                if (!manager) break;
                s.room.setWatermark(RoomServer.SetWaterMark.parseFrom(p.getData()).getWatermark());
                roomNotify(s);
                break;
            case CMD_Room_SetRelieveAstate:
                if (!manager) break;
                s.room.setRelieveAstate(RoomServer.SetRoomRelieveAstateRequest.parseFrom(p.getData()).getRelieveAstate());
                roomNotify(s);
                break;
            case CMD_Room_SetMute:
                if (!manager) break;
                s.room.setMute(RoomServer.SetMemberMuteRequest.parseFrom(p.getData()).getMute());
                roomNotify(s);
                break;
            case CMD_Room_SetRoomMoveHost: {
                String target = RoomServer.SetRoomMoveHostRequest.parseFrom(p.getData()).getTargetId();
                if (!s.members.containsKey(target) || !id.equals(s.live.hostId()) && !id.equals(s.live.creatorId)) break;
                live.moveHost(s.live, target);
                onMoveHost(s.live, id, target);
                break;
            }
            case CMD_Room_SetRoomUnionHost: {
                RoomServer.SetRoomUnionHostRequest r = RoomServer.SetRoomUnionHostRequest.parseFrom(p.getData());
                if (!s.members.containsKey(r.getTargetId()) || r.getTargetId().equals(s.live.hostId())
                        || !id.equals(s.live.hostId()) && !id.equals(s.live.creatorId)) break;
                live.unionHost(s.live, r.getTargetId(), r.getState());
                onUnionHost(s.live, r.getTargetId(), r.getState());
                break;
            }
            case CMD_Room_SetRoomRecoveryHost:
                if (!id.equals(s.live.creatorId)) break;
                live.moveHost(s.live, id);
                onRecoveryHost(s.live, id);
                break;
            default:
                log("unhandled " + p.getCommand());
        }
    }

    private void enter(String token, RoomServer.EnterRoomRequest r) {
        LiveRooms.Entry e = live.entry(r.getToken());
        LiveRooms.Room lr = live.room(e != null ? e.roomId : r.getRoom().getId());
        if (e == null || lr == null || lr.isEnded() || !e.accountId.equals(r.getAccount().getId())) {
            Models.Result result = lr != null && lr.isEnded() ? Models.Result.RESULT_RoomEnded : Models.Result.RESULT_Error;
            send("vcs/roomclient/" + token, Models.Command.CMD_Room_Enter, result, null);
            return;
        }
        State s = rooms.get(lr.id);
        if (s == null || s.live != lr) rooms.put(lr.id, s = new State(lr));
        Models.Account.Builder a = r.getAccount().toBuilder().setRole(role(s, e.accountId));
        // Mute on entry: members (not the host side) come in with the microphone closed.
        if (s.room.getMute() == Models.MuteState.MS_On && !lr.manages(e.accountId)) a.setAudioState(Models.DeviceState.DS_Closed);
        Member me = new Member(a.build(), token, e.session);
        s.members.remove(e.accountId);
        RoomServer.EnterRoomResponse.Builder reply = RoomServer.EnterRoomResponse.newBuilder();
        for (Member m : s.members.values()) reply.addMembers(m.account);
        s.members.put(e.accountId, me);
        send("vcs/roomclient/" + token, Models.Command.CMD_Room_Enter,
                reply.setRoom(s.room.setLocked(lr.isLocked())).setMe(me.account).build());
        room(s, Models.Command.CMD_Room_NotifyEnter, RoomServer.EnterNotify.newBuilder().setAccount(me.account).build());
    }

    // ---- what the HTTP stand-in changed (LiveRooms.Listener), also used for the MQTT requests ----

    @Override public synchronized void onLocked(LiveRooms.Room room, boolean locked) {
        State s = rooms.get(room.id);
        if (s != null) roomNotify(s);
    }

    @Override public synchronized void onKickout(LiveRooms.Room room, String accountId) {
        State s = rooms.get(room.id);
        if (s != null) kicked(s, accountId);
    }

    @Override public synchronized void onMoveHost(LiveRooms.Room room, String sourceId, String targetId) {
        State s = rooms.get(room.id);
        if (s == null) return;
        room(s, Models.Command.CMD_Room_NotifyRoomMoveHost, RoomServer.RoomMoveHostNotify.newBuilder().setTargetId(targetId).build());
        syncRoles(s);
    }

    @Override public synchronized void onUnionHost(LiveRooms.Room room, String targetId, boolean on) {
        State s = rooms.get(room.id);
        if (s == null) return;
        room(s, Models.Command.CMD_Room_NotifyRoomUnionHost, RoomServer.RoomUnionHostNotify.newBuilder().setTargetId(targetId).setState(on).build());
        syncRoles(s);
    }

    /** The creator took the host role back: the notice names the member who lost it. */
    @Override public synchronized void onRecoveryHost(LiveRooms.Room room, String hostId) {
        State s = rooms.get(room.id);
        if (s == null) return;
        for (Member m : s.members.values())
            if (m.account.getRole() == Models.ConferenceRole.CR_Host && !m.account.getId().equals(hostId))
                room(s, Models.Command.CMD_Room_NotifyRoomRecoveryHost, RoomServer.RoomRecoveryHostNotify.newBuilder().setTargetId(m.account.getId()).build());
        syncRoles(s);
    }

    @Override public synchronized void onEnded(LiveRooms.Room room) {
        State s = rooms.remove(room.id);
        if (s != null) room(s, Models.Command.CMD_Room_NotifyEnded, RoomServer.RoomEndedNotify.newBuilder().setRoomId(room.id).build());
    }

    // ---- helpers ----

    private static Models.ConferenceRole role(State s, String accountId) {
        switch (s.live.roleOf(accountId)) {
            case LiveRooms.ROLE_HOST: return Models.ConferenceRole.CR_Host;
            case LiveRooms.ROLE_UNION_HOST: return Models.ConferenceRole.CR_UnionHost;
            case LiveRooms.ROLE_CREATOR: return Models.ConferenceRole.CR_Creator;
            default: return Models.ConferenceRole.CR_Member;
        }
    }

    /** Tells each member whose role differs from the one last announced, and the room. */
    private void syncRoles(State s) {
        for (Member m : s.members.values()) {
            Models.ConferenceRole r = role(s, m.account.getId());
            if (m.account.hasRole() && m.account.getRole() == r) continue;
            personal(m, Models.Command.CMD_Room_NotifyMyAccount, RoomServer.MyAccountNotify.newBuilder().setAccount(Models.Account.newBuilder()
                    .setId(m.account.getId()).setStreamId(m.account.getStreamId()).setRole(r)).build());
            changed(s, m, m.account.toBuilder().setRole(r).build());
        }
    }

    /** A host's camera/microphone order: offered to the member; a closing order is applied at once. */
    private void hostSet(State s, Member t, Models.DeviceState video, Models.DeviceState audio) {
        Models.Account.Builder notice = Models.Account.newBuilder().setId(t.account.getId()).setStreamId(t.account.getStreamId());
        Models.Account.Builder a = t.account.toBuilder();
        if (video != null) { notice.setVideoState(video); if (video != Models.DeviceState.DS_Active) a.setVideoState(video); }
        if (audio != null) { notice.setAudioState(audio); if (audio != Models.DeviceState.DS_Active) a.setAudioState(audio); }
        personal(t, Models.Command.CMD_Room_NotifyMyAccount, RoomServer.MyAccountNotify.newBuilder().setAccount(notice).build());
        if (!a.build().equals(t.account)) changed(s, t, a.build());
    }

    private void changed(State s, Member m, Models.Account a) {
        m.account = a;
        room(s, Models.Command.CMD_Room_NotifyAccount, RoomServer.AccountNotify.newBuilder().setAccount(a).build());
    }

    private void kicked(State s, String accountId) {
        Member m = s.members.get(accountId);
        if (m == null) return;
        personal(m, Models.Command.CMD_Room_NotifyKickout, RoomServer.KickoutNotify.newBuilder().setAccountId(accountId).build());
        remove(s, accountId);
    }

    private void remove(State s, String accountId) {
        Member m = s.members.remove(accountId);
        if (m == null) return;
        room(s, Models.Command.CMD_Room_NotifyExit, RoomServer.ExitNotify.newBuilder().setAccount(m.account).build());
        if (accountId.equals(s.room.getSharingAccId())) stopSharing(s);
    }

    private void stopSharing(State s) {
        s.room.setSharingType(Models.SharingType.ST_None).clearSharingAccId().clearSharingSdkno().clearSharingStreamId()
                .clearSharingPicUrl().clearSharingRelativePicUrl();
        s.live.sharingPicUrl = null;
        roomNotify(s);
    }

    private void roomNotify(State s) {
        room(s, Models.Command.CMD_Room_NotifyRoom, RoomServer.RoomNotify.newBuilder().setRoom(s.room.setLocked(s.live.isLocked())).build());
    }

    private void toTargetOrRoom(State s, String targetId, Models.Command command, MessageLite body) {
        Member t = targetId.isEmpty() ? null : s.members.get(targetId);
        if (t != null) personal(t, command, body);
        else if (targetId.isEmpty()) room(s, command, body);
    }

    private void personal(Member m, Models.Command command, MessageLite body) {
        send("vcs/roomclient/" + m.token, command, body);
    }

    private void room(State s, Models.Command command, MessageLite body) {
        send("vcs/room-msg/" + s.live.id, command, body);
    }

    /** Drops members that went silent or that the HTTP side no longer admits (e.g. /vcs/room/exit). */
    private synchronized void sweep() {
        long now = System.currentTimeMillis();
        for (State s : new ArrayList<>(rooms.values()))
            for (Member m : new ArrayList<>(s.members.values())) {
                boolean admitted = live.entry(m.session) != null;
                if (admitted && now - m.seen < GONE_MS) continue;
                if (admitted) live.leave(s.live.id, m.account.getId());
                remove(s, m.account.getId());
            }
    }
}
