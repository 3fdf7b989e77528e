// Stand-in for the meeting app's backend: corporations, their org tree, members, roles,
// certification and meeting-room devices (OrgService and MeetingService corporation calls).
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static standin.Backend.fail;
import static standin.Backend.obj;

final class CorpEndpoints {

    static final int MEMBER = 0, CREATOR = 1, MANAGER = 2;

    static void register(final Backend b) {
        b.post("/vcs/corporation/my-corps", true, r -> {
            List<JsonObject> all = new ArrayList<>();
            for (Model.Member m : b.members)
                if (m.accountId.equals(r.me.id))
                    all.add(obj("id", m.id, "role", m.role, "corp_id", m.corpId, "account_id", m.accountId,
                            "nickname", m.nickname, "account", b.account(r.me), "corporation", b.corp(b.corps.get(m.corpId))));
            // the app's callers send a page index as offset here (MyCompanyViewModel pages 0, 1, 2...)
            return Backend.page(all, r.i("offset", 0) * r.i("limit", 0), r.i("limit", 0));
        });
        b.post("/vcs/account/switch-corp", true, r -> {
            r.me.corpId = b.myMembership(r).corpId;
            return b.login(r.me, r.token);
        });
        b.post("/vcs/corporation/create", true, r -> {
            if (r.me.type != Model.USER) throw fail("403", "visitors cannot create a corporation");
            Model.Corp c = new Model.Corp(b.nextId(), r.need("name"), r.me.id);
            b.corps.put(c.id, c);
            Model.Org root = new Model.Org(b.nextId(), c.id, "0", c.name);
            b.orgs.put(root.id, root);
            b.members.add(new Model.Member(b.nextId(), c.id, r.me.id, root.id, r.me.nickname, CREATOR));
            if (r.me.corpId == null) r.me.corpId = c.id;
            return b.corp(c);
        });
        b.post("/vcs/corporation/update", true, r -> {
            Model.Corp c = owned(b, r);
            c.name = r.need("name");
            b.rootOrg(c.id).name = c.name;
            return b.corp(c);
        });
        b.post("/vcs/account/check-corp-cancel", true, r -> dismissCheck(b, owned(b, r)));
        b.post("/vcs/corporation/delete", true, r -> {
            Model.Corp c = owned(b, r);
            JsonObject check = dismissCheck(b, c);
            if (check.get("CorpAccExist").getAsInt() != 0 || check.get("CorpRoomExist").getAsInt() != 0)
                throw fail("400", "remove the members and meeting rooms first");
            JsonObject json = b.corp(c);
            b.corps.remove(c.id);
            b.orgs.values().removeIf(o -> o.corpId.equals(c.id));
            b.members.removeIf(m -> m.corpId.equals(c.id));
            for (Model.Account a : b.accounts.values()) if (c.id.equals(a.corpId)) a.corpId = null;
            return json;
        });
        b.post("/vcs/corporation/add-member", true, r -> {
            Model.Member me = b.myMembership(r);
            int role = r.i("role", MEMBER);
            if (me.role == MEMBER || role == CREATOR || role == MANAGER && me.role != CREATOR)
                throw fail("403", "no permission");
            Model.Account a = r.p("acc_id") != null ? b.accounts.get(r.p("acc_id")) : b.byLogin(r.need("acc_name"));
            if (a == null || a.deleted || a.type == Model.VISITOR) throw fail("400", "no such account");
            if (b.membership(me.corpId, a.id) != null) throw fail("400", "already a member");
            Model.Member m = new Model.Member(b.nextId(), me.corpId, a.id, b.rootOrg(me.corpId).id,
                    r.p("nickname") == null ? a.nickname : r.p("nickname"), role);
            b.members.add(m);
            if (a.corpId == null) a.corpId = m.corpId;
            return b.member(m);
        });
        b.post("/vcs/corporation/update-member", true, r -> {
            Model.Member m = target(b, r);
            if (r.p("nickname") != null) m.nickname = r.p("nickname");
            int role = r.i("role", m.role);
            if (role != m.role) {
                if (m.accountId.equals(r.me.id) || role == CREATOR) throw fail("403", "this role cannot be set");
                m.role = role;
            }
            return b.member(m);
        });
        b.post("/vcs/corporation/delete-member", true, r -> {
            Model.Member m = target(b, r);
            if (m.accountId.equals(r.me.id)) throw fail("403", "use quit instead");
            leave(b, m);
            return null;
        });
        b.post("/vcs/corporation/delete-member/by/self", true, r -> {
            Model.Member m = b.myMembership(r);
            if (!r.need("acc_id").equals(r.me.id)) throw fail("403", "no permission");
            if (m.role == CREATOR) throw fail("400", "the creator dismisses the corporation instead");
            leave(b, m);
            return null;
        });
        b.post("/vcs/corporation/list-org", true, r -> {
            String corpId = b.myMembership(r).corpId, pid = r.p("pid") == null ? "0" : r.p("pid");
            List<JsonObject> all = new ArrayList<>();
            for (Model.Org o : b.orgs.values()) if (o.corpId.equals(corpId) && o.pid.equals(pid)) all.add(b.org(o));
            return Backend.page(all, 0, 0);
        });
        b.post("/vcs/corporation/members", true, r -> {
            String corpId = b.myMembership(r).corpId, pid = r.p("pid");
            List<Model.Member> list = new ArrayList<>();
            for (Model.Member m : b.members)
                if (m.corpId.equals(corpId) && (pid == null || "0".equals(pid) || b.inOrg(m.orgId, pid))) list.add(m);
            return Backend.page(sorted(b, list), r.i("offset", 0), r.i("limit", 20));
        });
        b.post("/vcs/corporation/search-member", true, r -> {
            String corpId = b.myMembership(r).corpId, org = r.p("org_id"), q = r.p("search");
            q = q == null ? "" : q.toLowerCase();
            List<Model.Member> list = new ArrayList<>();
            for (Model.Member m : b.members) {
                Model.Account a = b.accounts.get(m.accountId);
                String text = (m.nickname + " " + a.name + " " + a.nickname + " " + a.mobile).toLowerCase();
                if (m.corpId.equals(corpId) && text.contains(q) && (org == null || !b.orgs.containsKey(org) || b.inOrg(m.orgId, org)))
                    list.add(m);
            }
            return Backend.page(sorted(b, list), 0, 0);
        });
        b.post("/vcs/corporation/corp/audit/set", true, r -> {
            Model.Corp c = owned(b, r);
            JsonObject cert = obj("id", c.cert == null ? b.nextId() : c.cert.get("id").getAsString(), "corp_id", c.id,
                    "corp_name", r.need("corp_name"), "audit_status", 0, "corp_type", r.i("corp_type", 0),
                    "updated_at", Backend.now());
            for (String k : new String[]{"card_type", "corp_license", "corp_license_name", "corp_license_pic",
                    "corp_representative", "corp_city", "certificate_incumbency", "corp_address"})
                if (r.p(k) != null) cert.addProperty(k, r.p(k));
            c.cert = cert;
            c.auditStatus = 0;   // waits for review again (Backend.reviewCertification)
            Backend.log("certification of corp " + c.id + " waits for review");
            return cert;
        });
        b.post("/vcs/corporation/corp/audit/get", true, r -> {
            b.myMembership(r);
            return b.corps.get(r.p("corp_id")).cert;
        });
    }

