// Stand-in for the meeting app's backend: the records it keeps in memory (see Backend).
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Model {

    static final int USER = 0, VISITOR = 1, DEVICE = 2;   // Account.type

    static final class Account {
        final String id;
        String name, nickname, mobile, password, portrait, relativePortrait, corpId;
        int type, certStatus, versionState;
        final long createdAt = Backend.now();
        long updatedAt = createdAt, logOffCheckedAt;
        boolean deleted;
        Room room;   // personal room: its sdk_no is this account's stream id

        Account(String id, String name, String nickname, String mobile, String password, int type) {
            this.id = id;
            this.name = name;
            this.nickname = nickname;
            this.mobile = mobile;
            this.password = password;
            this.type = type;
        }
    }

    static final class Room {
        final String id, no, sdkNo, ownerId;
        String confId, password;
        boolean accessPwd, accessWl, disabled;
        int limited;

        Room(String id, String no, String sdkNo, String ownerId, String confId) {
            this.id = id;
            this.no = no;
            this.sdkNo = sdkNo;
            this.ownerId = ownerId;
            this.confId = confId;
        }
    }

    static final class Corp {
        final String id, ownerId;
        String name;
        int auditStatus;
        JsonObject cert;   // MtCertification as submitted, or null

        Corp(String id, String name, String ownerId) {
            this.id = id;
            this.name = name;
            this.ownerId = ownerId;
        }
    }

    static final class Org {
        final String id, corpId, pid;
        String name;

        Org(String id, String corpId, String pid, String name) {
            this.id = id;
            this.corpId = corpId;
            this.pid = pid;
            this.name = name;
        }
    }

    /** A corporation member; role 0 member, 1 creator, 2 manager. */
    static final class Member {
        final String id, corpId, accountId, orgId;
        String nickname;
        int role;

        Member(String id, String corpId, String accountId, String orgId, String nickname, int role) {
            this.id = id;
            this.corpId = corpId;
            this.accountId = accountId;
            this.orgId = orgId;
            this.nickname = nickname;
            this.role = role;
        }
    }

    /** Invitee of a conference: role 1 creator, 2 host, else 0. */
    static final class MemBean {
        String id;
        int role;
    }

    /** type 1 immediate, 2 reserved, 3 single call, 4 group call; state 1 ongoing, 2 upcoming, 3 ended. */
    static final class Conf {
        final String id, ownerId, corpId;
        String title, content;
        int type, state, moveHost;
        long begin, duration;
        final Room room;
        List<MemBean> members = new ArrayList<>();

        Conf(String id, String ownerId, String corpId, Room room) {
            this.id = id;
            this.ownerId = ownerId;
            this.corpId = corpId;
            this.room = room;
        }
    }

    /** One account's entry into one conference (my-logs). */
    static final class Log {
        final String id, accountId, confId;
        long beginAt;

        Log(String id, String accountId, String confId, long beginAt) {
            this.id = id;
            this.accountId = accountId;
            this.confId = confId;
            this.beginAt = beginAt;
        }
    }

    static final class FileEntry {
        final String id, key, name, unique, accountId;
        final int size;
        final long expireAt, createdAt = Backend.now();
        byte[] data;   // null until uploaded

        FileEntry(String id, String key, String name, String unique, String accountId, int size, long expireAt) {
            this.id = id;
            this.key = key;
            this.name = name;
            this.unique = unique;
            this.accountId = accountId;
            this.size = size;
            this.expireAt = expireAt;
        }
    }

    static final class Sms {
        final String code;
        final int usedFor;
        final long expires = Backend.now() + 300;

        Sms(String code, int usedFor) {
            this.code = code;
            this.usedFor = usedFor;
        }
    }

    static final class AppVersion {
        final String id, packageName, versionName, updateInfo;
        final int versionCode, minVersionCode;
        final byte[] apk;

        AppVersion(String id, String packageName, int versionCode, int minVersionCode, String versionName,
                   String updateInfo, byte[] apk) {
            this.id = id;
            this.packageName = packageName;
            this.versionCode = versionCode;
            this.minVersionCode = minVersionCode;
            this.versionName = versionName;
            this.updateInfo = updateInfo;
            this.apk = apk;
        }
    }
}
