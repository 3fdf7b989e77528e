// Stand-in for the meeting app's backend and its file store: file add, S3-style form upload and
// the app's own upload calls, files served back over GET (avatars, shared and certificate
// pictures, feedback logs), feedback, and the version check XML with its download.
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import static standin.Backend.fail;
import static standin.Backend.obj;

final class FileEndpoints {

    static void register(final Backend b) {
        b.post("/vcs/file/add", true, r -> {
            String unique = r.p("unique");
            for (Model.FileEntry f : b.files.values())
                if (unique != null && unique.equals(f.unique) && f.data != null) return addReply(b, f, true);
            Model.FileEntry f = pending(b, r, r.need("name"), unique, r.i("size", 0), r.l("expire_at", 0));
            return addReply(b, f, false);
        });
        b.post("/vcs/file/upload", true, r -> {
            Backend.Part file = r.parts.get("file");
            JsonObject cr = Backend.GSON.fromJson(r.need("cr"), JsonObject.class);
            Model.FileEntry f = b.files.get(cr.getAsJsonObject("fileinfo").get("key").getAsString());
            if (f == null || !f.accountId.equals(r.me.id) || file == null) throw fail("400", "no such upload");
            f.data = file.data;
            return null;
        });
        b.post("/vcs/file/upload/es", true, r -> {
            Backend.Part file = r.parts.get("file");
            if (file == null) throw fail("400", "missing file");
            Model.FileEntry f = pending(b, r, file.filename == null ? "file" : file.filename, null, file.data.length, 0);
            f.data = file.data;
            return url(b, f.key);
        });
        b.post("/vcs/account/feedback", true, r -> {
            b.feedback.add(r.need("content"));
            Backend.log("feedback from " + r.me.id + ": " + r.p("content"));
            return token(b, pending(b, r, "feedback.zip", null, 0, 0).key);
        });
    }

    static String fileHost(Backend b) { return "http://127.0.0.1:" + b.getPort() + "/files"; }

    static String url(Backend b, String key) { return fileHost(b) + "/" + key; }

    static Model.FileEntry pending(Backend b, Backend.Req r, String name, String unique, int size, long expireAt) {
        name = name.substring(name.lastIndexOf('/') + 1).replaceAll("[^A-Za-z0-9._-]", "_");
        String id = b.nextId();
        Model.FileEntry f = new Model.FileEntry(id, id + "/" + name, name, unique, r.me.id, size, expireAt);
        b.files.put(f.key, f);
        return f;
    }

    static JsonObject addReply(Backend b, Model.FileEntry f, boolean finished) {
        JsonObject info = obj("id", f.id, "key", f.key, "name", f.name, "account_id", f.accountId, "url", url(b, f.key),
                "path", f.key, "created_at", f.createdAt, "updated_at", f.createdAt, "size", f.size, "expire_at", f.expireAt);
        return obj("fileinfo", info, "finished", finished, "fileModel", b.fileModel, "token", finished ? null : token(b, f.key));
    }

    /** Upload form fields: the Policy names the key and an expiry, the Signature is its HMAC. */
    static JsonObject token(Backend b, String key) {
        // The policy holds only the key and an expiration given as a number from Backend.now(),
        // whereas an S3 POST policy carries an ISO 8601 expiration string and a list of
        // conditions.
        String policy = Base64.getEncoder().encodeToString(
                obj("key", key, "expiration", Backend.now() + 3600).toString().getBytes(StandardCharsets.UTF_8));
        return obj("AWSAccessKeyId", "standin", "success_action_status", 200, "key", key, "acl", "public-read",
                "Policy", policy, "Signature", Backend.hmacHex(policy, b.s3Secret),
                "url", b.getBaseUrl() + "s3", "fileUrl", url(b, key));
    }

