// Stand-in for the meeting app's backend: conferences, enter logs and rooms (MeetingService).
// Room membership lives in LiveRooms, which the MQTT room server stand-in reads.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import static standin.Backend.fail;
import static standin.Backend.now;
import static standin.Backend.obj;

final class MeetingEndpoints {

    static void register(final Backend b) {
        b.post("/vcs/conference/create", true, r -> {
            String corpId = r.p("corp_id");
            if (corpId != null && b.membership(corpId, r.me.id) == null) throw fail("404", "not a member of this corporation");
            Model.Room room = b.newRoom(r.me.id, null);
            Model.Conf c = new Model.Conf(b.nextId(), r.me.id, corpId, room);
            room.confId = c.id;
            c.type = r.i("type", 1);
            c.title = r.me.nickname + "'s meeting";
            c.duration = 3600;
            c.moveHost = r.i("movehost_state", 0);
            apply(r, c);
            if (c.begin <= 0 || c.type != 2 && c.begin < now()) c.begin = now();
            c.state = c.type == 2 ? 2 : 1;
            b.confs.put(c.id, c);
            return b.conf(c);
        });
        b.post("/vcs/conference/update", true, r -> {
            Model.Conf c = owned(b, r);
            if (r.p("type") != null) c.type = r.i("type", c.type);
            apply(r, c);
            if (r.b("start") && c.state == 3 || c.type != 2 && c.state == 2) {   // restart, or made immediate
                c.state = c.type == 2 ? 2 : 1;
                if (c.state == 1 || c.begin < now()) c.begin = now();
            }
            return b.conf(c);
        });
        b.post("/vcs/conference/get", true, r -> b.conf(conf(b, r)));
        b.post("/vcs/conference/stop", true, r -> {
            Model.Conf c = conf(b, r);
            LiveRooms.Room lr = live(b, c);
            if (!c.ownerId.equals(r.me.id) && (lr == null || !lr.manages(r.me.id))) throw fail("403", "only the host may end it");
            c.state = 3;
            if (lr != null) {
                b.live.end(lr);
                fire(b, r, l -> l.onEnded(lr));
            }
            return null;
        });
        b.post("/vcs/conference/my-confs", true, r -> list(b, r, false));
        b.post("/vcs/conference/my-involved", true, r -> list(b, r, true));
        b.post("/vcs/conference/my-logs", true, r -> {
            List<JsonObject> all = new ArrayList<>();
            for (Model.Log g : b.logs) {
                if (!g.accountId.equals(r.me.id)) continue;
                Model.Conf c = b.confs.get(g.confId);
                all.add(0, obj("id", g.id, "conf", b.conf(c), "conf_id", c.id, "title", c.title, "content", c.content, "begin_at", g.beginAt));
            }
            return Backend.page(all, r.i("offset", 0), r.i("limit", 20));
        });
        b.post("/vcs/conference/delete-my-log", true, r -> {
            String id = r.need("log_id");
            if (!b.logs.removeIf(g -> g.id.equals(id) && g.accountId.equals(r.me.id))) throw fail("400", "no such log");
            return null;
        });
        b.post("/vcs/conference/get-members", true, r -> {
            Model.Conf c = conf(b, r);
            JsonArray out = new JsonArray();
            out.add(obj("account", b.account(b.accounts.get(c.ownerId)), "role", 1));
            for (Model.MemBean m : c.members) {
                Model.Account a = b.accounts.get(m.id);
                if (a != null && !a.id.equals(c.ownerId)) out.add(obj("account", b.account(a), "role", m.role));
            }
            return out;
        });
        b.post("/vcs/conference/set-members", true, r -> {
            Model.Conf c = conf(b, r);
            LiveRooms.Room lr = live(b, c);
            if (!c.ownerId.equals(r.me.id) && (lr == null || !lr.manages(r.me.id))) throw fail("403", "no permission");
            c.members = members(r.need("members"));
            return null;
        });
        b.post("/vcs/conference/cur-members", true, r -> {
            Model.Conf c = conf(b, r);
            LiveRooms.Room lr = live(b, c);
            List<JsonObject> all = new ArrayList<>();
            if (lr != null) for (LiveRooms.Entry e : lr.present()) {
                Model.Account a = b.accounts.get(e.accountId);
                String logId = null;
                for (Model.Log g : b.logs) if (g.accountId.equals(a.id) && g.confId.equals(c.id)) logId = g.id;
                JsonObject real = obj("account_id", a.id, "account_name", a.name, "account_sdkno", a.room.sdkNo,
                        "account_nickname", a.nickname, "account_portrait", a.portrait, "account_role", "" + lr.roleOf(a.id),
                        "room_id", c.room.id, "room_no", c.room.no, "room_sdkno", c.room.sdkNo, "stream_id", e.streamId);
                all.add(obj("id", e.id, "conf_id", c.id, "log_id", logId, "account_id", a.id, "account", b.account(a),
                        "role", lr.roleOf(a.id), "state", b.entryStates.getOrDefault(e.id, 1), "real_account", real, "room_id", c.room.id));
            }
            return Backend.page(all, 0, 0);
        });
        b.post("/vcs/conference/enable-member", true, r -> {
            String id = r.need("log_acc_id");
            for (Model.Conf c : b.confs.values()) {
                LiveRooms.Room lr = live(b, c);
                if (lr == null) continue;
                for (LiveRooms.Entry e : lr.present()) {
                    if (!e.id.equals(id)) continue;
                    if (!lr.manages(r.me.id)) throw fail("403", "no permission");
                    b.entryStates.put(id, r.i("state", 1));
                    return null;
                }
            }
            throw fail("400", "no such member");
        });

        b.post("/vcs/room/enter", true, r -> enter(b, r));
        b.post("/vcs/server/stream", true, r -> {
            JsonObject o = streams(b);
            Model.Room room = b.roomsByNo.get(r.need("room_no"));
            if (room != null) {
                o.add("room", b.room(room));
                o.addProperty("sdk_no", room.sdkNo);
            }
            return o;
        });
        b.post("/vcs/room/exit", true, r -> {
            Model.Room room = b.roomsByNo.get(r.need("room_no"));
            if (room == null) throw fail("400", "no such room");
            b.live.leave(room.id, r.me.id);
            return null;
        });
        b.post("/vcs/room/lock", true, r -> {
            LiveRooms.Room lr = managed(b, r);
            boolean lock = r.b("lock");
            b.live.lock(lr, lock);
            fire(b, r, l -> l.onLocked(lr, lock));
            return null;
        });
        b.post("/vcs/room/kickout", true, r -> {
            LiveRooms.Room lr = managed(b, r);
            String target = present(lr, r.need("account_id"));
            if (target.equals(r.me.id) || target.equals(lr.creatorId)) throw fail("403", "cannot remove this member");
            b.live.kick(lr, target, r.b("reenter"));
            fire(b, r, l -> l.onKickout(lr, target));
            return null;
        });
        b.post("/vcs/room/set-room-move-host", true, r -> {
            LiveRooms.Room lr = hosted(b, r);
            String source = lr.hostId(), target = present(lr, r.need("target_id"));
            b.live.moveHost(lr, target);
            fire(b, r, l -> l.onMoveHost(lr, source, target));
            return null;
        });
        b.post("/vcs/room/set-room-union-host", true, r -> {
            LiveRooms.Room lr = hosted(b, r);
            String target = present(lr, r.need("target_id"));
            boolean on = r.i("state", 0) == 1;
            if (target.equals(lr.hostId())) throw fail("400", "already the host");
            b.live.unionHost(lr, target, on);
            fire(b, r, l -> l.onUnionHost(lr, target, on));
            return null;
        });
        b.post("/vcs/room/set-room-recovery-host", true, r -> {
            LiveRooms.Room lr = managed(b, r);
            if (!r.me.id.equals(lr.creatorId) || !r.me.id.equals(r.need("source_id"))) throw fail("403", "only the creator takes the host role back");
            b.live.moveHost(lr, r.me.id);
            fire(b, r, l -> l.onRecoveryHost(lr, r.me.id));
            return null;
        });
    }

