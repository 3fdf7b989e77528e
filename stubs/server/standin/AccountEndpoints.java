// Stand-in for the meeting app's backend: accounts, SMS codes, log-in, tokens, log-off
// (AccountService / MeetingService account calls). Passwords arrive already hashed by the app
// (HMAC of phone + password) and are kept and compared as sent.
package standin;

import com.google.gson.JsonObject;

import static standin.Backend.fail;
import static standin.Backend.obj;

/**
 * Registers form-POST handlers on the Backend for SMS codes, registration, log-in, visitor and
 * access-code sign-in, password reset, profile updates and account deletion; each handler runs
 * under the Backend's lock and either returns a JSON view or null, or throws fail to set the reply
 * code. /vcs/account/vcode stores one code per phone, and checkCode tests it: registration,
 * visitor log-in and password reset use the code up, while check-vcode leaves it in place.
 * Deleting an account needs no unended meeting the account owns, no corporation it owns, and a
 * log-off code check within the last 600 seconds; it then drops the account's tokens and
 * memberships.
 */
final class AccountEndpoints {

    /** vcode used_for values the app sends: 2 reset password, 3 visitor log-in, 4 log-off; 1 taken as register. */
    static final int REGISTER = 1, RESET = 2, VISITOR = 3, LOG_OFF = 4;

    static void register(final Backend b) {
        b.post("/vcs/account/vcode", false, r -> {
            String mobile = r.need("mobile");
            int usedFor = r.i("used_for", 0);
            Model.Account a = b.byLogin(mobile);
            boolean user = a != null && a.type == Model.USER;
            if (usedFor == REGISTER && user) throw fail("400", "this phone is already registered");
            if ((usedFor == RESET || usedFor == LOG_OFF) && !user) throw fail("400", "no account with this phone");
            String code = String.format("%04d", Backend.RANDOM.nextInt(10000));   // the reset screen takes 4 digits
            b.sms.put(mobile, new Model.Sms(code, usedFor));
            Backend.log("SMS to " + mobile + ": code " + code + " (used_for " + usedFor + ")");
            return null;
        });
        b.post("/vcs/account/check-vcode", false, r -> {
            String mobile = r.need("mobile");
            int usedFor = r.i("used_for", -1);
            checkCode(b, mobile, r.need("vcode"), usedFor, false);
            Model.Account a = b.byLogin(mobile);
            if (usedFor == LOG_OFF && a != null) a.logOffCheckedAt = Backend.now();
            return null;
        });
        b.post("/vcs/account/reg-mobile", false, r -> {
            String mobile = r.need("mobile"), password = r.need("password");
            String name = r.p("name") == null ? mobile : r.p("name");
            checkCode(b, mobile, r.need("vcode"), -1, true);
            Model.Account a = b.byLogin(mobile);
            if (a != null && a.type == Model.USER || b.byLogin(name) != null && b.byLogin(name) != a)
                throw fail("400", "account already exists");
            if (a == null) {
                a = b.newAccount(name, name, mobile, password, Model.USER);
            } else {   // a visitor registering keeps its id and room
                a.type = Model.USER;
                a.name = name;
                a.password = password;
            }
            return b.login(a, b.issueToken(a));
        });
        b.post("/vcs/account/login", false, r -> {
            String login = r.need("loginname"), password = r.need("password");
            Model.Account a = b.byLogin(login);
            if (a == null || a.type != Model.USER || !password.equals(a.password))
                throw fail("400", "wrong account or password");
            return b.login(a, b.issueToken(a));
        });
        b.post("/vcs/account/tourist", false, r -> {
            String mobile = r.need("mobile");
            checkCode(b, mobile, r.need("vcode"), VISITOR, true);
            Model.Account a = b.byLogin(mobile);
            if (a == null) {
                String nick = mobile.length() > 4 ? "Guest " + mobile.substring(mobile.length() - 4) : "Guest";
                a = b.newAccount(mobile, nick, mobile, null, Model.VISITOR);
            }
            return b.login(a, b.issueToken(a));
        });
        b.post("/vcs/ys/access", false, r -> {
            String id = b.accessCodes.remove(r.need("code"));
            Model.Account a = id == null ? null : b.accounts.get(id);
            if (a == null || a.deleted) throw fail("400", "invalid code");
            return b.login(a, b.issueToken(a));
        });
        b.post("/vcs/account/reset-password", false, r -> {
            String name = r.need("name");
            Model.Account a = b.byLogin(name);
            if (a == null || a.type != Model.USER) throw fail("400", "no such account");
            checkCode(b, a.mobile, r.need("vcode"), RESET, true);
            a.password = r.need("new_password");
            a.updatedAt = Backend.now();
            return null;
        });
        b.post("/vcs/account/get", true, r -> b.login(r.me, r.token));
        b.post("/vcs/server/reg", true, r -> b.reg());
        b.post("/vcs/account/get-url-by-lineid", true, r -> obj("file_host", FileEndpoints.fileHost(b)));
        b.post("/vcs/account/update", true, r -> {
            if (r.p("nickname") != null) r.me.nickname = r.p("nickname");
            if (r.p("portrait") != null) r.me.portrait = r.p("portrait");
            if (r.p("relative_portrait") != null) r.me.relativePortrait = r.p("relative_portrait");
            r.me.updatedAt = Backend.now();
            return b.account(r.me);
        });
        b.post("/vcs/account/set-version-state", true, r -> {
            r.me.versionState = r.i("version_state", 0);
            return null;
        });
        b.post("/vcs/account/call/show/get", true, r -> b.register.ringingCall(r.me.id));
        b.post("/vcs/account/check-acc-cancel", true, r -> logOffCheck(b, r.me));
        b.post("/vcs/account/delete", true, r -> {
            JsonObject check = logOffCheck(b, r.me);
            if (check.get("ConfExist").getAsInt() != 0 || check.get("CorpExist").getAsInt() != 0)
                throw fail("400", "end your meetings and dismiss your corporations first");
            if (Backend.now() - r.me.logOffCheckedAt > 600) throw fail("400", "verify the SMS code first");
            r.me.deleted = true;
            r.me.room.disabled = true;
            b.tokens.values().removeIf(id -> id.equals(r.me.id));
            b.members.removeIf(m -> m.accountId.equals(r.me.id));
            return null;
        });
    }

    /** ConfExist: meetings of mine not ended; CorpExist: corporations I created. 1 blocks the log-off. */
    static JsonObject logOffCheck(Backend b, Model.Account a) {
        int conf = 0, corp = 0;
        for (Model.Conf c : b.confs.values()) if (c.ownerId.equals(a.id) && b.refresh(c).state != 3) conf = 1;
        for (Model.Corp c : b.corps.values()) if (c.ownerId.equals(a.id)) corp = 1;
        return obj("ConfExist", conf, "CorpExist", corp);
    }

    static void checkCode(Backend b, String mobile, String code, int usedFor, boolean consume) {
        Model.Sms s = b.sms.get(mobile);
        if (s == null || !s.code.equals(code) || Backend.now() > s.expires || usedFor >= 0 && s.usedFor != usedFor)
            throw fail("400", "wrong or expired code");
        if (consume) b.sms.remove(mobile);
    }
}
