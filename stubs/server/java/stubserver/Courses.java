/*
 * Backend replacement, course area: tags, home lists, classify/filter/search, course sets and their
 * plans and task catalogue, progress, joining and quitting, favourites, history, reviews, Q&A,
 * open courses, the live calendar and the replay download list.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.State.d;
import static stubserver.State.l;
import static stubserver.State.s;
import static stubserver.State.strings;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;

final class Courses {
    private Courses() {
    }

    static void register(StubServer server, State st) {
        // ---- tags ----
        server.on("Mobile/Lists_Tags/Index_0_1", q -> ok(st.arr("education")));
        server.on("Mobile/Lists_Tags/Categories_0_1", q -> {
            List<Object> groups = new ArrayList<>();
            for (JsonObject c : st.all("categories")) {
                if (q.p("grade") != null && !strings(c, "grades").contains(q.p("grade"))) continue;
                List<Object> children = new ArrayList<>();
                for (JsonObject ch : State.list(c.getAsJsonArray("children"))) {
                    children.add(obj("id", s(ch, "id"), "name", s(ch, "name"), "parentId", s(c, "id"), "parentName", s(c, "name"),
                            "code", s(c, "code"), "depth", 2, "groupId", s(c, "id"), "children", List.of()));
                }
                groups.add(obj("id", s(c, "id"), "name", s(c, "name"), "code", s(c, "code"), "icon", s(c, "icon"), "depth", 1, "parentId", "0", "children", children));
            }
            return ok(groups);
        });
        server.on("Mobile/Operation_Me/RecordTagsLog", q -> {
            JsonObject u = st.caller(q);
            if (u != null) {
                u.addProperty("tagGrade", q.p("tagGrade", ""));
                u.addProperty("tagCategory", q.p("category", ""));
                u.addProperty("tagType", q.p("type", ""));
            }
            return obj("status", 200, "msg", "ok");
        });
        server.on("Mobile/Lists_Tags/Fourth", q -> {
            List<Object> tags = new ArrayList<>();
            for (JsonObject t : st.all("mainTags")) {
                if (q.p("choose") != null ? q.p("choose").equals(s(t, "category")) : inGroup(st, s(t, "category"), q.p("code"))) {
                    tags.add(obj("id", s(t, "id"), "name", s(t, "name")));
                }
            }
            return ok(tags);
        });

        // ---- home ----
        server.on("Mobile/Lists_Courses/BannerList", q -> ok(st.arr("banners")));
        for (String block : new String[]{"Discount", "Experience", "Boutique"}) {
            server.on("Mobile/Lists_Courses/" + block, q -> {
                JsonObject u = st.caller(q);
                List<JsonObject> sets = new ArrayList<>();
                for (JsonObject set : st.all("sets")) {
                    if (!strings(set, "blocks").contains(block.toLowerCase())) continue;
                    if (block.equals("Discount") && !discountRunning(set)) continue;
                    if (q.p("educationId") != null && !strings(set, "education").contains(q.p("educationId"))) continue;
                    if (q.p("categoryId") != null && !inCategory(st, set, q.p("categoryId"))) continue;
                    if (q.p("tagId") != null && !strings(set, "tags").contains(q.p("tagId"))) continue;
                    sets.add(set);
                }
                int per = q.i("perPage", 10), page = q.i("page", 1);
                List<Object> rows = new ArrayList<>();
                for (JsonObject set : StubServer.page(sets, page, per)) rows.add(homeItem(st, set, u, block));
                return ok(obj("paging", obj("page", page, "totalPage", StubServer.pages(sets.size(), per), "total", sets.size(), "pageNum", String.valueOf(per)),
                        "data", rows));
            });
        }
        server.on("online_courses/v3/search_courses/search_catone", q -> {
            List<Object> menu = new ArrayList<>();
            for (JsonObject c : st.all("categories")) {
                List<Object> children = new ArrayList<>(), courses = new ArrayList<>();
                for (JsonObject ch : State.list(c.getAsJsonArray("children"))) children.add(obj("id", s(ch, "id"), "name", s(ch, "name")));
                for (JsonObject set : st.all("sets")) {
                    if (inCategory(st, set, s(c, "id"))) {
                        courses.add(obj("setId", s(set, "setId"), "courseId", firstPlan(set), "setTitle", s(set, "setTitle"),
                                "largePicture", s(set, "largePicture"), "isVip", s(set, "isVip"), "setType", s(set, "setType")));
                    }
                }
                menu.add(obj("id", s(c, "id"), "name", s(c, "name"), "icon", s(c, "icon"), "children", children, "neoCourse", courses));
            }
            return obj("status", 200, "data", menu);
        });
        server.on("online_courses/v3/search_courses/screening", q -> {
            String cat = q.p("catid", "0"), vip = q.p("vipClass", "all");
            List<JsonObject> sets = new ArrayList<>();
            for (JsonObject set : st.all("sets")) {
                if (!cat.equals("0") && !inCategory(st, set, cat)) continue;
                if (vip.equals("vip") && !"1".equals(s(set, "isVip"))) continue;
                sets.add(set);
            }
            String order = q.p("list_order", "最新发布");
            Comparator<JsonObject> by;
            switch (order) {
                case "价格由低到高": by = Comparator.comparingDouble(set -> minPrice(set)); break;
                case "价格由高到低": by = Comparator.comparingDouble(set -> -minPrice(set)); break;
                case "最热课程":
                case "推荐课程": by = Comparator.comparingLong(set -> -students(st, set)); break;
                default: by = Comparator.comparingLong(set -> -l(set, "createdTime"));
            }
            sets.sort(by);
            List<Object> rows = new ArrayList<>();
            for (JsonObject set : StubServer.page(sets, q.i("page", 1), 10)) rows.add(setItem(st, set));
            return obj("status", 200, "all_pages", StubServer.pages(sets.size(), 10), "data", rows);
        });
        server.on("online_courses/v3/search_courses", q -> {
            String word = q.p("setTitle", "").trim().toLowerCase();
            List<Object> found = new ArrayList<>();
            for (JsonObject set : st.all("sets")) {
                boolean match = s(set, "setTitle").toLowerCase().contains(word);
                for (JsonObject plan : State.list(set.getAsJsonArray("plans"))) match |= s(plan, "courseTitle").toLowerCase().contains(word);
                if (match) found.add(setItem(st, set));
            }
            for (JsonObject open : st.all("openCourses")) if (s(open, "courseTitle").toLowerCase().contains(word)) found.add(openItem(st, open));
            return obj("status", 200, "all_pages", StubServer.pages(found.size(), 10), "course", StubServer.page(found, q.i("page", 1), 10));
        });
        server.on("online_courses/v3/hots", q -> {
            List<Object> tags = new ArrayList<>();
            int order = 0;
            for (JsonObject h : st.all("hots")) tags.add(obj("id", s(h, "id"), "name", s(h, "name"), "listorder", String.valueOf(++order)));
            return obj("status", 200, "data", tags);
        });

        server.on("online_courses/v3/systems/placeholder", q -> {
            JsonObject hottest = st.all("hots").get(0);
            return obj("status", 200, "message", s(hottest, "name"));
        });

        // ---- a course set ----
        server.on("Mobile/Lists_Courses/Plans", q -> {
            JsonObject set = set(st, q.need("setId"));
            List<Object> projects = new ArrayList<>();
            for (JsonObject plan : State.list(set.getAsJsonArray("plans"))) {
                JsonObject teacher = st.user(strings(set, "teachers").isEmpty() ? null : strings(set, "teachers").get(0));
                projects.add(obj("courseId", s(plan, "courseId"), "courseTitle", s(plan, "courseTitle"), "price", price(set, plan),
                        "originPrice", d(plan, "originPrice"), "buyable", "1", "learnMode", s(plan, "learnMode"), "fromId", s(set, "setId"),
                        "projectStudentNum", String.valueOf(planStudents(st, plan)), "smallPicture", s(set, "largePicture"), "setId", s(set, "setId"),
                        "url", st.baseUrl + "page/set/" + s(set, "setId"), "nickname", s(teacher, "nickname")));
            }
            return ok(obj("courseProjects", StubServer.page(projects, q.i("page", 1), q.i("perPage", 20))));
        });
        server.on("Mobile/Details_Courses/Index", q -> {
            JsonObject set = set(st, q.need("setId"));
            JsonObject u = st.caller(q);
            if (u != null) visit(st, u, "setId", s(set, "setId"));
            JsonObject disc = set.getAsJsonObject("discount");
            return ok(obj("setId", s(set, "setId"), "setTitle", s(set, "setTitle"), "setType", s(set, "setType"), "summary", s(set, "summary"),
                    "largePicture", s(set, "largePicture"), "setStatus", "published",
                    "discount", disc == null ? 0 : (int) d(disc, "rate"), "discountName", s(disc, "name"), "discountId", disc == null ? "0" : s(disc, "id"),
                    "discountType", s(disc, "type"), "discountStatus", disc == null ? null : discountRunning(set) ? "running" : "ended",
                    "startTime", l(disc, "startTime"), "endTime", l(disc, "endTime")));
        });
        server.on("Mobile/Operation_Courses/Index", q -> {
            JsonObject set = set(st, q.need("setId"));
            JsonObject u = st.caller(q);
            List<String> ids = new ArrayList<>();
            for (JsonObject plan : State.list(set.getAsJsonArray("plans"))) if (u != null && joined(st, u, s(plan, "courseId"))) ids.add(s(plan, "courseId"));
            return ok(ids);
        });
        server.on("Mobile/Lists_Tasks/Index", q -> {
            JsonObject plan = plan(st, q.need("courseId"));
            JsonObject u = st.caller(q);
            List<Object> lessons = new ArrayList<>();
            int lesson = 0, number = 0;
            boolean locked = false;
            for (JsonObject chapter : State.list(plan.getAsJsonArray("chapters"))) {
                List<Object> tasks = new ArrayList<>();
                for (JsonObject t : State.list(chapter.getAsJsonArray("tasks"))) {
                    tasks.add(taskBean(st, t, u, ++number, locked));
                    locked |= "lockMode".equals(s(plan, "learnMode")) && !"finish".equals(taskStatus(st, u, s(t, "id")));
                }
                lessons.add(obj("type", "lesson", "number", String.valueOf(++lesson), "title", s(chapter, "title"), "tasks", tasks));
            }
            return ok(obj("TaskList", lessons, "courseStatus", u != null && joined(st, u, s(plan, "courseId")) ? 1 : 0));
        });
        server.on("Mobile/Lists_Me/UserTask", q -> {
            JsonObject plan = plan(st, q.need("courseId"));
            JsonObject u = st.me(q);
            List<JsonObject> tasks = tasksOf(plan);
            int done = 0;
            String next = null;
            for (JsonObject t : tasks) {
                if ("finish".equals(taskStatus(st, u, s(t, "id")))) done++;
                else if (next == null) next = s(t, "id");
            }
            return ok(obj("progress", tasks.isEmpty() ? 0 : done * 100 / tasks.size(), "taskCount", String.valueOf(tasks.size()),
                    "taskResultCount", String.valueOf(done), "nextTask", next == null ? null : obj("id", next),
                    "member", joined(st, u, s(plan, "courseId")) ? obj("courseId", s(plan, "courseId")) : null));
        });

        // ---- joining and quitting ----
        server.on("Mobile/Operation_Courses/JoinCourse", q -> {
            JsonObject u = st.me(q);
            JsonObject plan = plan(st, q.need("courseId"));
            if (joined(st, u, s(plan, "courseId"))) throw new StubServer.Fail(400, "您已加入该课程");
            if (price(set(st, s(plan, "setId")), plan) > 0) throw new StubServer.Fail(403, "该课程需要购买后学习");
            join(st, u, s(plan, "courseId"));
            return ok(obj("courseId", s(plan, "courseId"), "courseSetId", s(plan, "setId"), "role", "student", "locked", "0", "learnedNum", "0",
                    "createdTime", String.valueOf(State.now()), "user", obj("id", s(u, "id"), "nickname", s(u, "nickname"), "title", s(u, "title"),
                            "avatar", obj("large", s(u, "avatar"), "middle", s(u, "avatar"), "small", s(u, "avatar")))));
        });
        server.on("Mobile/Operation_Courses/QuitCourse", q -> {
            JsonObject u = st.me(q);
            String courseId = q.need("courseId");
            if (!joined(st, u, courseId)) throw new StubServer.Fail(400, "您尚未加入该课程");
            st.arr("members").remove(member(st, u, courseId));
            if (!st.root.has("quits")) st.root.add("quits", new com.google.gson.JsonArray());
            st.add("quits", "userId", s(u, "id"), "courseId", courseId, "reason", q.p("reason", ""), "createdTime", State.now());
            return ok(obj("success", true));
        });
        server.on("Mobile/Lists_Me/Course", q -> {
            JsonObject u = st.me(q);
            List<JsonObject> mine = st.where("members", "userId", s(u, "id"));
            mine.sort(Comparator.comparingLong(m -> -l(m, "createdTime")));
            int per = q.i("perPage", 20), page = q.i("page", 1);
            List<Object> rows = new ArrayList<>();
            for (JsonObject m : StubServer.page(mine, page, per)) {
                JsonObject plan = st.plans.get(s(m, "courseId"));
                JsonObject set = set(st, s(plan, "setId"));
                List<JsonObject> tasks = tasksOf(plan);
                int done = 0;
                for (JsonObject t : tasks) if ("finish".equals(taskStatus(st, u, s(t, "id")))) done++;
                rows.add(obj("id", s(plan, "courseId"), "courseSetTitle", s(set, "setTitle") + " · " + s(plan, "courseTitle"),
                        "courseSet", obj("id", s(set, "setId"), "title", s(set, "setTitle"), "type", s(set, "setType"),
                                "studentNum", String.valueOf(students(st, set)), "cover", obj("large", s(set, "largePicture"))),
                        "progress", obj("percent", tasks.isEmpty() ? 0 : done * 100 / tasks.size(), "finishedCount", String.valueOf(done), "total", String.valueOf(tasks.size())),
                        "teachers", teachers(st, set)));
            }
            return ok(obj("paging", obj("page", page, "pageNum", per, "total", mine.size(), "totalPage", StubServer.pages(mine.size(), per)), "data", rows));
        });

        // ---- favourites and history ----
        server.on("Mobile/Operation_Courses/IsFavorite", q -> {
            JsonObject u = st.caller(q);
            return ok(obj("isFavorite", u != null && favorite(st, u, "setId", q.need("setId")) != null));
        });
        server.on("Mobile/Operation_Courses/Favorite", q -> {
            JsonObject u = st.me(q);
            String setId = set(st, q.need("setId")).get("setId").getAsString();
            if (favorite(st, u, "setId", setId) == null) st.add("favorites", "userId", s(u, "id"), "setId", setId);
            return ok(obj("success", true));
        });
        server.on("Mobile/Operation_Courses/CancelFavorite", q -> {
            JsonObject u = st.me(q);
            JsonObject f = favorite(st, u, "setId", q.need("setId"));
            if (f == null) f = favorite(st, u, "courseId", q.need("setId"));
            if (f == null) throw new StubServer.Fail(400, "尚未收藏该课程");
            st.arr("favorites").remove(f);
            return ok(obj("success", true));
        });
        server.on("online_courses/v3/courses/course_favorite", q -> {
            JsonObject u = st.me(q);
            // an open course, or a set's course, which is favourited as its set
            String courseId = q.need("courseid");
            boolean isOpen = st.find("openCourses", "courseId", courseId) != null;
            String key = isOpen ? "courseId" : "setId", id = isOpen ? courseId : s(plan(st, courseId), "setId");
            JsonObject f = favorite(st, u, key, id);
            if ("1".equals(q.p("statusid"))) {
                if (f != null) st.arr("favorites").remove(f);
            } else if (f == null) {
                st.add("favorites", "userId", s(u, "id"), key, id);
            }
            return obj("status", 200, "msg", "1".equals(q.p("statusid")) ? "已取消收藏" : "收藏成功");
        });
        server.on("Mobile/Lists_Me/Index", q -> favorites(st, q, "setId"));
        server.on("online_courses/v3/chistories/index", q -> {
            JsonObject u = st.me(q);
            List<JsonObject> rows = st.where("history", "userId", s(u, "id"));
            rows.sort(Comparator.comparingLong(h -> -l(h, "createdTime")));
            List<Object> list = new ArrayList<>();
            for (JsonObject h : rows) {
                Map<String, Object> item = s(h, "setId") != null ? setItem(st, set(st, s(h, "setId"))) : openItem(st, open(st, s(h, "courseId")));
                item.put("id", s(h, "id"));
                list.add(item);
            }
            return obj("status", 200, "message", obj("totalPage", StubServer.pages(list.size(), 20), "list", StubServer.page(list, q.i("page", 1), 20)));
        });
        server.on("online_courses/v3/chistories/delete", q -> {
            JsonObject u = st.caller(q);
            int removed = 0;
            for (String id : q.need("id").split(",")) {
                JsonObject h = st.find("history", "id", id.trim());
                if (h != null && (u == null || s(u, "id").equals(s(h, "userId")))) {
                    st.arr("history").remove(h);
                    removed++;
                }
            }
            if (removed == 0) throw new StubServer.Fail(404, "记录不存在");
            return obj("status", 200, "msg", "已删除" + removed + "条记录", "data", obj("success", true));
        });

        // ---- reviews ----
        server.on("Mobile/Operation_Courses/IsCourseReviews", q -> {
            JsonObject u = st.me(q);
            JsonObject r = null;
            for (JsonObject o : st.where("reviews", "courseId", q.need("courseId"))) if (s(u, "id").equals(s(o, "userId"))) r = o;
            return ok(r == null ? obj() : obj("isFavorite", obj("id", s(r, "id"), "courseId", s(r, "courseId"), "userId", s(r, "userId"),
                    "rating", s(r, "rating"), "content", s(r, "content"), "title", s(st.plans.get(s(r, "courseId")), "courseTitle"))));
        });
        server.on("Mobile/Lists_Courses/ReviewsList", q -> {
            List<JsonObject> all = st.where("reviews", "courseId", q.need("courseId"));
            all.sort(Comparator.comparingLong(r -> -l(r, "createdTime")));
            double sum = 0;
            for (JsonObject r : all) sum += d(r, "rating");
            int per = q.i("perPage", 20);
            List<Object> rows = new ArrayList<>();
            for (JsonObject r : StubServer.page(all, q.i("page", 1), per)) {
                JsonObject author = st.user(s(r, "userId"));
                rows.add(obj("id", s(r, "id"), "nickname", s(author, "nickname"), "large", s(author, "avatar"), "content", s(r, "content"),
                        "rating", d(r, "rating"), "createdTime", l(r, "createdTime"), "parentId", "0"));
            }
            JsonObject u = st.caller(q);
            boolean reviewed = u != null && all.stream().anyMatch(r -> s(u, "id").equals(s(r, "userId")));
            return ok(obj("courseRating", all.isEmpty() ? 0 : (int) Math.round(sum / all.size()), "courseReview", reviewed ? 1 : 0,
                    "paging", obj("totalPage", StubServer.pages(all.size(), per)), "data", rows));
        });
        server.on("Mobile/Operation_Courses/Reviews", q -> {
            JsonObject u = st.me(q);
            String courseId = plan(st, q.need("courseId")).get("courseId").getAsString();
            if (!joined(st, u, courseId)) throw new StubServer.Fail(403, "加入课程后才能评价");
            int rating = q.i("rating", 0);
            if (rating < 1 || rating > 5) throw new StubServer.Fail(400, "请选择评分");
            String content = q.need("content");
            for (JsonObject r : st.where("reviews", "courseId", courseId)) {
                if (s(u, "id").equals(s(r, "userId"))) {
                    r.addProperty("rating", rating);
                    r.addProperty("content", content);
                    r.addProperty("createdTime", State.now());
                    return obj("status", 200, "msg", "评价已更新");
                }
            }
            st.add("reviews", "id", st.newId(), "userId", s(u, "id"), "courseId", courseId, "rating", rating, "content", content, "createdTime", State.now());
            return obj("status", 200, "msg", "评价成功");
        });

        // ---- questions and answers ----
        server.on("Mobile/Lists_Courses/threadsList", q -> {
            List<JsonObject> all = st.where("threads", "courseId", q.need("courseId"));
            all.sort(Comparator.comparingLong(t -> -l(t, "createdTime")));
            int per = q.i("perPage", 20), page = q.i("page", 1);
            List<Object> rows = new ArrayList<>();
            for (JsonObject t : StubServer.page(all, page, per)) rows.add(qa(st, t, t));
            return ok(obj("paging", obj("page", page, "pageNum", per, "total", all.size(), "totalPage", StubServer.pages(all.size(), per)), "data", rows));
        });
        server.on("Mobile/Lists_Courses/Threads", q -> {
            JsonObject t = st.find("threads", "id", q.need("threadId"));
            if (t == null) throw new StubServer.Fail(404, "问题不存在");
            List<Object> answers = new ArrayList<>();
            for (JsonObject p : st.where("posts", "threadId", s(t, "id"))) answers.add(qa(st, t, p));
            return ok(obj("reviews", qa(st, t, t), "answer", obj("total", answers.size(), "resources", answers)));
        });
        server.on("Mobile/Operation_Courses/ChaosThreads", q -> {
            JsonObject u = st.me(q);
            String courseId = plan(st, q.need("courseId")).get("courseId").getAsString();
            if (!joined(st, u, courseId)) throw new StubServer.Fail(403, "加入课程后才能提问");
            JsonObject t = st.add("threads", "id", st.newId(), "courseId", courseId, "userId", s(u, "id"), "title", q.need("title"),
                    "content", q.p("content", ""), "createdTime", State.now());
            return ok(obj("id", s(t, "id"), "threadId", s(t, "id"), "courseId", courseId, "userId", s(u, "id"), "content", s(t, "content"),
                    "createdTime", l(t, "createdTime")));
        });
        server.on("Mobile/Operation_Courses/ChaosThreadsPosts", q -> {
            JsonObject u = st.me(q);
            JsonObject t = st.find("threads", "id", q.need("threadId"));
            if (t == null) throw new StubServer.Fail(404, "问题不存在");
            JsonObject p = st.add("posts", "id", st.newId(), "threadId", s(t, "id"), "userId", s(u, "id"), "content", q.need("content"),
                    "createdTime", State.now());
            return ok(obj("id", s(p, "id"), "threadId", s(t, "id"), "courseId", s(t, "courseId"), "userId", s(u, "id"), "content", s(p, "content"),
                    "createdTime", l(p, "createdTime")));
        });
        server.on("Mobile/Lists_Me/GetThreads", q -> {
            JsonObject u = st.me(q);
            List<Object> rows = new ArrayList<>();
            for (JsonObject t : newestFirst(st.where("threads", "userId", s(u, "id")))) rows.add(qa(st, t, t));
            return ok(rows);
        });
        server.on("Mobile/Lists_Me/GetThreadPosts", q -> {
            JsonObject u = st.me(q);
            List<JsonObject> replies = new ArrayList<>();
            for (JsonObject p : st.all("posts")) {
                JsonObject t = st.find("threads", "id", s(p, "threadId"));
                if (t != null && s(u, "id").equals(s(p, "userId"))) replies.add(p);
            }
            List<Object> rows = new ArrayList<>();
            for (JsonObject p : newestFirst(replies)) rows.add(qa(st, st.find("threads", "id", s(p, "threadId")), p));
            return ok(rows);
        });

        // ---- open courses ----
        server.on("online_courses/v3/open_courses/open_cont", q -> {
            JsonObject open = open(st, q.need("courseid"));
            JsonObject u = st.caller(q);
            if (u != null) visit(st, u, "courseId", s(open, "courseId"));
            return obj("status", 200, "data", obj("courseId", s(open, "courseId"), "courseTitle", s(open, "courseTitle"), "courseType", s(open, "courseType"),
                    "lessonId", s(open, "lessonId"), "lessonTitle", s(open, "lessonTitle"), "summary", s(open, "summary"), "about", s(open, "about"),
                    "largePicture", s(open, "largePicture"), "smallPicture", s(open, "largePicture"), "url", st.baseUrl + "page/open/" + s(open, "courseId"),
                    "studentNum", s(open, "studentNum"), "courseFavorite", u != null && favorite(st, u, "courseId", s(open, "courseId")) != null ? "1" : "0",
                    "tagStatus", liveStatus(open), "replayStatus", s(open, "replayStatus"), "startTime", l(open, "startTime"), "endTime", l(open, "endTime")));
        });
        server.on("online_courses/v3/open_courses/open_recommend", q -> {
            JsonObject open = open(st, q.need("courseId"));
            List<Object> rows = new ArrayList<>();
            for (JsonObject o : st.all("openCourses")) if (o != open) rows.add(openItem(st, o));
            for (JsonObject set : st.all("sets")) if (inCategory(st, set, s(open, "category"))) rows.add(setItem(st, set));
            return obj("status", 200, "all_pages", 1, "data", rows);
        });

        // ---- live calendar and replay downloads ----
        server.on("Mobile/Lists_Me/LiveCalendar", q -> {
            JsonObject u = st.me(q);
            LocalDate from = LocalDate.parse(q.need("startTime")), to = LocalDate.parse(q.need("endTime"));
            Map<String, List<Object>> days = new TreeMap<>();
            DateTimeFormatter hm = DateTimeFormatter.ofPattern("HH:mm");
            for (JsonObject m : st.where("members", "userId", s(u, "id"))) {
                JsonObject plan = st.plans.get(s(m, "courseId"));
                JsonObject set = set(st, s(plan, "setId"));
                for (JsonObject t : tasksOf(plan)) {
                    if (!"live".equals(s(t, "type"))) continue;
                    LocalDate day = Instant.ofEpochSecond(l(t, "startTime")).atZone(ZoneId.systemDefault()).toLocalDate();
                    if (day.isBefore(from) || day.isAfter(to)) continue;
                    days.computeIfAbsent(day.toString(), k -> new ArrayList<>()).add(obj("taskId", s(t, "id"), "courseId", s(plan, "courseId"),
                            "title", s(set, "setTitle"), "event", s(set, "setTitle") + "--" + s(t, "title"), "start", l(t, "startTime"), "end", l(t, "endTime"),
                            "startTime", Instant.ofEpochSecond(l(t, "startTime")).atZone(ZoneId.systemDefault()).format(hm),
                            "endTime", Instant.ofEpochSecond(l(t, "endTime")).atZone(ZoneId.systemDefault()).format(hm)));
                }
            }
            List<Object> out = new ArrayList<>();
            days.forEach((day, child) -> out.add(obj("day", day, "child", child)));
            return ok(out);
        });
        server.on("online_courses/v3/courses/course_dow_manage", q -> {
            JsonObject u = st.me(q);
            JsonObject set = set(st, q.need("courseId"));
            List<Object> rows = new ArrayList<>();
            for (JsonObject plan : State.list(set.getAsJsonArray("plans"))) {
                if (!joined(st, u, s(plan, "courseId"))) continue;
                for (JsonObject t : tasksOf(plan)) {
                    if (!"live".equals(s(t, "type")) || s(t, "sdkId") == null || !"generated".equals(s(t, "replayStatus"))) continue;
                    rows.add(obj("id", s(t, "id"), "title", s(t, "title"), "number", s(t, "room"), "pwd", roomPassword(t), "domain", "vod.example",
                            "nickname", s(u, "nickname"), "k", Study.ticket(u, t), "sdkId", s(t, "sdkId"), "courseId", s(plan, "courseId"),
                            "courseTitle", s(set, "setTitle") + " · " + s(plan, "courseTitle"), "largePicture", s(set, "largePicture"),
                            "storage", d(t, "storage"), "type", "vod"));
                }
            }
            return obj("status", "200", "data", rows);
        });
    }

    // ---- shared helpers (also used by Study, Orders and Legacy) ----

    static JsonObject set(State st, String setId) {
        JsonObject set = st.find("sets", "setId", setId);
        if (set == null) throw new StubServer.Fail(404, "课程不存在");
        return set;
    }

    static JsonObject plan(State st, String courseId) {
        JsonObject plan = st.plans.get(courseId);
        if (plan == null) throw new StubServer.Fail(404, "课程不存在");
        return plan;
    }

    static JsonObject open(State st, String courseId) {
        JsonObject open = st.find("openCourses", "courseId", courseId);
        if (open == null) throw new StubServer.Fail(404, "课程不存在");
        return open;
    }

    static List<JsonObject> tasksOf(JsonObject plan) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : State.list(plan.getAsJsonArray("chapters"))) out.addAll(State.list(c.getAsJsonArray("tasks")));
        return out;
    }

    static boolean discountRunning(JsonObject set) {
        JsonObject disc = set.getAsJsonObject("discount");
        long now = State.now();
        return disc != null && l(disc, "startTime") <= now && now < l(disc, "endTime");
    }

    /** The plan's price now: the original price, or the discounted one while the set's discount runs. */
    static double price(JsonObject set, JsonObject plan) {
        double origin = d(plan, "originPrice");
        return discountRunning(set) ? Math.round(origin * d(set.getAsJsonObject("discount"), "rate") * 10) / 100.0 : origin;
    }

    static JsonObject member(State st, JsonObject u, String courseId) {
        for (JsonObject m : st.where("members", "courseId", courseId)) if (s(u, "id").equals(s(m, "userId"))) return m;
        return null;
    }

    static boolean joined(State st, JsonObject u, String courseId) {
        return u != null && member(st, u, courseId) != null;
    }

    static void join(State st, JsonObject u, String courseId) {
        if (!joined(st, u, courseId)) st.add("members", "userId", s(u, "id"), "courseId", courseId, "createdTime", State.now());
    }

    /** "finish", "start" or null for a task of this user. */
    static String taskStatus(State st, JsonObject u, String taskId) {
        if (u == null) return null;
        for (JsonObject r : st.where("taskResults", "taskId", taskId)) if (s(u, "id").equals(s(r, "userId"))) return s(r, "status");
        return null;
    }

    static void setTaskStatus(State st, JsonObject u, String taskId, String status) {
        for (JsonObject r : st.where("taskResults", "taskId", taskId)) {
            if (s(u, "id").equals(s(r, "userId"))) {
                if (!"finish".equals(s(r, "status"))) r.addProperty("status", status);
                return;
            }
        }
        st.add("taskResults", "userId", s(u, "id"), "taskId", taskId, "status", status);
    }

    /** 1 live now, 4 not started, 5 ended (as the app's live status). */
    static int liveStatus(JsonObject o) {
        long now = State.now();
        return now < l(o, "startTime") ? 4 : now <= l(o, "endTime") ? 1 : 5;
    }

    static String roomPassword(JsonObject t) {
        return "pw" + s(t, "room").substring(Math.max(0, s(t, "room").length() - 4));
    }

    /** A task of the catalogue as the app's SingleTaskBean. */
    static Map<String, Object> taskBean(State st, JsonObject t, JsonObject u, int number, boolean locked) {
        String status = taskStatus(st, u, s(t, "id"));
        boolean test = "testpaper".equals(s(t, "type"));
        return obj("id", s(t, "id"), "title", s(t, "title"), "type", s(t, "type"), "number", String.valueOf(number), "lock", locked,
                "status", "published", "startTime", l(t, "startTime"), "endTime", l(t, "endTime"),
                "activity", obj("mediaId", s(t, "mediaId"), "finishType", s(t, "finishType"), "finishData", s(t, "finishData"),
                        "replayStatus", s(t, "replayStatus"), "testpaperInfo", test ? obj("limitTime", (int) l(t, "limitTime"), "doTimes", (int) l(t, "doTimes"),
                                "redoInterval", (int) l(t, "redoInterval"), "startTime", l(t, "startTime"), "testMode", s(t, "testMode")) : null),
                "result", status == null ? null : obj("status", status));
    }

    /** The number of the task within its plan (1-based). */
    static int taskNumber(State st, JsonObject t) {
        return tasksOf(st.plans.get(s(t, "courseId"))).indexOf(t) + 1;
    }

    /** Whether the task is locked for the user: in a lockMode plan, an earlier task is not finished. */
    static boolean locked(State st, JsonObject t, JsonObject u) {
        JsonObject plan = st.plans.get(s(t, "courseId"));
        if (!"lockMode".equals(s(plan, "learnMode"))) return false;
        for (JsonObject o : tasksOf(plan)) {
            if (o == t) return false;
            if (!"finish".equals(taskStatus(st, u, s(o, "id")))) return true;
        }
        return false;
    }

    /** A course set as the app's SetCourseItemEntity. */
    static Map<String, Object> setItem(State st, JsonObject set) {
        return obj("id", s(set, "setId"), "setId", s(set, "setId"), "setTitle", s(set, "setTitle"), "setType", s(set, "setType"),
                "courseId", firstPlan(set), "courseTitle", s(set.getAsJsonArray("plans").get(0).getAsJsonObject(), "courseTitle"),
                "courseType", s(set, "setType"), "largePicture", s(set, "largePicture"), "price", money(minPrice(set)), "isVip", s(set, "isVip"),
                "disStatus", discountRunning(set) ? "1" : "0", "studentNum", String.valueOf(students(st, set)), "tagStatus", 0,
                "startTime", l(set.getAsJsonObject("discount"), "startTime"), "endTime", l(set.getAsJsonObject("discount"), "endTime"));
    }

    /** An open course as the app's SetCourseItemEntity. */
    static Map<String, Object> openItem(State st, JsonObject open) {
        return obj("id", s(open, "courseId"), "setId", "0", "setTitle", s(open, "courseTitle"), "setType", s(open, "courseType"),
                "courseId", s(open, "courseId"), "courseTitle", s(open, "courseTitle"), "courseType", s(open, "courseType"),
                "largePicture", s(open, "largePicture"), "price", "0", "isVip", "0", "disStatus", "0", "studentNum", s(open, "studentNum"),
                "tagStatus", liveStatus(open), "startTime", l(open, "startTime"), "endTime", l(open, "endTime"));
    }

    static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    private static Map<String, Object> homeItem(State st, JsonObject set, JsonObject u, String block) {
        JsonObject plan = set.getAsJsonArray("plans").get(0).getAsJsonObject();
        JsonObject disc = set.getAsJsonObject("discount");
        long nextLive = 0, first = Long.MAX_VALUE, last = 0;
        int lessons = 0;
        for (JsonObject p : State.list(set.getAsJsonArray("plans"))) {
            for (JsonObject t : tasksOf(p)) {
                lessons++;
                if (!"live".equals(s(t, "type"))) continue;
                first = Math.min(first, l(t, "startTime"));
                last = Math.max(last, l(t, "endTime"));
                if (l(t, "startTime") > State.now() && (nextLive == 0 || l(t, "startTime") < nextLive)) nextLive = l(t, "startTime");
            }
        }
        boolean enrolled = false;
        for (JsonObject p : State.list(set.getAsJsonArray("plans"))) enrolled |= joined(st, u, s(p, "courseId"));
        return obj("setId", s(set, "setId"), "setTitle", s(set, "setTitle"), "defaultCourseId", s(plan, "courseId"), "largePicture", s(set, "largePicture"),
                "price", price(set, plan), "originPrice", d(plan, "originPrice"), "minCoursePrice", minPrice(set), "maxCoursePrice", maxPrice(set),
                "studentNum", String.valueOf(students(st, set)), "lessonNum", lessons,
                "courseType", block.equals("Experience") ? "体验课" : "live".equals(s(set, "setType")) ? "直播课" : "录播课",
                "userEnroll", enrolled ? "已报名" : "未报名", "setStatus", "published", "createdTime", String.valueOf(l(set, "createdTime")),
                "discountType", discountRunning(set) ? s(disc, "name") : "", "discountStartTime", l(disc, "startTime"), "discountEndTime", l(disc, "endTime"),
                "startTime", first == Long.MAX_VALUE ? 0 : first, "endTime", last, "nextstartTime", nextLive, "teacherAndAssistant", teachers(st, set));
    }

    private static List<Object> teachers(State st, JsonObject set) {
        List<Object> out = new ArrayList<>();
        for (String id : strings(set, "teachers")) {
            JsonObject t = st.user(id);
            out.add(obj("id", s(t, "id"), "uuid", s(t, "ucid"), "nickname", s(t, "nickname"), "title", s(t, "title"), "courseUserType", "讲师",
                    "avatar", obj("large", s(t, "avatar"), "middle", s(t, "avatar"), "small", s(t, "avatar"))));
        }
        return out;
    }

    /** A thread (or a reply to it) as the app's CourseQABean. */
    private static Map<String, Object> qa(State st, JsonObject thread, JsonObject row) {
        JsonObject author = st.user(s(row, "userId"));
        JsonObject plan = st.plans.get(s(thread, "courseId"));
        JsonObject set = st.find("sets", "setId", s(plan, "setId"));
        return obj("id", s(row, "id"), "threadId", s(thread, "id"), "title", s(thread, "title"), "content", s(row, "content"), "type", "question",
                "postNum", String.valueOf(st.where("posts", "threadId", s(thread, "id")).size()), "createdTime", l(row, "createdTime"),
                "courseSetId", s(plan, "setId"), "hitNum", "0", "followNum", "0", "isElite", "0", "isStick", "0", "isClosed", "0", "ispublic", "1",
                "course", obj("id", s(plan, "courseId"), "title", s(set, "setTitle") + " · " + s(plan, "courseTitle"), "largePicture", s(set, "largePicture"),
                        "courseSetId", s(plan, "setId"), "type", s(set, "setType")),
                "user", obj("id", s(author, "id"), "uuid", s(author, "ucid"), "nickname", s(author, "nickname"), "avatar", s(author, "avatar"),
                        "title", s(author, "title"), "roles", List.of(s(author, "id").startsWith("2") ? "ROLE_TEACHER" : "ROLE_USER")));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingLong(r -> -l(r, "createdTime")));
        return rows;
    }

    /**
     * The caller's favourites: all of them ("setId", cancelled through CancelFavorite, which takes an open
     * course's courseId as its setId) or the open courses alone ("courseId", cancelled through course_favorite).
     */
    static Map<String, Object> favorites(State st, StubServer.Req q, String key) {
        JsonObject u = st.me(q);
        List<Object> rows = new ArrayList<>();
        for (JsonObject f : st.where("favorites", "userId", s(u, "id"))) {
            if (s(f, "setId") != null) {
                if ("setId".equals(key)) rows.add(setItem(st, set(st, s(f, "setId"))));
                continue;
            }
            Map<String, Object> item = openItem(st, open(st, s(f, "courseId")));
            if ("setId".equals(key)) item.put("setId", s(f, "courseId"));
            rows.add(item);
        }
        int per = q.i("perPage", 20);
        return ok(obj("paging", obj("totalPage", StubServer.pages(rows.size(), per)), "data", StubServer.page(rows, q.i("page", 1), per)));
    }

    private static JsonObject favorite(State st, JsonObject u, String key, String id) {
        for (JsonObject f : st.where("favorites", key, id)) if (s(u, "id").equals(s(f, "userId"))) return f;
        return null;
    }

    /** Records a visit in the user's course history (latest first, one row per course). */
    private static void visit(State st, JsonObject u, String key, String id) {
        for (JsonObject h : st.where("history", key, id)) {
            if (s(u, "id").equals(s(h, "userId"))) {
                h.addProperty("createdTime", State.now());
                return;
            }
        }
        st.add("history", "id", st.newId(), "userId", s(u, "id"), key, id, "createdTime", State.now());
    }

    private static boolean inCategory(State st, JsonObject set, String categoryId) {
        if (categoryId == null) return false;
        if (categoryId.equals(s(set, "category"))) return true;
        JsonObject group = st.find("categories", "id", categoryId);
        if (group == null) return false;
        for (JsonObject ch : State.list(group.getAsJsonArray("children"))) if (s(ch, "id").equals(s(set, "category"))) return true;
        return false;
    }

    private static boolean inGroup(State st, String categoryId, String code) {
        for (JsonObject c : st.all("categories")) {
            if (code != null && !code.equals(s(c, "code"))) continue;
            for (JsonObject ch : State.list(c.getAsJsonArray("children"))) if (ch.get("id").getAsString().equals(categoryId)) return true;
        }
        return false;
    }

    private static String firstPlan(JsonObject set) {
        return s(set.getAsJsonArray("plans").get(0).getAsJsonObject(), "courseId");
    }

    private static double minPrice(JsonObject set) {
        double min = Double.MAX_VALUE;
        for (JsonObject p : State.list(set.getAsJsonArray("plans"))) min = Math.min(min, price(set, p));
        return min;
    }

    private static double maxPrice(JsonObject set) {
        double max = 0;
        for (JsonObject p : State.list(set.getAsJsonArray("plans"))) max = Math.max(max, price(set, p));
        return max;
    }

    /** Students of a plan: its seed number plus members who joined since. */
    static long planStudents(State st, JsonObject plan) {
        long n = l(plan, "studentNum");
        for (JsonObject m : st.where("members", "courseId", s(plan, "courseId"))) if (l(m, "createdTime") >= st.started) n++;
        return n;
    }

    static long students(State st, JsonObject set) {
        long n = 0;
        for (JsonObject p : State.list(set.getAsJsonArray("plans"))) n += planStudents(st, p);
        return n;
    }
}