    static JsonObject enter(Backend b, Backend.Req r) {
        Model.Account me = r.me;
        Model.Room room = b.roomsByNo.get(r.need("room_no"));
        if (room == null) throw fail("400", "no meeting with this number");
        if (room.disabled) throw fail("413", "this meeting room is out of service");
        Model.Conf c = room.confId == null ? null : b.refresh(b.confs.get(room.confId));
        boolean personal = b.accounts.get(room.ownerId).room == room;
        if ((c == null || c.state == 3) && personal && room.ownerId.equals(me.id)) {   // owner opens the personal room
            c = new Model.Conf(b.nextId(), me.id, me.corpId, room);
            c.type = 1;
            c.state = 1;
            c.title = me.nickname + "'s personal meeting";
            c.begin = now();
            c.duration = 3600;
            room.confId = c.id;
            b.confs.put(c.id, c);
        }
        if (c == null || c.state == 3) throw fail("501", "the meeting has ended");
        LiveRooms.Room lr = b.live.open(room.id, room.no, room.sdkNo, c.id, c.ownerId);
        if (lr.entryOf(me.id) == null && !lr.manages(me.id)) {
            if (b.live.banned(lr, me.id)) throw fail("403", "the host removed you from this meeting");
            if (lr.isLocked()) throw fail("411", "the meeting is locked");
            if (room.accessWl && !invited(c, me.id)) throw fail("505", "only invited members may join");
            if (room.accessPwd && r.p("password") == null) throw fail("409", "password required");
            if (room.accessPwd && !r.p("password").equals(room.password)) throw fail("504", "wrong password");
            if (room.limited > 0 && lr.present().size() >= room.limited || corpPresent(b, c.corpId) >= b.corpConcurrency)
                throw fail("410", "the meeting is full");
        }
        if (c.state == 2) c.state = 1;
        String session = b.live.admit(lr, b.nextId(), me.id, Integer.parseInt(me.room.sdkNo), Backend.randomToken(20)).session;
        Model.Log log = null;
        for (Model.Log g : b.logs) if (g.accountId.equals(me.id) && g.confId.equals(c.id)) log = g;
        if (log == null) b.logs.add(new Model.Log(b.nextId(), me.id, c.id, now())); else log.beginAt = now();
        JsonObject o = streams(b);
        JsonObject more = obj("role", lr.roleOf(me.id), "session", session, "sdk_no", room.sdkNo, "title", c.title,
                "upload_id", r.p("upload_id") == null ? b.nextId() : r.p("upload_id"),
                "room", b.room(room), "account", b.account(me), "conf", b.conf(c));
        for (String k : more.keySet()) o.add(k, more.get(k));
        return o;
    }

