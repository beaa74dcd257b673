/*
 * Backend replacement, message area: private conversations (list, content, reply, read, delete),
 * notices with the latest course announcement, course announcements, and device registration for
 * pushes.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.State.l;
import static stubserver.State.s;
import static stubserver.StubServer.obj;

final class Messages {
    private Messages() {
    }

    private static final int PER_PAGE = 20;

    static void register(StubServer server, State st) {
        server.on("online_courses/v3/messages/message_secret", q -> {
            JsonObject u = st.me(q);
            Map<String, List<JsonObject>> byPeer = new LinkedHashMap<>();
            for (JsonObject m : visible(st, u)) byPeer.computeIfAbsent(peer(u, m), k -> new ArrayList<>()).add(m);
            List<Object> rows = new ArrayList<>();
            byPeer.forEach((peerId, msgs) -> {
                JsonObject last = msgs.get(msgs.size() - 1);
                JsonObject peer = st.user(peerId);
                long unread = msgs.stream().filter(m -> peerId.equals(s(m, "fromId")) && !State.b(m, "isRead")).count();
                rows.add(obj("id", s(last, "id"), "fromId", peerId, "ucid", s(peer, "ucid"), "fromName", s(peer, "nickname"), "tumb", s(peer, "avatar"),
                        "content", s(last, "content"), "createdTime", l(last, "createdTime"), "statics", unread > 0 ? "0" : "1",
                        "edu_fid", peerId, "edu_tid", s(u, "id"), "verifiedMobile", ""));
            });
            rows.sort(Comparator.comparingLong(r -> -(long) ((Map<?, ?>) r).get("createdTime")));
            return obj("status", "200", "all_pages", StubServer.pages(rows.size(), PER_PAGE), "data", StubServer.page(rows, q.i("page", 1), PER_PAGE));
        });
        server.on("online_courses/v3/messages/message_content", q -> {
            JsonObject u = st.me(q);
            JsonObject peer = peerUser(st, q);
            List<JsonObject> msgs = new ArrayList<>();
            for (JsonObject m : visible(st, u)) if (s(peer, "id").equals(peer(u, m))) msgs.add(m);
            int pages = StubServer.pages(msgs.size(), PER_PAGE), page = q.i("page", 1);
            int to = Math.max(0, msgs.size() - (page - 1) * PER_PAGE);
            List<Object> rows = new ArrayList<>();
            for (JsonObject m : msgs.subList(Math.max(0, to - PER_PAGE), to)) {
                JsonObject from = st.user(s(m, "fromId")), dest = st.user(s(m, "toId"));
                rows.add(obj("id", Integer.parseInt(s(m, "id")), "fromId", Integer.parseInt(s(m, "fromId")), "toId", Integer.parseInt(s(m, "toId")),
                        "content", s(m, "content"), "createdTime", l(m, "createdTime"), "fromName", s(from, "nickname"),
                        "from_tumb", s(from, "avatar"), "to_tumb", s(dest, "avatar"), "current_status", State.b(m, "isRead") ? 1 : 0));
            }
            return obj("status", "200", "all_pages", pages, "data", rows);
        });
        server.on("online_courses/v3/messages/message_reply", q -> {
            JsonObject u = st.me(q);
            JsonObject peer = peerUser(st, q);
            String content = q.need("content").trim();
            if (content.isEmpty()) throw new StubServer.Fail(400, "消息内容不能为空");
            JsonObject m = st.add("messages", "id", st.newId(), "fromId", s(u, "id"), "toId", s(peer, "id"), "content", content,
                    "createdTime", State.now(), "isRead", false);
            return obj("status", 200, "message", obj("messageId", s(m, "id"), "fromId", s(u, "id"), "toId", s(peer, "id"), "status", "sent"));
        });
        server.on("online_courses/v3/messages/message_isread", q -> {
            JsonObject u = st.me(q);
            JsonObject peer = peerUser(st, q);
            int n = 0;
            for (JsonObject m : st.where("messages", "fromId", s(peer, "id"))) {
                if (s(u, "id").equals(s(m, "toId")) && !State.b(m, "isRead")) {
                    m.addProperty("isRead", true);
                    n++;
                }
            }
            return obj("status", 200, "msg", n + "条消息已读", "data", obj("success", true));
        });
        server.on("online_courses/v3/messages/message_delete", q -> {
            JsonObject u = st.me(q);
            JsonObject peer = peerUser(st, q);
            int n = 0;
            for (JsonObject m : visible(st, u)) {
                if (s(peer, "id").equals(peer(u, m))) {
                    hide(m, u);
                    n++;
                }
            }
            if (n == 0) throw new StubServer.Fail(404, "会话不存在");
            return obj("status", 200, "msg", "已删除", "data", obj("success", true));
        });
        server.on("online_courses/v3/messages/message_delete_one", q -> {
            // the app names the message's receiver (ucid) and sender (fromid): it leaves the thread, whichever side sent it
            JsonObject to = st.user(q.need("ucid")), from = peerUser(st, q);
            JsonObject m = st.find("messages", "id", q.need("messageid"));
            if (m == null || to == null || !s(to, "id").equals(s(m, "toId")) || !s(from, "id").equals(s(m, "fromId"))) throw new StubServer.Fail(404, "消息不存在");
            st.arr("messages").remove(m);
            return obj("status", 200, "msg", "已删除", "data", obj("success", true));
        });

        // ---- notices ----
        server.on("online_courses/v3/news", q -> {
            if (q.method.equals("POST")) {
                String code = q.need("discern_code");
                if (!st.root.has("devices")) st.root.add("devices", new JsonArray());
                if (!st.root.getAsJsonArray("devices").contains(new JsonPrimitive(code))) st.root.getAsJsonArray("devices").add(code);
                return obj("status", 200, "msg", "ok", "message", "ok");
            }
            JsonObject u = st.caller(q);
            List<JsonObject> notices = st.all("notices");
            notices.sort(Comparator.comparingLong(n -> -l(n, "inputtime")));
            if (q.p("page") != null) {
                // the push centre of the older screens: the same notices, a page at a time, as news items
                List<Object> items = new ArrayList<>();
                for (JsonObject n : StubServer.page(notices, q.i("page", 1), PER_PAGE)) {
                    items.add(obj("id", s(n, "id"), "title", s(n, "title"), "url", s(n, "url"), "location_flag", s(n, "location_flag"),
                            "img_count", 0));
                }
                return obj("status", 200, "message", "ok", "data", obj("article_list", items, "totalPage", StubServer.pages(notices.size(), PER_PAGE)));
            }
            List<Object> rows = new ArrayList<>();
            for (JsonObject n : StubServer.page(notices, 1, PER_PAGE)) {
                rows.add(obj("id", s(n, "id"), "title", s(n, "title"), "content", s(n, "content"), "inputtime", l(n, "inputtime"),
                        "location_flag", s(n, "location_flag"), "url", s(n, "url"), "isRead", false));
            }
            List<JsonObject> ann = announcements(st, u);
            JsonObject a = ann.isEmpty() ? null : ann.get(0);
            return obj("status", "200", "message", "ok", "data", rows,
                    "latestAnnouncement", a == null ? null : obj("id", s(a, "id"), "content", s(a, "content"), "targetType", s(a, "targetType"),
                            "targetId", s(a, "targetId"), "createdTime", l(a, "createdTime"), "startTime", s(a, "startTime"), "endTime", s(a, "endTime"),
                            "userId", s(u, "id")));
        });
        server.on("online_courses/v3/announcements/list", q -> {
            JsonObject u = st.me(q);
            List<JsonObject> ann = announcements(st, u);
            List<Object> rows = new ArrayList<>();
            for (JsonObject a : StubServer.page(ann, q.i("page", 1), PER_PAGE)) {
                rows.add(obj("id", s(a, "id"), "title", s(a, "title"), "content", s(a, "content"), "targetType", s(a, "targetType"),
                        "targetId", s(a, "targetId"), "startTime", l(a, "startTime"), "endTime", l(a, "endTime"), "userId", s(u, "id")));
            }
            return obj("status", 200, "message", obj("totalPage", StubServer.pages(ann.size(), PER_PAGE), "data", rows));
        });
    }

    /** The user's messages (sent or received, not deleted by the user), oldest first. */
    private static List<JsonObject> visible(State st, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        String id = s(u, "id");
        for (JsonObject m : st.all("messages")) {
            if ((id.equals(s(m, "fromId")) || id.equals(s(m, "toId"))) && !State.strings(m, "hiddenFor").contains(id)) out.add(m);
        }
        out.sort(Comparator.comparingLong(m -> l(m, "createdTime")));
        return out;
    }

    private static String peer(JsonObject u, JsonObject m) {
        return s(u, "id").equals(s(m, "fromId")) ? s(m, "toId") : s(m, "fromId");
    }

    private static JsonObject peerUser(State st, StubServer.Req q) {
        JsonObject peer = st.user(q.need("fromid"));
        if (peer == null) throw new StubServer.Fail(404, "用户不存在");
        return peer;
    }

    private static void hide(JsonObject m, JsonObject u) {
        if (!m.has("hiddenFor")) m.add("hiddenFor", new JsonArray());
        m.getAsJsonArray("hiddenFor").add(s(u, "id"));
    }

    /** Announcements of the courses the user joined, newest first (none for a visitor). */
    private static List<JsonObject> announcements(State st, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : st.all("announcements")) if (Courses.joined(st, u, s(a, "targetId"))) out.add(a);
        out.sort(Comparator.comparingLong(a -> -l(a, "createdTime")));
        return out;
    }
}
