// Stand-in for the app's register service (protobuf packets over MQTT; the real service can't be
// had), written from VcsServer, MessageManager and their callers. Requests come on
// vcs/reg/<serverId>/<token>; notifications go to vcs/<token>. Keeps who is online (heartbeats),
// relays chat (the call invitation text) and keeps the call waiting lists per room number,
// relaying each status to the other party; the backend's recent-call query reads those lists.
package standin;

import com.google.gson.JsonObject;
import com.pellalio.vcs.Models;
import com.pellalio.vcs.Packet;
import com.pellalio.vcs.Register;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import static standin.Backend.obj;

public final class RegisterService extends MqttPeer {

    private final Rooms rooms;
    private final Map<String, String> online = new HashMap<>();                     // account id -> login token
    private final Map<String, Map<String, Register.WaitingAccount>> waiting = new LinkedHashMap<>(); // room no -> id -> entry, latest call last
    private final Map<String, Set<String>> callers = new HashMap<>();                // room no -> caller ids

    /** @param rooms the room server, whose members of a room also see that room's call list */
    public RegisterService(Rooms rooms) { this.rooms = rooms; }

    @Override String[] requestTopics() { return new String[]{"vcs/reg/+/+"}; }

    @Override synchronized void onPacket(String topic, Packet p) throws Exception {
        String token = lastLevel(topic);
        switch (p.getCommand()) {
            case CMD_REG_HEARTBEAT: {
                Register.RegHeartbeatRequest r = Register.RegHeartbeatRequest.parseFrom(p.getData());
                online.values().remove(token);
                online.put(r.getAccountId(), token);
                break;
            }
            case CMD_REG_Chat: {
                Models.ImBody body = Register.RegChatRequest.parseFrom(p.getData()).getImBody();
                if (body.getDstType() == Models.ImDstType.IDT_Account)
                    toAccount(body.getDstId(), Models.Command.CMD_REG_Chat_Notify,
                            Register.RegChatNotify.newBuilder().setImBody(body).build());
                else log("no groups here: chat " + body.getId() + " to group " + body.getDstId() + " dropped");
                break;
            }
            case CMD_REG_INVITE: {
                Register.InviteRequest r = Register.InviteRequest.parseFrom(p.getData());
                toAccount(r.getTargetId(), Models.Command.CMD_REG_INVITE_NOTIFICATION, Register.InviteNotification.newBuilder()
                        .setAccountId(r.getAccountId()).setTargetId(r.getTargetId()).setRoomNo(r.getRoomNo()).build());
                break;
            }
            case CMD_REG_INVITE_CONFIRM: {
                Register.InviteConfirm r = Register.InviteConfirm.parseFrom(p.getData());
                toAccount(r.getInitiatorId(), Models.Command.CMD_REG_INVITE_CONFIRM_NOTIFICATION, r);
                break;
            }
            case CMD_REG_Call: {
                Register.Call r = Register.Call.parseFrom(p.getData());
                online.put(r.getAccountId(), token);
                callers.computeIfAbsent(r.getRoomNo(), k -> new LinkedHashSet<>()).add(r.getAccountId());
                Map<String, Register.WaitingAccount> list = waiting.remove(r.getRoomNo());
                if (list != null) waiting.put(r.getRoomNo(), list);
                for (Register.WaitingAccount a : r.getAccountsList()) update(a);
                break;
            }
            case CMD_REG_Waiting:
                update(Register.WaitingRoom.parseFrom(p.getData()).getAccount());
                break;
            case CMD_REG_CallCancelNew:
                for (Register.WaitingAccount a : Register.CallCancelNew.parseFrom(p.getData()).getAccountsList())
                    update(a.toBuilder().setStatus(Register.InviteStatus.Canceled).build());
                break;
            case CMD_REG_CallRemove: {
                Register.CallRemove r = Register.CallRemove.parseFrom(p.getData());
                for (Register.RemoveAccount a : r.getAccountsList()) {
                    Map<String, Register.WaitingAccount> list = waiting.get(r.getRoomNo());
                    Register.WaitingAccount old = list == null ? null : list.remove(a.getTargetId());
                    Register.WaitingAccount removed = (old != null ? old.toBuilder() : Register.WaitingAccount.newBuilder()
                            .setId(a.getTargetId()).setRoomNo(r.getRoomNo())).setCallId(a.getCallId())
                            .setStatus(Register.InviteStatus.Removed).build();
                    broadcast(removed);
                }
                break;
            }
            default:
                log("unhandled " + p.getCommand());
        }
    }

    /**
     * Records one account's call status and relays it: the account itself gets WaitingUpdate, the
     * callers and members of the room get WaitingBroadcast. A caller that gives up (timeout or
     * cancel) ends the ringing of everyone still waiting in that room.
     */
    private void update(Register.WaitingAccount a) {
        Map<String, Register.WaitingAccount> list = waiting.computeIfAbsent(a.getRoomNo(), k -> new LinkedHashMap<>());
        Register.WaitingAccount old = list.get(a.getId());
        Register.WaitingAccount merged = old == null ? a : old.toBuilder().mergeFrom(a).setStatus(a.getStatus()).build();
        list.put(a.getId(), merged);
        toAccount(a.getId(), Models.Command.CMD_REG_WaitingUpdate, Register.WaitingRoomUpdate.newBuilder().setAccount(merged).build());
        broadcast(merged);
        Set<String> roomCallers = callers.get(a.getRoomNo());
        boolean callerGaveUp = roomCallers != null && roomCallers.contains(a.getId())
                && (a.getStatus() == Register.InviteStatus.Timeout || a.getStatus() == Register.InviteStatus.Canceled);
        if (callerGaveUp) {
            roomCallers.remove(a.getId());
            for (Register.WaitingAccount w : list.values().toArray(new Register.WaitingAccount[0]))
                if (w.getStatus() == Register.InviteStatus.Waiting && !w.getId().equals(a.getId()))
                    update(w.toBuilder().setStatus(a.getStatus()).build());
        }
    }

    /** The backend's recent-call answer: the latest call to the account that still rings, else isShow false. */
    synchronized JsonObject ringingCall(String accountId) {
        JsonObject call = obj("isShow", false);
        for (Map.Entry<String, Map<String, Register.WaitingAccount>> room : waiting.entrySet()) {
            Register.WaitingAccount w = room.getValue().get(accountId);
            Set<String> roomCallers = callers.get(room.getKey());
            if (w != null && w.getStatus() == Register.InviteStatus.Waiting && roomCallers != null && !roomCallers.isEmpty())
                call = obj("isShow", true, "callId", w.getCallId(), "callUserId", roomCallers.iterator().next(),
                        "callType", w.getCallType(), "roomNo", w.getRoomNo(), "roomPwd", w.getRoomPwd());
        }
        return call;
    }

    private void broadcast(Register.WaitingAccount a) {
        Set<String> tokens = new LinkedHashSet<>(rooms.tokensInRoomNo(a.getRoomNo()));
        Set<String> roomCallers = callers.get(a.getRoomNo());
        if (roomCallers != null) for (String id : roomCallers) if (online.containsKey(id)) tokens.add(online.get(id));
        Register.WaitingRoomBroadcast b = Register.WaitingRoomBroadcast.newBuilder().setAccount(a).build();
        for (String t : tokens) send("vcs/" + t, Models.Command.CMD_REG_WaitingBroadcast, b);
    }

    private void toAccount(String accountId, Models.Command command, com.google.protobuf.MessageLite body) {
        String t = online.get(accountId);
        if (t != null) send("vcs/" + t, command, body);
        else log(command + " for " + accountId + " dropped: not online");
    }
}
