// Stand-in for the meeting app's HTTP backend (the real one can't be had), written from the app's
// Retrofit services and the code reading the replies. Keeps accounts, corporations, conferences,
// rooms and files in memory; form POSTs in, `{code:"200", msg, data}` JSON out; the version check
// XML; a file store with S3-style form upload. SMS codes go to the log (see lastSmsCode).
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {

    static final Gson GSON = new Gson();
    static final SecureRandom RANDOM = new SecureRandom();

    // ---- state (guarded by this) ----
    final Map<String, Model.Account> accounts = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();            // login token -> account id
    final Map<String, Model.Sms> sms = new HashMap<>();             // mobile -> last code
    final Map<String, String> accessCodes = new HashMap<>();        // sign-in code -> account id
    final Map<String, Model.Corp> corps = new LinkedHashMap<>();
    final Map<String, Model.Org> orgs = new LinkedHashMap<>();
    final List<Model.Member> members = new ArrayList<>();
    final Map<String, Model.Room> roomsByNo = new HashMap<>();
    final Map<String, Model.Conf> confs = new LinkedHashMap<>();
    final List<Model.Log> logs = new ArrayList<>();
    final Map<String, Integer> entryStates = new HashMap<>();       // cur-members entry id -> state
    final Map<String, Model.FileEntry> files = new LinkedHashMap<>(); // key -> file
    final List<String> feedback = new ArrayList<>();
    final LiveRooms live = new LiveRooms();
    RegisterService register;   // set by StandIns; the recent-call query reads its call lists
    private long seq = 1000;
    private int sdkSeq = 100000;

    // ---- configuration ----
    final String mqttHost;
    final int mqttPort, whiteboardPort;
    String streamHost = "127.0.0.1", regServerId = "reg1", meetingServerId = "meet1";
    int streamPort = 7000, fileModel = 0, corpConcurrency = 100;
    Model.AppVersion appVersion;
    final byte[] s3Secret = new byte[20];

    private HttpServer server;
    private ExecutorService executor;
    private final Map<String, Route> routes = new HashMap<>();

    /** @param mqttHost,mqttPort the broker the app is sent to by /vcs/server/reg;
     *  @param whiteboardPort the whiteboard server named by /vcs/room/enter (wb_host 127.0.0.1:port) */
    public Backend(String mqttHost, int mqttPort, int whiteboardPort) {
        this.mqttHost = mqttHost;
        this.mqttPort = mqttPort;
        this.whiteboardPort = whiteboardPort;
        RANDOM.nextBytes(s3Secret);
        AccountEndpoints.register(this);
        CorpEndpoints.register(this);
        MeetingEndpoints.register(this);
        FileEndpoints.register(this);
    }

    // ---- lifecycle and hooks ----

    public synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::exchange);
        server.setExecutor(executor = Executors.newCachedThreadPool());
        server.start();
        log("listening on " + getBaseUrl());
    }

    public int getPort() { return server.getAddress().getPort(); }

    /** The app's host setting (KEY_HOST_DEFAULT, with the trailing slash) and VERSION_HOST. */
    public String getBaseUrl() { return "http://127.0.0.1:" + getPort() + "/"; }

    public void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    /** Room state shared with the MQTT room server. */
    public LiveRooms liveRooms() { return live; }

    /** Where the room requests go: topics vcs/reg/{regServerId}/T and vcs/room/{meetingServerId}/T. */
    public synchronized void setServerIds(String regServerId, String meetingServerId) {
        this.regServerId = regServerId;
        this.meetingServerId = meetingServerId;
    }

    public synchronized void setStream(String host, int port) { streamHost = host; streamPort = port; }

    /** The code last sent by SMS to this phone, or null. */
    /** For a test run again in the same process: its phone number registers anew (the account it made is deleted). */
    public synchronized void forget(String mobile) {
        Model.Account a = byLogin(mobile);
        if (a != null) a.deleted = true;
    }

    public synchronized String lastSmsCode(String mobile) {
        Model.Sms s = sms.get(mobile);
        return s == null ? null : s.code;
    }

    /** The account a login token belongs to (for the MQTT stand-ins), or null. */
    public synchronized String accountIdOfToken(String token) { return token == null ? null : tokens.get(token); }

    public synchronized void expireToken(String token) { tokens.remove(token); }

    /** A one-time code for /vcs/ys/access (the outside sign-in service can't be had). */
    public synchronized String issueAccessCode(String mobile) {
        Model.Account a = byLogin(mobile);
        if (a == null) return null;
        String code = randomToken(16);
        accessCodes.put(code, a.id);
        return code;
    }

    /** The personal real-name check is a web page that can't be had: set its result here. */
    public synchronized void setCertStatus(String mobile, int status) { byLogin(mobile).certStatus = status; }

    /** A reviewer's verdict on a corporation's certification (audit_status 1 approved, 2 rejected). */
    public synchronized void reviewCertification(String corpId, boolean approved, String remark) {
        Model.Corp c = corps.get(corpId);
        c.cert.addProperty("audit_status", approved ? 1 : 2);
        c.cert.addProperty("remark", remark);
        c.cert.addProperty("updated_at", now());
        c.auditStatus = approved ? 1 : 0;
    }

    /** Registers a meeting-room terminal; returns the account id its QR code carries. */
    public synchronized String addRoomDevice(String sn, String name) {
        Model.Account a = newAccount(sn, name, null, null, Model.DEVICE);
        return a.id;
    }

    public synchronized String addOrg(String corpId, String pid, String name) {
        Model.Org o = new Model.Org(nextId(), corpId, pid, name);
        orgs.put(o.id, o);
        return o.id;
    }

    /** The app's latest release as the version check reports it; null packageName = none. */
    public synchronized void setAppVersion(String packageName, int versionCode, int minVersionCode,
                                           String versionName, String updateInfo, byte[] apk) {
        appVersion = packageName == null ? null
                : new Model.AppVersion(nextId(), packageName, versionCode, minVersionCode, versionName, updateInfo, apk);
    }

    /** 1: upload through /vcs/file/upload; 0 or 2: S3-style form upload (2 also hands out the key). */
    public synchronized void setFileModel(int fileModel) { this.fileModel = fileModel; }

    /** Most people one corporation may have in its meetings at once (410 past it). */
    public synchronized void setCorpConcurrency(int limit) { corpConcurrency = limit; }

    public synchronized byte[] storedFile(String key) {
        Model.FileEntry f = files.get(key);
        return f == null ? null : f.data;
    }

    public synchronized List<String> feedback() { return new ArrayList<>(feedback); }

    /** The keys of the files uploaded so far, oldest first (for storedFile). */
    public synchronized List<String> storedKeys() {
        List<String> keys = new ArrayList<>();
        for (Model.FileEntry f : files.values()) if (f.data != null) keys.add(f.key);
        return keys;
    }

    // ---- routing ----

    interface Api { Object call(Req r) throws Exception; }

    static final class Route {
        final boolean auth;
        final Api api;
        Route(boolean auth, Api api) { this.auth = auth; this.api = api; }
    }

    /** An answer other than 200: code and msg go into the envelope. */
    static final class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    static Fail fail(String code, String msg) { return new Fail(code, msg); }

    static final class Part {
        final String filename;
        final byte[] data;
        Part(String filename, byte[] data) { this.filename = filename; this.data = data; }
        String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, Part> parts = new HashMap<>();
        final List<Runnable> after = new ArrayList<>();
        Model.Account me;
        String token;

        String p(String k) {
            String v = p.get(k);
            if (v == null && parts.containsKey(k)) v = parts.get(k).text();
            return v == null || v.isEmpty() ? null : v;
        }
        String need(String k) {
            String v = p(k);
            if (v == null) throw fail("400", "missing " + k);
            return v;
        }
        int i(String k, int def) { String v = p(k); return v == null ? def : Integer.parseInt(v.trim()); }
        long l(String k, long def) { String v = p(k); return v == null ? def : Long.parseLong(v.trim()); }
        boolean b(String k) { String v = p(k); return "true".equalsIgnoreCase(v) || "1".equals(v); }
    }

    void post(String path, boolean auth, Api api) { routes.put(path, new Route(auth, api)); }

    private void exchange(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                FileEndpoints.get(this, ex, path, query(ex.getRequestURI().getRawQuery()));
            } else if ("/s3".equals(path)) {
                FileEndpoints.s3Upload(this, ex, read(ex));
            } else {
                api(ex, path);
            }
        } catch (Throwable t) {
            log("error: " + t);
            try { send(ex, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8)); } catch (IOException ignored) { }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        Route route = routes.get(path);
        Req r = new Req();
        JsonObject reply = new JsonObject();
        if (route == null) {
            reply.addProperty("code", "404");
            reply.addProperty("msg", "no such api: " + path);
            json(ex, 404, reply);
            return;
        }
        byte[] body = read(ex);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        r.p.putAll(query(ex.getRequestURI().getRawQuery()));
        if (type != null && type.startsWith("multipart/")) r.parts.putAll(multipart(body, type));
        else r.p.putAll(query(new String(body, StandardCharsets.UTF_8)));
        r.token = ex.getRequestHeaders().getFirst("vcs-token");
        try {
            Object data;
            synchronized (this) {
                String id = r.token == null ? null : tokens.get(r.token);
                r.me = id == null ? null : accounts.get(id);
                if (route.auth && r.me == null) throw fail("401", "token expired");
                data = route.api.call(r);
            }
            reply.addProperty("code", "200");
            reply.addProperty("msg", "ok");
            if (data != null) reply.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
            for (Runnable run : r.after) run.run();
        } catch (Fail f) {
            reply.addProperty("code", f.code);
            reply.addProperty("msg", f.getMessage());
        } catch (NumberFormatException e) {
            reply.addProperty("code", "400");
            reply.addProperty("msg", "bad number: " + e.getMessage());
        } catch (Exception e) {
            reply.addProperty("code", "500");
            reply.addProperty("msg", String.valueOf(e));
        }
        log(path + " -> " + reply.get("code").getAsString());
        json(ex, 200, reply);
    }

    // ---- http helpers ----

    static byte[] read(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    static void json(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, String> query(String raw) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) m.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
        }
        return m;
    }

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\""), FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    static Map<String, Part> multipart(byte[] body, String type) {
        Map<String, Part> parts = new HashMap<>();
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0 && pos + delim.length + 2 <= body.length && body[pos + delim.length] != '-') {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int head = indexOf(body, blank, start);
            if (next < 0 || head < 0) break;
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            Matcher n = NAME.matcher(headers), f = FILENAME.matcher(headers);
            if (n.find()) parts.put(n.group(1), new Part(f.find() ? f.group(1) : null, Arrays.copyOfRange(body, head + 4, next - 2)));
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- shared state helpers (call with the lock held) ----

    String nextId() { return String.valueOf(++seq); }

    static long now() { return System.currentTimeMillis() / 1000; }

    static String randomToken(int n) {
        String abc = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(abc.charAt(RANDOM.nextInt(abc.length())));
        return sb.toString();
    }

    static String hmacHex(String text, byte[] key) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA1");
            mac.init(new javax.crypto.spec.SecretKeySpec(key, "HmacSHA1"));
            StringBuilder sb = new StringBuilder();
            for (byte x : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static void log(String s) { System.out.println("[backend] " + s); }

    String issueToken(Model.Account a) {
        String t = randomToken(20);   // also the MQTT client id and topic part: [A-Za-z0-9], <= 23
        tokens.put(t, a.id);
        return t;
    }

    Model.Room newRoom(String ownerId, String confId) {
        String no;
        do { no = String.valueOf(100000000 + RANDOM.nextInt(900000000)); } while (roomsByNo.containsKey(no));
        Model.Room r = new Model.Room(nextId(), no, String.valueOf(++sdkSeq), ownerId, confId);
        roomsByNo.put(no, r);
        return r;
    }

    Model.Account newAccount(String name, String nickname, String mobile, String password, int type) {
        Model.Account a = new Model.Account(nextId(), name, nickname, mobile, password, type);
        a.room = newRoom(a.id, null);
        accounts.put(a.id, a);
        return a;
    }

    Model.Account byLogin(String login) {
        for (Model.Account a : accounts.values())
            if (!a.deleted && a.type != Model.DEVICE && (login.equals(a.name) || login.equals(a.mobile))) return a;
        return null;
    }

    Model.Member membership(String corpId, String accountId) {
        for (Model.Member m : members) if (m.corpId.equals(corpId) && m.accountId.equals(accountId)) return m;
        return null;
    }

    /** The caller's membership of corp_id; 404 (app: choose a corporation again) if none. */
    Model.Member myMembership(Req r) {
        Model.Member m = membership(r.need("corp_id"), r.me.id);
        if (m == null) throw fail("404", "not a member of this corporation");
        return m;
    }

    Model.Org rootOrg(String corpId) {
        for (Model.Org o : orgs.values()) if (o.corpId.equals(corpId) && "0".equals(o.pid)) return o;
        return null;
    }

    boolean inOrg(String orgId, String rootId) {
        for (Model.Org o = orgs.get(orgId); o != null; o = orgs.get(o.pid)) if (o.id.equals(rootId)) return true;
        return false;
    }

    /** Conferences end once past their end time with nobody in the room. */
    Model.Conf refresh(Model.Conf c) {
        LiveRooms.Room lr = live.room(c.room.id);
        boolean empty = lr == null || !c.id.equals(lr.confId) || lr.present().isEmpty();
        if (c.state != 3 && empty && now() > c.begin + Math.max(c.duration, 60)) c.state = 3;
        return c;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v != null) o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonObject page(List<? extends JsonElement> all, int offset, int limit) {
        JsonArray items = new JsonArray();
        for (int i = Math.max(offset, 0); i < all.size() && (limit <= 0 || i < offset + limit); i++) items.add(all.get(i));
        return obj("items", items, "total", all.size());
    }

    // ---- JSON views: the app's beans, field name = JSON key ----

    JsonObject reg() {
        return obj("server_id", regServerId, "mqtt_address", mqttHost, "mqtt_port", mqttPort,
                "mqtt_tcp", "tcp://" + mqttHost + ":" + mqttPort);
    }

    JsonObject room(Model.Room r) {
        return obj("id", r.id, "no", r.no, "sdk_no", r.sdkNo, "access_pwd", r.accessPwd,
                "access_whitelist", r.accessWl, "password", r.password, "limited", r.limited);
    }

    JsonObject account(Model.Account a) {
        Model.Member m = a.corpId == null ? null : membership(a.corpId, a.id);
        return obj("id", a.id, "name", a.name, "nickname", a.nickname, "type", a.type, "portrait", a.portrait,
                "relative_portrait", a.relativePortrait, "mobile", a.mobile, "created_at", a.createdAt,
                "updated_at", a.updatedAt, "state", a.deleted ? 1 : 0, "version_state", a.versionState,
                "corp_role", m == null ? 0 : m.role, "cert_status", a.certStatus, "room", room(a.room),
                "room_id", a.room.id, "corp_nickname", m == null ? null : m.nickname);
    }

    JsonObject corp(Model.Corp c) {
        Model.Member owner = membership(c.id, c.ownerId);
        return obj("id", c.id, "name", c.name, "account_id", c.ownerId, "corp_audit_status", c.auditStatus,
                "corp_nickname", owner == null ? null : owner.nickname, "account", account(accounts.get(c.ownerId)));
    }

    JsonObject org(Model.Org o) {
        int n = 0;
        for (Model.Member m : members) if (m.corpId.equals(o.corpId) && inOrg(m.orgId, o.id)) n++;
        return obj("id", o.id, "corp_id", o.corpId, "pid", o.pid, "name", o.name, "mem_count", n);
    }

    JsonObject member(Model.Member m) {
        return obj("id", m.id, "account_id", m.accountId, "corp_id", m.corpId, "org_id", m.orgId, "role", m.role,
                "nickname", m.nickname, "account", account(accounts.get(m.accountId)), "corporation", corp(corps.get(m.corpId)));
    }

    JsonObject login(Model.Account a, String token) {
        Model.Member m = a.corpId == null ? null : membership(a.corpId, a.id);
        return obj("account", account(a), "corp", m == null ? null : corp(corps.get(a.corpId)),
                "org", m == null ? null : org(orgs.get(m.orgId)), "token", token, "reg", reg(),
                "corp_role", m == null ? 0 : m.role);
    }

    JsonObject conf(Model.Conf c) {
        refresh(c);
        JsonArray mem = new JsonArray();
        for (Model.MemBean b : c.members) mem.add(obj("id", b.id, "role", b.role));
        return obj("id", c.id, "title", c.title, "content", c.content, "type", c.type, "begin_time", c.begin,
                "end_time", c.begin + c.duration, "duration", c.duration, "add_duration", 0, "state", c.state,
                "account_id", c.ownerId, "account", account(accounts.get(c.ownerId)), "corp_id", c.corpId,
                "room_id", c.room.id, "room", room(c.room), "members", mem);
    }
}