    static JsonObject streams(Backend b) {
        return obj("stream_host", b.streamHost, "stream_port", b.streamPort, "wb_host", "127.0.0.1:" + b.whiteboardPort,
                "meeting_host", b.mqttHost, "meeting_port", b.mqttPort, "meeting_server_id", b.meetingServerId);
    }

    /** title, content, begin_at, duration, access_pwd, access_wl, password, limited, members: those sent. */
    static void apply(Backend.Req r, Model.Conf c) {
        if (r.p("title") != null) c.title = r.p("title");
        if (r.p("content") != null) c.content = r.p("content");
        c.begin = r.l("begin_at", c.begin);
        c.duration = r.l("duration", c.duration);
        if (r.p("access_pwd") != null) c.room.accessPwd = r.b("access_pwd");
        if (r.p("access_wl") != null) c.room.accessWl = r.b("access_wl");
        if (r.p("password") != null) c.room.password = r.p("password");
        c.room.limited = r.i("limited", c.room.limited);
        if (r.p("members") != null) c.members = members(r.p("members"));
        if (c.room.accessPwd && c.room.password == null) throw fail("400", "a password is required");
    }

    static List<Model.MemBean> members(String json) {
        try {
            Model.MemBean[] list = Backend.GSON.fromJson(json, Model.MemBean[].class);
            return list == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(list));
        } catch (RuntimeException e) {
            throw fail("400", "members must be a JSON list of {id, role}");
        }
    }

    static boolean invited(Model.Conf c, String accountId) {
        if (c.ownerId.equals(accountId)) return true;
        for (Model.MemBean m : c.members) if (accountId.equals(m.id)) return true;
        return false;
    }

    static JsonObject list(Backend b, Backend.Req r, boolean involved) {
        String corpId = r.p("corp_id");
        Set<String> entered = new HashSet<>();
        for (Model.Log g : b.logs) if (g.accountId.equals(r.me.id)) entered.add(g.confId);
        List<Model.Conf> list = new ArrayList<>();
        for (Model.Conf c : b.confs.values())
            if ((corpId == null || corpId.equals(c.corpId)) && (c.ownerId.equals(r.me.id)
                    || involved && (invited(c, r.me.id) || entered.contains(c.id)))) list.add(c);
        list.sort(Comparator.comparingLong((Model.Conf c) -> c.begin).reversed());
        List<JsonObject> all = new ArrayList<>();
        for (Model.Conf c : list) all.add(b.conf(c));
        return Backend.page(all, r.i("offset", 0), r.i("limit", 20));
    }

    static Model.Conf conf(Backend b, Backend.Req r) {
        Model.Conf c = b.confs.get(r.need("conf_id"));
        if (c == null) throw fail("400", "no such meeting");
        return b.refresh(c);
    }

    static Model.Conf owned(Backend b, Backend.Req r) {
        Model.Conf c = conf(b, r);
        if (!c.ownerId.equals(r.me.id)) throw fail("403", "only the creator may change it");
        return c;
    }

    /** The live room of the conference, if it is open. */
    static LiveRooms.Room live(Backend b, Model.Conf c) {
        LiveRooms.Room lr = b.live.room(c.room.id);
        return lr != null && lr.confId.equals(c.id) && !lr.isEnded() ? lr : null;
    }

    /** The open room of room_id, which the caller hosts, co-hosts or created. */
    static LiveRooms.Room managed(Backend b, Backend.Req r) {
        LiveRooms.Room lr = b.live.room(r.need("room_id"));
        if (lr == null || lr.isEnded()) throw fail("400", "the meeting is not open");
        if (!lr.manages(r.me.id)) throw fail("403", "only the host may do this");
        return lr;
    }

    /** As managed, but only the host itself (source_id) or the creator may pass host roles on. */
    static LiveRooms.Room hosted(Backend b, Backend.Req r) {
        LiveRooms.Room lr = managed(b, r);
        boolean host = r.me.id.equals(lr.hostId()) || r.me.id.equals(lr.creatorId);
        if (!host || !r.me.id.equals(r.need("source_id"))) throw fail("403", "only the host may do this");
        return lr;
    }

    static String present(LiveRooms.Room lr, String accountId) {
        if (lr.entryOf(accountId) == null) throw fail("400", "not in the meeting");
        return accountId;
    }

    static int corpPresent(Backend b, String corpId) {
        if (corpId == null) return 0;
        Set<String> rooms = new HashSet<>();
        for (Model.Conf c : b.confs.values()) if (corpId.equals(c.corpId)) rooms.add(c.room.id);
        return b.live.presentIn(rooms);
    }

    /** Tells the room server (after the reply is built, with no lock held). */
    static void fire(Backend b, Backend.Req r, Consumer<LiveRooms.Listener> event) {
        r.after.add(() -> {
            LiveRooms.Listener l = b.live.listener();
            if (l != null) event.accept(l);
        });
    }
}