    /** The corporation of corp_id, which the caller must have created. */
    static Model.Corp owned(Backend b, Backend.Req r) {
        if (b.myMembership(r).role != CREATOR) throw fail("403", "only the creator may do this");
        return b.corps.get(r.p("corp_id"));
    }

    /** The member acc_id of corp_id, if the caller may edit it: the creator anyone, a manager plain members. */
    static Model.Member target(Backend b, Backend.Req r) {
        Model.Member me = b.myMembership(r), m = b.membership(me.corpId, r.need("acc_id"));
        if (m == null) throw fail("400", "not a member");
        boolean self = m.accountId.equals(r.me.id);
        if (!(me.role == CREATOR && (self || m.role != CREATOR) || me.role == MANAGER && m.role == MEMBER))
            throw fail("403", "no permission");
        return m;
    }

    /** CorpAccExist: people besides the creator; CorpRoomExist: meeting-room devices. 1 blocks the dismissal. */
    static JsonObject dismissCheck(Backend b, Model.Corp c) {
        int acc = 0, room = 0;
        for (Model.Member m : b.members) {
            if (!m.corpId.equals(c.id) || m.accountId.equals(c.ownerId)) continue;
            if (b.accounts.get(m.accountId).type == Model.DEVICE) room = 1; else acc = 1;
        }
        return obj("CorpAccExist", acc, "CorpRoomExist", room);
    }

    static void leave(Backend b, Model.Member m) {
        b.members.remove(m);
        Model.Account a = b.accounts.get(m.accountId);
        if (m.corpId.equals(a.corpId)) {
            a.corpId = null;
            for (Model.Member other : b.members) if (other.accountId.equals(a.id)) { a.corpId = other.corpId; break; }
        }
    }

    /** Creator first, then managers, then members, each in joining order. */
    static List<JsonObject> sorted(Backend b, List<Model.Member> list) {
        list.sort(Comparator.comparingInt(m -> m.role == CREATOR ? 0 : m.role == MANAGER ? 1 : 2));
        List<JsonObject> out = new ArrayList<>();
        for (Model.Member m : list) out.add(b.member(m));
        return out;
    }
}