    static void s3Upload(Backend b, HttpExchange ex, byte[] body) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, Backend.Part> parts = type != null && type.startsWith("multipart/") ? Backend.multipart(body, type) : null;
        String error = "multipart form expected";
        if (parts != null && parts.containsKey("Policy") && parts.containsKey("key") && parts.containsKey("file")) {
            String policy = parts.get("Policy").text(), key = parts.get("key").text();
            JsonObject p = Backend.GSON.fromJson(new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8), JsonObject.class);
            boolean signed = parts.containsKey("Signature") && Backend.hmacHex(policy, b.s3Secret).equals(parts.get("Signature").text());
            synchronized (b) {
                Model.FileEntry f = b.files.get(key);
                if (!signed || !key.equals(p.get("key").getAsString()) || p.get("expiration").getAsLong() < Backend.now()) {
                    error = "signature does not match";
                } else if (f == null) {
                    error = "no such key";
                } else {
                    f.data = parts.get("file").data;
                    error = null;
                }
            }
            if (error == null) {
                Backend.log("stored " + key);
                // Any number given in success_action_status becomes the reply status, with an
                // empty body. S3 accepts only 200, 201 or 204, answers 204 for any other value,
                // and sends an XML document with 201.
                String status = parts.containsKey("success_action_status") ? parts.get("success_action_status").text() : "204";
                Backend.send(ex, Integer.parseInt(status), "text/plain", new byte[0]);
                return;
            }
        }
        // Failures come back as a plain-text 403, where S3 answers with an XML error document.
        Backend.send(ex, 403, "text/plain", error.getBytes(StandardCharsets.UTF_8));
    }

    static void get(Backend b, HttpExchange ex, String path, Map<String, String> q) throws IOException {
        byte[] data = null;
        String type = "application/octet-stream";
        synchronized (b) {
            if (path.startsWith("/files/")) {
                data = b.storedFile(path.substring(7));
            } else if (path.equals("/vcs/SharePic/GetFile")) {
                LiveRooms.Room lr = q.get("room_id") == null ? null : b.live.room(q.get("room_id"));
                String pic = lr == null ? null : lr.sharingPicUrl, prefix = fileHost(b) + "/";
                if (pic != null && pic.startsWith(prefix)) data = b.storedFile(pic.substring(prefix.length()));
            } else if (path.equals("/api/1.0/exportApp")) {
                data = versionXml(b, q.get("appID")).getBytes(StandardCharsets.UTF_8);
                type = "application/xml; charset=utf-8";
            } else if (path.startsWith("/download/") && b.appVersion != null
                    && path.equals("/download/" + b.appVersion.packageName + "-" + b.appVersion.versionCode + ".apk")) {
                data = b.appVersion.apk;
                type = "application/vnd.android.package-archive";
            }
        }
        if (data == null) {
            Backend.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (path.endsWith(".jpg") || path.endsWith(".jpeg") || path.startsWith("/vcs/SharePic")) type = "image/jpeg";
        else if (path.endsWith(".png")) type = "image/png";
        Backend.send(ex, 200, type, data);
    }

    static String versionXml(Backend b, String appId) {
        Model.AppVersion v = b.appVersion;
        if (v == null || !v.packageName.equals(appId))
            return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Body><Status>404</Status><Description>no release of this app</Description></Body>";
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Body><Status>200</Status><Description>ok</Description><Params><AppInfo>"
                + "<ID>" + v.id + "</ID><PackageName>" + esc(v.packageName) + "</PackageName>"
                + "<VersionCode>" + v.versionCode + "</VersionCode><minVersionCode>" + v.minVersionCode + "</minVersionCode>"
                + "<VersionName>" + esc(v.versionName) + "</VersionName><DisplayName>" + esc(v.versionName) + "</DisplayName>"
                + "<Address>" + esc(b.getBaseUrl() + "download/" + v.packageName + "-" + v.versionCode + ".apk") + "</Address>"
                + "<UpdateInfo>" + esc(v.updateInfo) + "</UpdateInfo></AppInfo></Params></Body>";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
