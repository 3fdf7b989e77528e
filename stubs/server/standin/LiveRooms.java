// Stand-in for the meeting app's backend: the live state of its rooms (who is in, host, co-hosts,
// lock, end), shared by the HTTP stand-in (Backend) and the MQTT room server stand-in. The backend
// admits members over HTTP (/vcs/room/enter) and hands out a session per entry; the room server
// looks entries up by that session and announces over MQTT what the HTTP calls change (Listener).
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LiveRooms {

    /** Values of MtEnterRoomResponseData.role: 2 host, 4 co-host; else creator or member by conf.account_id. */
    public static final int ROLE_MEMBER = 0, ROLE_CREATOR = 1, ROLE_HOST = 2, ROLE_UNION_HOST = 4;

    /** Told what HTTP calls changed; called with no lock held. */
    public interface Listener {
        void onLocked(Room room, boolean locked);
        void onKickout(Room room, String accountId);
        void onMoveHost(Room room, String sourceId, String targetId);
        void onUnionHost(Room room, String targetId, boolean on);
        void onRecoveryHost(Room room, String hostId);
        void onEnded(Room room);
    }

    /** One admitted member: its account, stream id (its own room's sdk_no) and room session token. */
    public static final class Entry {
        public final String id, accountId, session, roomId;
        public final int streamId;

        Entry(String id, String accountId, int streamId, String session, String roomId) {
            this.id = id;
            this.accountId = accountId;
            this.streamId = streamId;
            this.session = session;
            this.roomId = roomId;
        }
    }

    public final class Room {
        public final String id, no, sdkNo, confId, creatorId;
        String hostId;
        boolean locked, ended;
        final Set<String> unionHosts = new HashSet<>();
        final Set<String> banned = new HashSet<>();
        final Map<String, Entry> present = new LinkedHashMap<>();
        /** Each account's session in this room: kept when it leaves or is dropped (the app re-enters with it). */
        final Map<String, String> memberSessions = new HashMap<>();
        /** Picture the room shares (set by the room server), served at /vcs/SharePic/GetFile. */
        public volatile String sharingPicUrl;

        Room(String id, String no, String sdkNo, String confId, String creatorId) {
            this.id = id;
            this.no = no;
            this.sdkNo = sdkNo;
            this.confId = confId;
            this.creatorId = creatorId;
            this.hostId = creatorId;
        }

        public int roleOf(String accountId) {
            synchronized (LiveRooms.this) {
                if (accountId.equals(hostId)) return ROLE_HOST;
                if (unionHosts.contains(accountId)) return ROLE_UNION_HOST;
                return accountId.equals(creatorId) ? ROLE_CREATOR : ROLE_MEMBER;
            }
        }

        public String hostId() { synchronized (LiveRooms.this) { return hostId; } }
        public boolean isLocked() { synchronized (LiveRooms.this) { return locked; } }
        public boolean isEnded() { synchronized (LiveRooms.this) { return ended; } }
        public List<Entry> present() { synchronized (LiveRooms.this) { return new ArrayList<>(present.values()); } }
        public Entry entryOf(String accountId) { synchronized (LiveRooms.this) { return present.get(accountId); } }

        /** Host, co-host or creator: may lock, kick and pass the host role on. */
        boolean manages(String accountId) {
            return roleOf(accountId) != ROLE_MEMBER;
        }
    }

    private final Map<String, Room> rooms = new HashMap<>();
    private final Map<String, Entry> sessions = new HashMap<>();
    private volatile Listener listener;

    public void setListener(Listener listener) { this.listener = listener; }

    Listener listener() { return listener; }

    public synchronized Room room(String roomId) { return rooms.get(roomId); }

    public synchronized Entry entry(String session) { return session == null ? null : sessions.get(session); }

    /** For the room server: the member left (MQTT exit) or was dropped. */
    public synchronized void leave(String roomId, String accountId) {
        Room r = rooms.get(roomId);
        Entry e = r == null ? null : r.present.remove(accountId);
        if (e != null) sessions.remove(e.session);
    }

    /** A room for a conference; a room that ended (or another conference's) starts afresh. */
    synchronized Room open(String id, String no, String sdkNo, String confId, String creatorId) {
        Room r = rooms.get(id);
        if (r == null || r.ended || !confId.equals(r.confId)) {
            if (r != null) for (Entry e : r.present.values()) sessions.remove(e.session);
            r = new Room(id, no, sdkNo, confId, creatorId);
            rooms.put(id, r);
        }
        return r;
    }

    synchronized Entry admit(Room r, String entryId, String accountId, int streamId, String session) {
        Entry old = r.present.remove(accountId);
        if (old != null) sessions.remove(old.session);
        String kept = r.memberSessions.putIfAbsent(accountId, session);
        Entry e = new Entry(entryId, accountId, streamId, kept != null ? kept : session, r.id);
        r.present.put(accountId, e);
        sessions.put(e.session, e);
        return e;
    }

    synchronized void kick(Room r, String accountId, boolean reenter) {
        leave(r.id, accountId);
        r.unionHosts.remove(accountId);
        if (accountId.equals(r.hostId)) r.hostId = r.creatorId;
        if (!reenter) r.banned.add(accountId);
    }

    synchronized boolean banned(Room r, String accountId) { return r.banned.contains(accountId); }

    synchronized void lock(Room r, boolean locked) { r.locked = locked; }

    synchronized void moveHost(Room r, String targetId) {
        r.hostId = targetId;
        r.unionHosts.remove(targetId);
    }

    synchronized void unionHost(Room r, String targetId, boolean on) {
        if (on) r.unionHosts.add(targetId); else r.unionHosts.remove(targetId);
    }

    synchronized void end(Room r) {
        r.ended = true;
        for (Entry e : r.present.values()) sessions.remove(e.session);
        r.present.clear();
    }

    synchronized int presentIn(Set<String> roomIds) {
        int n = 0;
        for (String id : roomIds) {
            Room r = rooms.get(id);
            if (r != null && !r.ended) n += r.present.size();
        }
        return n;
    }
}
