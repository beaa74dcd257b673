/*
 * Backend replacement for the older screens: news channels, articles and their quizzes, search,
 * news favourites and history, learning plans, events and companies, and the older course lists
 * (lessons of a course, weekly lives, live trailer, open courses, course materials) with the older
 * forms of some course calls.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.State.l;
import static stubserver.State.s;
import static stubserver.StubServer.obj;

final class Legacy {
    private Legacy() {
    }

    static void register(StubServer server, State st) {
        JsonObject news = st.root.getAsJsonObject("news");

        // ---- events, companies, plans, news history ----
        server.on("app2_0/v3/campaigns", q -> {
            List<Object> activity = new ArrayList<>(), recent = new ArrayList<>();
            for (JsonObject c : State.list(news.getAsJsonArray("campaigns"))) {
                activity.add(obj("id", s(c, "id"), "url", s(c, "url"), "title", s(c, "title"), "small_thumb", s(c, "small_thumb"),
                        "big_thumb", s(c, "big_thumb"), "last_data", s(c, "content")));
                if (State.b(c, "recent")) recent.add(obj("id", s(c, "id"), "url", s(c, "url"), "title", s(c, "title"), "content", s(c, "content"),
                        "act_type", "campaign", "small_thumb", s(c, "small_thumb"), "big_thumb", s(c, "big_thumb")));
            }
            return obj("status", 200, "message", "ok", "data", obj("activity", activity, "recent", recent));
        });
        server.on("app2_0/v3/companies", q -> obj("status", 200, "message", "ok", "data", obj("content", news.get("companies"))));
        server.on("app2_0/v3/histories", q -> {
            JsonObject u = st.me(q);
            String aid = q.need("aid");
            if (st.findIn("articles", aid) == null && st.findIn("campaigns", aid) == null) throw new StubServer.Fail(404, "内容不存在");
            for (JsonObject h : State.list(news.getAsJsonArray("history"))) {
                if (aid.equals(s(h, "articleId")) && s(u, "id").equals(s(h, "userId"))) {
                    h.addProperty("createdTime", State.now());
                    return obj("status", 200, "message", "ok");
                }
            }
            news.getAsJsonArray("history").add(StubServer.GSON.toJsonTree(obj("id", st.newId(), "userId", s(u, "id"), "articleId", aid,
                    "modelid", q.p("modelid"), "createdTime", State.now())));
            return obj("status", 200, "message", "ok");
        });
        server.on("app2_0/v3/plots", q -> {
            if (q.method.equals("POST")) {
                JsonObject u = st.me(q);
                JsonObject p = plan(news, q.need("labelid"));
                if (planUser(news, u, s(p, "id")) != null) throw new StubServer.Fail(400, "已加入该计划");
                news.getAsJsonArray("planUsers").add(StubServer.GSON.toJsonTree(obj("userId", s(u, "id"), "planId", s(p, "id"), "progress", 0)));
                return obj("status", 200, "message", "已加入学习计划");
            }
            return plans(news, st.me(q), Boolean.TRUE);
        });
        server.on("app2_0/v3/plots/all", q -> plans(news, st.caller(q), null));
        server.on("app2_0/v3/plots/personal", q -> plans(news, st.me(q), Boolean.TRUE));
        server.on("app2_0/v3/plots/addable", q -> plans(news, st.me(q), Boolean.FALSE));
        server.on("app2_0/v3/plots/title", q -> {
            JsonObject p = plan(news, q.need("labelid"));
            return obj("status", 200, "message", "ok", "data", obj("labelid", s(p, "labelid"), "title", s(p, "title"), "description", s(p, "description"),
                    "small_thumb", s(p, "small_thumb"), "isstart", planUser(news, st.caller(q), s(p, "id")) == null ? "0" : "1", "add_num", subscribers(news, p)));
        });
        server.on("app2_0/v3/plots/articles", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (String aid : State.strings(plan(news, q.need("labelid")), "articles")) list.add(st.findIn("articles", aid));
            return newsPage(list, q.i("page", 1));
        });
        server.on("app2_0/v3/plots/process", q -> {
            JsonObject p = plan(news, q.need("labelid"));
            JsonObject pu = planUser(news, st.me(q), s(p, "id"));
            List<String> articles = State.strings(p, "articles");
            int done = (int) Math.min(l(pu, "progress"), articles.size());
            List<Object> info = new ArrayList<>();
            for (int i = 0; i < articles.size(); i++) {
                JsonObject a = st.findIn("articles", articles.get(i));
                info.add(obj("labelid", s(a, "id"), "title", s(a, "title"), "kw_title", s(a, "title"), "isstart", i < done ? 1 : 0));
            }
            return obj("status", 200, "message", "ok", "data", obj("current_prog", articles.isEmpty() ? 0 : done * 100 / articles.size(), "planInfo", info));
        });
        server.on("app2_0/v3/plots/delete", q -> {
            JsonObject pu = planUser(news, st.me(q), plan(news, q.need("labelid")).get("id").getAsString());
            if (pu == null) throw new StubServer.Fail(400, "尚未加入该计划");
            news.getAsJsonArray("planUsers").remove(pu);
            return obj("status", 200, "message", "已移除学习计划");
        });

        // ---- my events, shares ----
        server.on("app2_0/v3/campaigns/attention", q -> myCampaigns(news, st.me(q), "follow"));
        server.on("app2_0/v3/campaigns/join", q -> myCampaigns(news, st.me(q), "join"));
        server.on("app2_0/v3/campaigns/cancel", q -> {
            JsonObject u = st.me(q);
            String type = "2".equals(q.p("type")) ? "join" : "follow";
            for (JsonObject cu : State.list(news.getAsJsonArray("campaignUsers"))) {
                if (s(u, "id").equals(s(cu, "userId")) && s(cu, "campaignId").equals(q.p("activityid")) && type.equals(s(cu, "type"))) {
                    news.getAsJsonArray("campaignUsers").remove(cu);
                    return obj("status", 200, "message", "join".equals(type) ? "已取消报名" : "已取消关注");
                }
            }
            throw new StubServer.Fail(404, "记录不存在");
        });
        server.on("app2_0/v3/shares", q -> {
            JsonObject u = st.me(q);
            String aid = q.need("aid");
            if (st.findIn("articles", aid) == null && st.findIn("campaigns", aid) == null) throw new StubServer.Fail(404, "内容不存在");
            if (!news.has("shares")) news.add("shares", new com.google.gson.JsonArray());
            news.getAsJsonArray("shares").add(StubServer.GSON.toJsonTree(obj("userId", s(u, "id"), "articleId", aid, "createdTime", State.now())));
            return obj("status", 200, "message", "ok");
        });

        // ---- the older screens' forms of calls served above ----
        server.on("online_courses/v3/courses/course_learning", q -> {
            q.params.put("courseId", q.params.get("courseid"));
            if (q.method.equals("DELETE")) return server.as("Mobile/Operation_Courses/QuitCourse", q);
            // the older form: the user's courses as SetCourseItemEntity rows (id = courseId), live ones with their next live
            List<Object> rows = new ArrayList<>();
            for (JsonObject m : st.where("members", "userId", s(st.me(q), "id"))) {
                JsonObject plan = Courses.plan(st, s(m, "courseId"));
                Map<String, Object> row = Courses.setItem(st, Courses.set(st, s(plan, "setId")));
                row.put("id", s(plan, "courseId"));
                row.put("courseId", s(plan, "courseId"));
                row.put("courseTitle", s(plan, "courseTitle"));
                JsonObject live = null;
                for (JsonObject t : Courses.tasksOf(plan)) if ("live".equals(s(t, "type")) && (live == null || Courses.liveStatus(live) == 5)) live = t;
                if (live != null) {
                    int status = Courses.liveStatus(live);
                    row.put("status", status == 1 ? "正在直播" : status == 4 ? "直播报名" : "直播回放");
                    row.put("startTime", l(live, "startTime"));
                    row.put("endTime", l(live, "endTime"));
                }
                rows.add(row);
            }
            return obj("status", 200, "message", "ok", "data", obj("lists", StubServer.page(rows, q.i("page", 1), 10), "totalCount", StubServer.pages(rows.size(), 10)));
        });
        server.on("online_courses/v3/courses/course_favorite_list", q -> Courses.favorites(st, q, "courseId"));
        server.on("online_courses/v3/courses/course_replay", q -> {
            q.params.put("taskId", q.params.get("lessonId"));
            return server.as("Mobile/Details_Tasks/Replay", q);
        });
        server.on("online_courses/v3/userinfos/name", q -> {
            q.params.put("type", "name");
            return server.as("Users/Details/UserInfo", q);
        });

        // ---- news channels, articles and their quizzes ----
        server.on("appsite/v5/channels", q -> {
            if (q.method.equals("PUT")) {
                JsonObject u = st.me(q);
                List<String> chosen = new ArrayList<>(channelsOf(news, u).subList(0, 2));
                for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : parse(q.need("labels")).getAsJsonObject().entrySet()) {
                    String id = channel(news, e.getValue().getAsString()).get("labelid").getAsString();
                    if (!chosen.contains(id)) chosen.add(id);
                }
                if (!news.has("userChannels")) news.add("userChannels", new JsonObject());
                news.getAsJsonObject("userChannels").add(s(u, "id"), StubServer.GSON.toJsonTree(chosen));
                return obj("status", 200, "message", "频道已保存");
            }
            List<Object> labels = new ArrayList<>();
            for (String id : channelsOf(news, st.caller(q))) {
                labels.add(obj("labelid", id, "title", s(channel(news, id), "title"), "url", st.baseUrl + "appsite/v5/channels/content?labelid=" + id));
            }
            return obj("status", 200, "message", "ok", "data", obj("text_default", news.get("hotWords"), "label_arr", labels));
        });
        server.on("appsite/v5/channels/other", q -> {
            List<String> mine = channelsOf(news, st.caller(q));
            List<Object> chosen = new ArrayList<>(), other = new ArrayList<>();
            for (JsonObject c : State.list(news.getAsJsonArray("channels"))) {
                (mine.contains(s(c, "labelid")) ? chosen : other).add(obj("labelid", s(c, "labelid"), "title", s(c, "title")));
            }
            return obj("status", 200, "message", "ok", "data", obj("default_p", chosen, "other_p", other));
        });
        server.on("appsite/v5/search", q -> {
            String word = q.p("keyword", "").toLowerCase();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : State.list(news.getAsJsonArray("articles"))) {
                boolean title = s(a, "title").toLowerCase().contains(word);
                if (title || !"1".equals(q.p("search_type")) && s(a, "description").toLowerCase().contains(word)) found.add(a);
            }
            if (found.isEmpty()) throw new StubServer.Fail(404, "没有找到相关内容"); // the app reads a non-200 status as no result
            return newsPage(found, q.i("page", 1));
        });
        server.on("appsite/v5/search/auto", q -> {
            String word = q.p("keyword", "").toLowerCase();
            List<Object> words = new ArrayList<>();
            for (JsonObject a : State.list(news.getAsJsonArray("articles"))) {
                if (!word.isEmpty() && s(a, "title").toLowerCase().contains(word)) words.add(obj("keyword", s(a, "title"), "keyword2", s(channel(news, s(a, "labelid")), "title")));
            }
            return obj("status", 200, "message", "ok", "ar_arr", words);
        });
        server.on("appsite/v5/search/hot", q -> obj("status", 200, "message", "ok", "data", obj("search_lots", news.get("hotWords"))));
        server.on("appsite/v5/channels/contenthistory", q -> userArticles(st, news, q, "history"));
        server.on("appsite/v5/channels/content", q -> {
            JsonObject channel = channel(news, q.need("labelid"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : State.list(news.getAsJsonArray("articles"))) if (State.b(channel, "all") || s(channel, "labelid").equals(s(a, "labelid"))) list.add(a);
            list.sort(java.util.Comparator.comparingLong(a -> -l(a, "inputtime")));
            List<Object> items = new ArrayList<>();
            for (JsonObject a : StubServer.page(list, q.i("page", 1), 10)) items.add(newsItem(a));
            return obj("status", 200, "message", "ok", "data", obj("article_list", items, "totalPage", StubServer.pages(list.size(), 10)));
        });
        server.on("appsite/v5/articles", q -> {
            JsonObject a = article(st, q.need("aid"));
            JsonObject u = st.caller(q);
            boolean planned = false;
            for (JsonObject p : State.list(news.getAsJsonArray("plans"))) planned |= State.strings(p, "articles").contains(s(a, "id")) && planUser(news, u, s(p, "id")) != null;
            return obj("status", 200, "message", "ok", "data", obj("favorites", newsFavorite(news, u, s(a, "id")) != null ? "1" : "0",
                    "isstart", planned ? "1" : "0", "description", s(a, "description")));
        });
        server.on("appsite/v5/exams", q -> {
            String aid = article(st, q.need("aid")).get("id").getAsString();
            if (q.method.equals("POST")) {
                JsonObject u = st.me(q);
                for (JsonObject p : State.list(news.getAsJsonArray("plans"))) {
                    JsonObject pu = planUser(news, u, s(p, "id"));
                    if (pu != null && State.strings(p, "articles").contains(aid)) pu.addProperty("progress", Math.min(l(pu, "progress") + 1, 100));
                }
                return obj("status", 200, "message", "答题结果已保存");
            }
            List<Object> list = new ArrayList<>();
            String plan = null;
            for (JsonObject e : State.list(news.getAsJsonArray("exams"))) {
                if (!aid.equals(s(e, "aid"))) continue;
                plan = s(e, "planid");
                list.add(obj("examid", s(e, "examid"), "title", s(e, "title"), "type", s(e, "type"), "kid", s(e, "kid"), "metas", e.get("metas"), "answer", e.get("answer")));
            }
            return obj("status", 200, "message", "ok", "data", obj("planid", plan, "exam_num", list.size(), "examlist", list));
        });
        server.on("appsite/v5/exams/answer", q -> {
            st.me(q);
            for (JsonObject e : State.list(news.getAsJsonArray("exams"))) {
                if (s(e, "examid").equals(q.p("examid"))) {
                    boolean right = State.strings(e, "answer").contains(q.p("answer", ""));
                    return obj("status", 200, "message", right ? "回答正确" : "回答错误");
                }
            }
            throw new StubServer.Fail(404, "题目不存在");
        });
        server.on("appsite/v5/channels/contentcollection", q -> {
            if (!q.method.equals("POST")) return userArticles(st, news, q, "favorites");
            JsonObject u = st.me(q);
            String aid = article(st, q.need("aid")).get("id").getAsString();
            if (newsFavorite(news, u, aid) != null) throw new StubServer.Fail(400, "已收藏");
            news.getAsJsonArray("favorites").add(StubServer.GSON.toJsonTree(obj("userId", s(u, "id"), "articleId", aid, "createdTime", State.now())));
            return obj("status", 200, "message", "收藏成功");
        });

        // ---- older course lists ----
        server.on("online_courses/v3/courses/course_all", q -> {
            JsonObject open = q.p("courseId") == null ? null : st.find("openCourses", "courseId", q.p("courseId"));
            if (open != null) {
                // an open course is one lesson: its video, or its live class
                return obj("status", 200, "course", obj("id", s(open, "courseId"), "title", s(open, "courseTitle")), "course_all", List.of(obj("lessonId", s(open, "lessonId"),
                        "title", s(open, "lessonTitle"), "type", "open".equals(s(open, "courseType")) ? "video" : "live", "seq", "1", "length", 0, "startTime", l(open, "startTime"),
                        "endTime", l(open, "endTime"), "courseId", s(open, "courseId"), "nowStatus", lessonStatus(open))));
            }
            JsonObject plan = q.p("courseId") != null ? Courses.plan(st, q.p("courseId"))
                    : st.plans.get(s(Courses.set(st, q.need("setId")).getAsJsonArray("plans").get(0).getAsJsonObject(), "courseId"));
            JsonObject set = Courses.set(st, s(plan, "setId"));
            List<Object> lessons = new ArrayList<>();
            int seq = 0;
            for (JsonObject t : Courses.tasksOf(plan)) {
                lessons.add(obj("lessonId", s(t, "id"), "title", s(t, "title"), "type", s(t, "type"), "seq", String.valueOf(++seq), "length", 0,
                        "startTime", l(t, "startTime"), "endTime", l(t, "endTime"), "courseId", s(plan, "courseId"), "createdTime", String.valueOf(l(set, "createdTime")),
                        "nowStatus", "live".equals(s(t, "type")) ? lessonStatus(t) : 0));
            }
            return obj("status", 200, "course", obj("id", s(plan, "courseId"), "title", s(set, "setTitle") + " · " + s(plan, "courseTitle")), "course_all", lessons);
        });
        server.on("online_courses/v3/search_courses/live", q -> {
            List<Object> rows = lives(st, false);
            return obj("status", 200, "all_pages", StubServer.pages(rows.size(), 10), "data", StubServer.page(rows, q.i("page", 1), 10));
        });
        server.on("online_courses/v3/banners/2", q -> {
            List<Object> rows = lives(st, true);
            return obj("status", 200, "message", "ok", "data", obj("totalPages", StubServer.pages(rows.size(), 10), "content", StubServer.page(rows, q.i("page", 1), 10)));
        });
        server.on("online_courses/v3/open_courses/explore", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonObject o : st.all("openCourses")) rows.add(Courses.openItem(st, o));
            return obj("status", 200, "message", "ok", "all_pages", StubServer.pages(rows.size(), 10), "data", StubServer.page(rows, q.i("page", 1), 10));
        });
        server.on("online_courses/v3/courses/course_material", q -> {
            JsonObject plan = Courses.plan(st, q.need("courseId"));
            List<Object> docs = new ArrayList<>();
            int n = 0;
            for (JsonObject t : Courses.tasksOf(plan)) {
                if (!"doc".equals(s(t, "type"))) continue;
                docs.add(obj("id", s(t, "id"), "fileId", s(t, "id"), "title", s(t, "title") + ".html", "fileSize", String.valueOf(s(t, "text").length()),
                        "courseId", s(plan, "courseId"), "lessonId", s(t, "id"), "number", String.valueOf(++n), "createdTime", State.now()));
            }
            return obj("status", 200, "message", docs);
        });
        server.on("online_courses/v3/courses/course_download", q -> {
            JsonObject u = st.me(q);
            JsonObject t = st.tasks.get(q.need("fileId"));
            if (t == null || !"doc".equals(s(t, "type"))) throw new StubServer.Fail(404, "资料不存在");
            if (!Courses.joined(st, u, s(t, "courseId"))) throw new StubServer.Fail(403, "请先加入课程");
            String url = st.baseUrl + "page/doc/" + s(t, "id");
            return obj("status", 200, "message", obj("url", url));
        });
    }

    private static com.google.gson.JsonElement parse(String json) {
        try {
            return new com.google.gson.JsonParser().parse(json);
        } catch (RuntimeException e) {
            throw new StubServer.Fail(400, "格式错误");
        }
    }

    private static Map<String, Object> newsPage(List<JsonObject> articles, int page) {
        List<Object> items = new ArrayList<>();
        for (JsonObject a : StubServer.page(articles, page, 10)) items.add(newsItem(a));
        return obj("status", 200, "message", "ok", "data", obj("article_list", items, "totalPage", StubServer.pages(articles.size(), 10)));
    }

    /** The user's news favourites or history (newest first); DELETE removes the listed article ids. */
    private static Map<String, Object> userArticles(State st, JsonObject news, StubServer.Req q, String list) {
        JsonObject u = st.me(q);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : State.list(news.getAsJsonArray(list))) if (s(u, "id").equals(s(r, "userId"))) rows.add(r);
        if (q.method.equals("DELETE")) {
            List<String> ids = List.of(q.need("aid").split(","));
            int n = 0;
            for (JsonObject r : rows) if (ids.contains(s(r, "articleId")) && news.getAsJsonArray(list).remove(r)) n++;
            if (n == 0) throw new StubServer.Fail(404, "记录不存在");
            return obj("status", 200, "message", "已删除" + n + "条");
        }
        rows.sort(java.util.Comparator.comparingLong(r -> -l(r, "createdTime")));
        List<JsonObject> articles = new ArrayList<>();
        for (JsonObject r : rows) articles.add(st.findIn("articles", s(r, "articleId")) != null ? st.findIn("articles", s(r, "articleId")) : st.findIn("campaigns", s(r, "articleId")));
        return newsPage(articles, q.i("page", 1));
    }

    private static JsonObject plan(JsonObject news, String labelId) {
        for (JsonObject p : State.list(news.getAsJsonArray("plans"))) if (labelId.equals(s(p, "labelid"))) return p;
        throw new StubServer.Fail(404, "学习计划不存在");
    }

    private static int subscribers(JsonObject news, JsonObject p) {
        int n = 0;
        for (JsonObject pu : State.list(news.getAsJsonArray("planUsers"))) if (s(p, "id").equals(s(pu, "planId"))) n++;
        return n;
    }

    /** Learning plans, all (subscribed null), the user's (TRUE) or the ones the user can still add (FALSE). */
    private static Map<String, Object> plans(JsonObject news, JsonObject u, Boolean subscribed) {
        List<Object> rows = new ArrayList<>();
        for (JsonObject p : State.list(news.getAsJsonArray("plans"))) {
            JsonObject sub = planUser(news, u, s(p, "id"));
            if (subscribed != null && subscribed != (sub != null)) continue;
            int count = State.strings(p, "articles").size();
            rows.add(obj("id", s(p, "id"), "labelid", s(p, "labelid"), "title", s(p, "title"), "description", s(p, "description"),
                    "small_thumb", s(p, "small_thumb"), "big_thumb", s(p, "big_thumb"), "url", s(p, "url"), "isSubscribe", sub == null ? 0 : 1,
                    "isstart", sub == null ? "0" : "1", "current_prog", count == 0 ? 0 : (int) Math.min(l(sub, "progress"), count) * 100 / count,
                    "add_num", subscribers(news, p), "userid", u == null ? null : s(u, "id"), "version", "1", "last_data", ""));
        }
        return obj("status", 200, "message", "ok", "data", rows);
    }

    private static Map<String, Object> myCampaigns(JsonObject news, JsonObject u, String type) {
        List<Object> rows = new ArrayList<>();
        for (JsonObject cu : State.list(news.getAsJsonArray("campaignUsers"))) {
            if (!s(u, "id").equals(s(cu, "userId")) || !type.equals(s(cu, "type"))) continue;
            for (JsonObject c : State.list(news.getAsJsonArray("campaigns"))) {
                if (s(c, "id").equals(s(cu, "campaignId"))) {
                    rows.add(obj("id", s(c, "id"), "title", s(c, "title"), "description", s(c, "content"), "small_thumb", s(c, "small_thumb"),
                            "big_thumb", s(c, "big_thumb"), "url", s(c, "url"), "isSubscribe", 1, "isstart", "1", "userid", s(u, "id")));
                }
            }
        }
        return obj("status", 200, "message", "ok", "data", rows);
    }

    /** The user's channels (the default ones until the user chose others). */
    private static List<String> channelsOf(JsonObject news, JsonObject u) {
        JsonObject chosen = news.getAsJsonObject("userChannels");
        return chosen != null && u != null && chosen.has(s(u, "id")) ? State.strings(chosen, s(u, "id")) : State.strings(news, "defaultChannels");
    }

    private static JsonObject channel(JsonObject news, String labelId) {
        for (JsonObject c : State.list(news.getAsJsonArray("channels"))) if (labelId.equals(s(c, "labelid"))) return c;
        throw new StubServer.Fail(404, "频道不存在");
    }

    private static JsonObject article(State st, String id) {
        JsonObject a = st.findIn("articles", id);
        if (a == null) throw new StubServer.Fail(404, "文章不存在");
        return a;
    }

    private static Map<String, Object> newsItem(JsonObject a) {
        return obj("id", s(a, "id"), "title", s(a, "title"), "url", s(a, "url"), "location_flag", "article",
                "content", List.of(s(a, "small_thumb")), "img_count", 1);
    }

    private static JsonObject newsFavorite(JsonObject news, JsonObject u, String articleId) {
        if (u == null) return null;
        for (JsonObject f : State.list(news.getAsJsonArray("favorites"))) if (articleId.equals(s(f, "articleId")) && s(u, "id").equals(s(f, "userId"))) return f;
        return null;
    }

    private static JsonObject planUser(JsonObject news, JsonObject u, String planId) {
        if (u == null) return null;
        for (JsonObject pu : State.list(news.getAsJsonArray("planUsers"))) if (planId.equals(s(pu, "planId")) && s(u, "id").equals(s(pu, "userId"))) return pu;
        return null;
    }

    /** Live courses as SetCourseItemEntity rows: open lives and live tasks of sets (only coming ones for the trailer). */
    private static List<Object> lives(State st, boolean comingOnly) {
        List<Object> rows = new ArrayList<>();
        for (JsonObject o : st.all("openCourses")) {
            if ("liveOpen".equals(s(o, "courseType")) && (!comingOnly || Courses.liveStatus(o) != 5)) rows.add(Courses.openItem(st, o));
        }
        for (JsonObject set : st.all("sets")) {
            if (!"live".equals(s(set, "setType"))) continue;
            for (JsonObject plan : State.list(set.getAsJsonArray("plans"))) {
                for (JsonObject t : Courses.tasksOf(plan)) {
                    if (!"live".equals(s(t, "type")) || comingOnly && Courses.liveStatus(t) == 5) continue;
                    java.util.Map<String, Object> row = Courses.setItem(st, set);
                    row.put("courseId", s(plan, "courseId"));
                    row.put("courseTitle", s(t, "title"));
                    row.put("tagStatus", Courses.liveStatus(t));
                    row.put("startTime", l(t, "startTime"));
                    row.put("endTime", l(t, "endTime"));
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /** A live lesson's status as the older lesson list reads it: 1 not started, 3 live now, 2 ended (replay). */
    private static int lessonStatus(JsonObject o) {
        int status = Courses.liveStatus(o);
        return status == 4 ? 1 : status == 1 ? 3 : 2;
    }
}
