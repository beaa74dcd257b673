/*
 * Backend replacement, account area: SMS and mail codes, sign-in (code, password, WeChat/QQ),
 * registration, password reset, token check, profile and avatar, third-party binding, feedback,
 * reward points, and the start-up calls (splash, version, share config and share texts, shared links).
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.State.l;
import static stubserver.State.s;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;

/**
 * Request handlers for the account routes. They share one State, whose users, codes, tokens and
 * logs are JSON objects that are changed in place.
 */
final class Accounts {
    private Accounts() {
    }

    /**
     * Binds every account route to its handler on the server. A handler either returns the
     * response map or throws StubServer.Fail, whose status and message become the error reply.
     */
    static void register(StubServer server, State st) {
        // ---- codes ----
        server.on("online_courses/v3/messages", q -> {
            // The phone number arrives encrypted and is decrypted before the check. A value such
            // as 13800138000 (eleven digits, starting with 1) passes; a null or differently shaped
            // result is rejected.
            String phone = State.decrypt(q.p("pnum", ""));
            if (phone == null || !phone.matches("1\\d{10}")) throw new StubServer.Fail(400, "手机号格式不正确");
            JsonObject owner = st.find("users", "phone", phone);
            // The purpose decides which owner state is allowed. For reg and changenumber the
            // number must be unused, and for reset it must belong to a user. The default verify,
            // and any other type, skips the owner check.
            String type = q.p("type", "verify");
            if (type.equals("reg") && owner != null) throw new StubServer.Fail(400, "该手机号已注册，请直接登录");
            if (type.equals("reset") && owner == null) throw new StubServer.Fail(400, "该手机号尚未注册");
            if (type.equals("changenumber") && owner != null) throw new StubServer.Fail(400, "该手机号已绑定其他账号");
            // A code is sent only after every check above has passed, so a rejected request sends
            // nothing.
            st.sendCode(phone, "SMS");
            return obj("status", 200, "msg", "验证码已发送", "message", "验证码已发送");
        });
        server.on("online_courses/v3/emailmegs", q -> {
            String email = q.need("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new StubServer.Fail(400, "邮箱格式不正确");
            // Refuses any address that already belongs to a user, so this route only serves
            // binding a new address.
            if (st.find("users", "email", email) != null) throw new StubServer.Fail(400, "该邮箱已绑定其他账号");
            st.sendCode(email, "Mail");
            return obj("status", 200, "msg", "验证码已发送", "message", "验证码已发送");
        });

        // ---- sign-in and registration ----
        server.on("Users/Site/VerLogin", q -> {
            // Code sign-in doubles as registration. An unknown number gets a new account with no
            // password and a nickname from its last four digits: 13800138000 gives 学员8000.
            String phone = q.need("phone");
            st.checkCode(phone, q.p("code"));
            JsonObject u = st.find("users", "phone", phone);
            if (u == null) u = newUser(st, phone, null, "学员" + phone.substring(phone.length() - 4));
            return token(st, u);
        });
        server.on("Users/Site/Login", q -> {
            // The name is matched against phone, then email, then nickname, and the first hit
            // wins.
            String name = q.need("username");
            JsonObject u = st.find("users", "phone", name);
            if (u == null) u = st.find("users", "email", name);
            if (u == null) u = st.find("users", "nickname", name);
            if (u == null) throw new StubServer.Fail(404, "该账号不存在");
            // Accounts created by code sign-in have a null password, so they can never sign in
            // here until a password is set.
            if (s(u, "password") == null || !s(u, "password").equals(q.p("password"))) throw new StubServer.Fail(401, "账号或密码错误");
            return token(st, u);
        });
        server.on("Users/Site/Register", q -> {
            // Checks run in this order: number taken, then password length (8 to 20 inclusive),
            // then the code. A short password is therefore rejected before the code is looked at.
            String phone = q.need("phone");
            if (st.find("users", "phone", phone) != null) throw new StubServer.Fail(400, "该手机号已注册，请直接登录");
            String password = q.need("password");
            if (password.length() < 8 || password.length() > 20) throw new StubServer.Fail(400, "密码需为8~20位");
            st.checkCode(phone, q.p("code"));
            return token(st, newUser(st, phone, password, q.p("nickname", "学员" + phone.substring(phone.length() - 4))));
        });
        // Resets the password of an existing number after the code check. The new password is
        // stored as given.
        server.on("Users/Details/Retrieve", q -> {
            String phone = q.need("phone");
            JsonObject u = st.find("users", "phone", phone);
            if (u == null) throw new StubServer.Fail(404, "该手机号尚未注册");
            st.checkCode(phone, q.p("code"));
            u.addProperty("password", q.need("password"));
            return ok(obj("success", true));
        });
        server.on("Users/Site/Bind", q -> {
            // Any type other than qq looks in wechatOpenId. With no openId, or no user holding it,
            // the reply is bind false with a null token, which tells the client to bind a phone
            // first.
            String field = openIdField(q.p("type", "weixin"));
            JsonObject u = q.p("openId") == null ? null : st.find("users", field, q.p("openId"));
            return ok(obj("bind", u != null, "token", u == null ? null : st.issueToken(u)));
        });
        // One handler serves both routes. With no type parameter, a route ending in QQ binds qq
        // and the other binds weixin. The phone is verified, and its account is created if needed,
        // before the openId is attached to it.
        StubServer.Handler bindPhone = q -> {
            String phone = q.need("phone");
            st.checkCode(phone, q.p("code"));
            JsonObject u = st.find("users", "phone", phone);
            if (u == null) u = newUser(st, phone, null, q.p("nickname", "学员" + phone.substring(phone.length() - 4)));
            bind(u, q.p("type", q.route.endsWith("QQ") ? "qq" : "weixin"), q.p("openId"), q.p("unionId"), q.p("nickname"));
            return token(st, u);
        };
        server.on("Users/Site/Wechat", bindPhone);
        server.on("Users/Site/QQ", bindPhone);
        // The submitted token must already be known to State; the reply then carries a freshly
        // issued token for the same user.
        server.on("Users/Auth/Index", q -> {
            if (q.p("token") == null || !st.tokens.containsKey(q.p("token"))) throw new StubServer.Fail(404, "登录已过期，请重新登录");
            return obj("status", 200, "data", st.issueToken(st.me(q)));
        });

        // ---- profile ----
        server.on("Users/Details/Me", q -> ok(userInfo(st, st.me(q))));
        // The type selects which single profile field changes. Each case checks its own input
        // before writing, so a failed check leaves the user unchanged.
        server.on("Users/Details/UserInfo", q -> {
            JsonObject u = st.me(q);
            String type = q.need("type");
            switch (type) {
                case "sex":
                    // The whole value must be male or female; anything else, including a missing
                    // value, is refused.
                    if (!q.p("sex", "").matches("male|female")) throw new StubServer.Fail(400, "性别不正确");
                    u.addProperty("gender", q.p("sex"));
                    break;
                case "name":
                    String name = q.need("username");
                    JsonObject other = st.find("users", "nickname", name);
                    // A nickname held by the same user passes, so re-saving the current name
                    // works.
                    if (other != null && other != u) throw new StubServer.Fail(400, "该昵称已被使用");
                    u.addProperty("nickname", name);
                    break;
                case "truename": u.addProperty("truename", q.need("truename")); break;
                case "signed": u.addProperty("signature", q.need("fileValue")); break;
                case "about": u.addProperty("about", q.need("about")); break;
                case "pwd":
                    // Changing a password needs the old one. Once it matches, control falls into
                    // setPwd, which applies the same 8 to 20 length rule.
                    if (!q.need("oldPwd").equals(s(u, "password"))) throw new StubServer.Fail(400, "原密码错误");
                    // fall through: same rule for the new password
                case "setPwd":
                    String pwd = q.need("newPwd");
                    if (pwd.length() < 8 || pwd.length() > 20) throw new StubServer.Fail(400, "密码需为8~20位");
                    u.addProperty("password", pwd);
                    break;
                case "num":
                    // The new number must be unused and must carry a valid code for itself. The
                    // old number is simply overwritten.
                    String phone = q.need("newPhone");
                    if (st.find("users", "phone", phone) != null) throw new StubServer.Fail(400, "该手机号已绑定其他账号");
                    st.checkCode(phone, q.p("code"));
                    u.addProperty("phone", phone);
                    break;
                case "email":
                    // Only the code is checked here; uniqueness of the address is enforced when
                    // the code is requested through emailmegs.
                    String email = q.need("email");
                    st.checkCode(email, q.p("code"));
                    u.addProperty("email", email);
                    break;
                default:
                    throw new StubServer.Fail(400, "不支持的修改类型");
            }
            return obj("status", 200, "msg", "修改成功");
        });
        server.on("personal/v1/userinfos", q -> {
            JsonObject u = st.me(q);
            StubServer.Part image = q.files.get("image");
            if (image == null || image.bytes.length == 0) throw new StubServer.Fail(400, "请选择头像图片");
            // The path joins the user's ucid with a new id, so each upload gets its own file. The
            // three avatar sizes in the reply all point to that one file.
            String path = "avatar/" + s(u, "ucid") + "-" + st.newId() + ".png";
            st.files.put(path, image.bytes);
            u.addProperty("avatar", st.baseUrl + "files/" + path);
            return obj("status", 200, "message", "上传成功", "avatar", obj("avatar_b", s(u, "avatar"), "avatar_m", s(u, "avatar"), "avatar_s", s(u, "avatar")));
        });
        server.on("Users/Details/ChangeBind", q -> {
            JsonObject u = st.me(q);
            String type = q.need("type");
            String openId = q.need("openId");
            // Rejects an openId that is held by another user; rebinding the caller's own openId is
            // accepted.
            JsonObject other = st.find("users", openIdField(type), openId);
            if (other != null && other != u) throw new StubServer.Fail(400, "该账号已绑定其他用户");
            bind(u, type, openId, q.p("unionId"), null);
            return ok(obj("success", true));
        });
        server.on("Users/Details/CancelBind", q -> {
            JsonObject u = st.me(q);
            String type = q.need("type");
            // Cancelling needs a non-empty openId for that platform. Binding empty strings then
            // clears the openId, the wechat union id and the display field.
            if (s(u, openIdField(type)) == null || s(u, openIdField(type)).isEmpty()) throw new StubServer.Fail(400, "尚未绑定");
            bind(u, type, "", "", "");
            return ok(obj("success", true));
        });
        server.on("Mobile/Operation_Me/FeedBacks", q -> {
            String content = q.need("content");
            // Works without sign-in: with no caller the entry is stored with a null userId. The
            // feedback list is created on first use.
            JsonObject u = st.caller(q);
            if (!st.root.has("feedback")) st.root.add("feedback", new com.google.gson.JsonArray());
            st.add("feedback", "id", st.newId(), "userId", u == null ? null : s(u, "id"), "contact", q.p("number"), "type", q.p("type"),
                    "content", content, "isVip", q.p("isVip"), "createdTime", State.now());
            return obj("status", 200, "msg", "感谢您的反馈");
        });

        // ---- reward points ----
        server.on("Mobile/Operation_RewardPoint/Index", q -> {
            JsonObject u = st.me(q);
            return ok(obj("balance", String.valueOf(l(u, "points")), "title", "积分", "userId", s(u, "id")));
        });
        server.on("Mobile/Operation_RewardPoint/Detail", q -> {
            JsonObject u = st.me(q);
            // The caller's point logs are sorted newest first by negating createdTime, then paged
            // with perPage defaulting to 10.
            List<JsonObject> logs = st.where("pointLogs", "userId", s(u, "id"));
            logs.sort(Comparator.comparingLong(o -> -l(o, "createdTime")));
            int per = q.i("perPage", 10);
            List<Object> rows = new ArrayList<>();
            JsonObject ways = st.root.getAsJsonObject("rewardRules").getAsJsonObject("ways");
            for (JsonObject log : StubServer.page(logs, q.i("page", 1), per)) {
                long amount = l(log, "amount");
                // The way's name comes from the current reward rules when the way is still listed,
                // otherwise from the name stored on the log.
                String name = ways.has(s(log, "way")) ? s(ways.getAsJsonObject(s(log, "way")), "name") : s(log, "name");
                // The sign becomes the direction and the figure is unsigned: an amount of -30 is
                // reported as outflow with amount 30.
                rows.add(obj("way", s(log, "way"), "wayName", name, "type", amount >= 0 ? "inflow" : "outflow",
                        "amount", String.valueOf(Math.abs(amount)), "createdTime", l(log, "createdTime")));
            }
            return ok(obj("balance", String.valueOf(l(u, "points")), "paging", obj("totalPage", StubServer.pages(logs.size(), per)), "data", rows));
        });
        server.on("Mobile/Operation_RewardPoint/IsPersonal", q -> {
            JsonObject u = st.me(q);
            boolean details = false;
            // pim is set once any of the caller's logs has the way personalDetails. The other
            // flags report which credentials and bindings the account holds, as 1 or 0.
            for (JsonObject log : st.where("pointLogs", "userId", s(u, "id"))) details |= "personalDetails".equals(s(log, "way"));
            return ok(obj("pim", flag(details), "isPasswordPublic", flag(s(u, "password") != null), "isMobilePublic", flag(s(u, "phone") != null),
                    "isQQPublic", flag(!empty(s(u, "qqOpenId"))), "isWeixinPublic", flag(!empty(s(u, "wechatOpenId")))));
        });
        server.on("Mobile/Operation_RewardPoint/MyRank", q -> {
            JsonObject u = st.me(q);
            List<JsonObject> users = st.all("users");
            // Users are sorted by points, highest first. List.sort is stable, so ties keep the
            // order that st.all returned. The board shows the top 20, and the caller's rank is
            // their position plus one.
            users.sort(Comparator.comparingLong(o -> -l(o, "points")));
            List<Object> accounts = new ArrayList<>();
            for (JsonObject o : users) accounts.add(obj("nickname", s(o, "nickname"), "balance", String.valueOf(l(o, "points"))));
            return ok(obj("accounts", StubServer.page(accounts, 1, 20),
                    "myRank", obj("rank", String.valueOf(users.indexOf(u) + 1), "balance", String.valueOf(l(u, "points")))));
        });
        server.on("Mobile/Details_RewardPoint/Index", q -> {
            JsonObject rules = st.root.getAsJsonObject("rewardRules");
            // Flattens the reward rules into one settings map: the global enable plus, keyed by
            // way, each way's amount and enable flag.
            Map<String, Object> settings = obj("enable", s(rules, "enable"));
            for (Map.Entry<String, JsonElement> e : rules.getAsJsonObject("ways").entrySet()) {
                JsonObject w = e.getValue().getAsJsonObject();
                settings.put(e.getKey(), obj("amount", s(w, "amount"), "enable", s(w, "enable")));
            }
            return ok(obj("settings", settings));
        });
        server.on("Mobile/Operation_RewardPoint/Award", q -> {
            JsonObject u = st.me(q);
            JsonObject rules = st.root.getAsJsonObject("rewardRules");
            String way = q.need("way");
            JsonObject w = rules.getAsJsonObject("ways").getAsJsonObject(way);
            // An award needs the global switch and the way's own switch both equal to "1", and the
            // way must exist.
            if (!"1".equals(s(rules, "enable")) || w == null || !"1".equals(s(w, "enable"))) throw new StubServer.Fail(400, "该奖励未开放");
            // The key identifies what was rewarded, for example 12/ for course 12 with no task. It
            // is stored on the new log so later requests can match it.
            String key = q.p("courseId", "") + "/" + q.p("taskId", "");
            LocalDate today = LocalDate.now();
            for (JsonObject log : st.where("pointLogs", "userId", s(u, "id"))) {
                if (!way.equals(s(log, "way"))) continue;
                boolean sameDay = Instant.ofEpochSecond(l(log, "createdTime")).atZone(ZoneId.systemDefault()).toLocalDate().equals(today);
                // The way's limit decides what counts as a repeat among the caller's earlier logs
                // of this way. Under once, any earlier log blocks the award. Under daily, a log
                // whose time falls on today's date in the system zone blocks it. Under any other
                // limit, a log with the same key blocks it.
                switch (s(w, "limit")) {
                    case "once": throw new StubServer.Fail(400, "已领取过该奖励");
                    case "daily": if (sameDay) throw new StubServer.Fail(400, "今日已领取该奖励"); break;
                    default: if (key.equals(s(log, "key"))) throw new StubServer.Fail(400, "已领取过该奖励");
                }
            }
            long amount = l(w, "amount");
            // The award is added to the balance, and the key is then stamped onto the log that
            // addPoints returns.
            addPoints(st, u, way, amount).addProperty("key", key);
            return ok(obj("num", String.valueOf(amount), "msg", s(w, "name") + "，获得" + amount + "积分"));
        });

        // ---- start-up, sharing, links ----
        server.on("online_courses/v3/systems/start", q -> obj("status", 200, "message", st.root.getAsJsonObject("splash")));
        server.on("online_courses/v3/visions", q -> obj("status", 200, "message", "ok", "vision", st.root.getAsJsonObject("version")));
        server.on("online_courses/v3/correlakeys", q -> {
            Map<String, Object> config = obj();
            for (Map.Entry<String, JsonElement> e : st.root.getAsJsonObject("shareConfig").entrySet()) {
                JsonObject k = e.getValue().getAsJsonObject();
                // Each platform's appId and appSecret are sent encrypted, the counterpart of the
                // decryption applied to incoming phone numbers.
                config.put(e.getKey(), obj("appId", State.encrypt(s(k, "appId")), "appSecret", State.encrypt(s(k, "appSecret"))));
            }
            return obj("status", 200, "message", "ok", "shareConfig", config);
        });
        server.on("online_courses/v3/shares/push", q -> {
            // Looks up the share text for the location flag and falls back to the entry flagged
            // other.
            JsonObject share = st.find("shares", "location_flag", q.p("location_flag", "other"));
            if (share == null) share = st.find("shares", "location_flag", "other");
            return ok(obj("title", s(share, "title"), "description", s(share, "description"), "imgUrl", s(share, "imgUrl")));
        });
        server.on("online_courses/v3/pushes", q -> {
            // Records each click on a pushed link with its URL and time; the list is created on
            // first use.
            if (!st.root.has("pushClicks")) st.root.add("pushClicks", new com.google.gson.JsonArray());
            st.add("pushClicks", "location_flag", q.p("location_flag"), "url", q.p("recommend_url"), "createdTime", State.now());
            return obj("status", 200, "msg", "ok");
        });
        server.on("online_courses/v3/shares", q -> {
            // The id defaults to about. It is looked up among shares first, then articles, then
            // campaigns. An article without a description uses its content instead.
            String id = q.p("articleid", "about");
            JsonObject share = st.find("shares", "articleid", id);
            JsonObject article = share == null ? st.findIn("articles", id) : null;
            if (share == null && article == null) article = st.findIn("campaigns", id);
            if (share == null && article == null) throw new StubServer.Fail(404, "分享内容不存在");
            return share != null ? ok(obj("title", s(share, "title"), "description", s(share, "description"), "imgUrl", s(share, "imgUrl")))
                    : ok(obj("title", s(article, "title"), "description", s(article, "description") != null ? s(article, "description") : s(article, "content"),
                    "imgUrl", s(article, "small_thumb")));
        });
        server.on("online_courses/v3/systems/analyse", q -> {
            // A shared link resolves through refs. The course type answers with its set and course
            // ids; every other type is treated as an article and returned inside a one-element
            // list.
            JsonObject ref = st.find("refs", "ref", q.need("ref"));
            if (ref == null) throw new StubServer.Fail(404, "链接已失效");
            if ("course".equals(s(ref, "type"))) {
                JsonObject set = st.find("sets", "setId", s(ref, "setId"));
                return ok(obj("type", "course", "data", obj("id", s(set, "setId"), "setId", s(set, "setId"), "courseId", s(ref, "courseId"),
                        "title", s(set, "setTitle"), "type", s(set, "setType"), "largePicture", s(set, "largePicture"))));
            }
            JsonObject a = st.findIn("articles", s(ref, "articleId"));
            return ok(obj("type", "article", "data", List.of(obj("id", s(a, "id"), "url", s(a, "url"), "title", s(a, "title"),
                    "detail", obj("labelid", s(a, "labelid"), "title", s(a, "title"), "isstart", 0, "add_num", "0", "small_thumb", s(a, "small_thumb"),
                            "favorites", 0, "label_attr", "news")))));
        });
    }

    /**
     * Builds the client's profile view from the stored user. The phone is reported as
     * verifiedMobile, and the one avatar URL fills the large, middle and small sizes.
     */
    static Map<String, Object> userInfo(State st, JsonObject u) {
        String avatar = s(u, "avatar");
        return obj("id", s(u, "id"), "ucid", s(u, "ucid"), "nickname", s(u, "nickname"), "truename", s(u, "truename"), "gender", s(u, "gender"),
                "signature", s(u, "signature"), "about", s(u, "about"), "email", s(u, "email"), "verifiedMobile", s(u, "phone"),
                "qq", s(u, "qq"), "weixin", s(u, "weixin"), "vip", s(u, "vip"), "title", s(u, "title"), "hasReported", State.b(u, "hasReported"),
                "isPasswordPublic", flag(s(u, "password") != null), "avatar", obj("large", avatar, "middle", avatar, "small", avatar));
    }

    /** Adds (or with a negative amount takes) points and logs it. */
    static JsonObject addPoints(State st, JsonObject u, String way, long amount) {
        // With a negative amount this subtracts, and the balance can go below zero. The returned
        // log lets the caller add fields to it, as Award does with its key.
        u.addProperty("points", l(u, "points") + amount);
        return st.add("pointLogs", "userId", s(u, "id"), "way", way, "amount", amount, "createdTime", State.now());
    }

    private static Map<String, Object> token(State st, JsonObject u) {
        return ok(obj("token", st.issueToken(u)));
    }

    private static JsonObject newUser(State st, String phone, String password, String nickname) {
        String id = st.newId();
        // The ucid is the new id with a leading 3. The password may be null for code sign-ins,
        // which userInfo reports as isPasswordPublic 0. Points start at 0 and both openIds start
        // empty.
        return st.add("users", "id", id, "ucid", "3" + id, "phone", phone, "password", password, "nickname", nickname, "truename", "",
                "gender", "", "signature", "", "about", "", "email", "", "qq", "", "weixin", "", "vip", "0", "title", "学员",
                "avatar", st.baseUrl + "img/avatar-default.png", "hasReported", false, "points", 0, "wechatOpenId", "", "qqOpenId", "");
    }

    private static String openIdField(String type) {
        // Any type other than qq, including null, maps to the WeChat field.
        return "qq".equals(type) ? "qqOpenId" : "wechatOpenId";
    }

    private static void bind(JsonObject u, String type, String openId, String unionId, String nickname) {
        boolean qq = "qq".equals(type);
        // A null openId or unionId is stored as an empty string. The union id is only kept for
        // WeChat.
        u.addProperty(qq ? "qqOpenId" : "wechatOpenId", openId == null ? "" : openId);
        if (!qq) u.addProperty("wechatUnionId", unionId == null ? "" : unionId);
        // The display field is empty when the openId is empty. Otherwise it holds the nickname, or
        // 1 when no nickname was given, so a non-empty value marks the platform as bound.
        u.addProperty(qq ? "qq" : "weixin", empty(openId) ? "" : nickname == null || nickname.isEmpty() ? "1" : nickname);
    }

    private static String flag(boolean b) {
        return b ? "1" : "0";
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }
}
