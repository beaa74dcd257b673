/*
 * Backend replacement, study area: task details and progress, live and replay entry tickets, test
 * papers and homework (papers, attempts, marking, results and analysis), listening attachments,
 * spoken-answer uploads, and the "my tests" / "my homework" lists.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.State.d;
import static stubserver.State.l;
import static stubserver.State.s;
import static stubserver.State.strings;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;

final class Study {
    private Study() {
    }

    /** The question kinds in the order the app numbers them. */
    private static final String[] KINDS = {"single_choice", "choice", "essay", "uncertain_choice", "determine", "fill", "oral", "material"};

    static void register(StubServer server, State st) {
        server.on("Mobile/Details_Tasks/Lessons", q -> {
            JsonObject u = st.me(q);
            JsonObject t = openTask(st, u, q.need("taskId"));
            Courses.setTaskStatus(st, u, s(t, "id"), "start");
            String type = s(t, "type");
            JsonObject result = "testpaper".equals(type) || "homework".equals(type) ? latest(st, u, s(t, "id")) : null;
            String media = s(t, "mediaUri");
            return ok(obj("type", type, "mediaId", s(t, "mediaId"), "mediaUri", media, "mediaText", "audio".equals(type) ? s(t, "title") : null,
                    "text", s(t, "text"), "videoUrl", media == null ? null : obj("first", media, "args", obj("playlist", media)),
                    "content", obj("previewUrl", "doc".equals(type) ? st.baseUrl + "page/doc/" + s(t, "id") : null,
                            "resource", t.get("resource"), "resultId", s(result, "id"),
                            "status", "testpaper".equals(type) || "homework".equals(type) ? result == null ? "nodo" : s(result, "status") : null)));
        });
        server.on("Mobile/Details_Tasks/Index", q -> {
            JsonObject u = st.caller(q);
            JsonObject t = task(st, q.need("taskId"));
            return ok(Courses.taskBean(st, t, u, Courses.taskNumber(st, t), u == null || Courses.locked(st, t, u)));
        });
        server.on("Mobile/Operation_Tasks/Index", q -> {
            JsonObject u = st.me(q);
            JsonObject t = openTask(st, u, q.need("taskId"));
            Courses.setTaskStatus(st, u, s(t, "id"), "finish".equals(q.p("event")) ? "finish" : "start");
            return obj("status", 200, "msg", "ok");
        });

        // ---- live and replay ----
        server.on("Mobile/Details_Tasks/Live", q -> {
            JsonObject u = st.me(q);
            JsonObject room = room(st, u, q.need("taskId"));
            long now = State.now();
            if (now + 1200 < l(room, "startTime")) throw new StubServer.Fail(400, "直播尚未开始，请在开始前20分钟进入");
            if (now > l(room, "endTime")) throw new StubServer.Fail(400, "直播已结束");
            if (s(room, "type") != null) Courses.setTaskStatus(st, u, s(room, "id"), "finish");
            return ok(obj("data", obj("number", s(room, "room"), "pwd", Courses.roomPassword(room), "nickname", s(u, "nickname"))));
        });
        server.on("Mobile/Details_Tasks/Replay", q -> {
            JsonObject u = st.me(q);
            JsonObject room = room(st, u, q.need("taskId"));
            String status = s(room, "replayStatus");
            String url = s(room, "replayUrl") != null ? s(room, "replayUrl") : s(room, "mediaUri");
            if ("videoGenerated".equals(status) && url != null) {
                return ok(obj("type", "url", "videos", List.of(obj("PlayURL", url, "Definition", "标清", "Format", "mp4", "Status", "Normal",
                        "StreamType", "video", "Width", 1280, "Height", 720))));
            }
            if (!"generated".equals(status)) throw new StubServer.Fail(404, "暂无回放");
            return ok(obj("type", "ticket", "data", obj("number", s(room, "room"), "pwd", Courses.roomPassword(room), "nickname", s(u, "nickname"))));
        });

        // ---- test papers ----
        server.on("Mobile/Details_Tasks/testPaperInFos", q -> {
            JsonObject u = st.me(q);
            JsonObject t = openTask(st, u, q.need("taskId"));
            JsonObject paper = paper(st, s(t, "mediaId"));
            JsonObject last = latest(st, u, s(t, "id"));
            return ok(obj("testpaper", paperInfo(paper), "task", taskInfo(t), "testpaperResult", last == null ? null : resultInfo(st, last)));
        });
        server.on("Mobile/Details_Tasks/testPapersExamination", q -> {
            JsonObject u = st.me(q);
            JsonObject t = openTask(st, u, q.need("taskId"));
            JsonObject paper = paper(st, s(t, "mediaId"));
            JsonObject r = latest(st, u, s(t, "id"));
            if (r == null || !"doing".equals(s(r, "status"))) {
                if (r != null && l(t, "doTimes") == 1) throw new StubServer.Fail(400, "仅有一次考试机会");
                if (r != null && "reviewing".equals(s(r, "status"))) throw new StubServer.Fail(400, "试卷正在批阅中");
                r = st.add("results", "id", st.newId(), "userId", s(u, "id"), "paperId", s(paper, "id"), "taskId", s(t, "id"), "courseId", s(t, "courseId"),
                        "status", "doing", "beginTime", State.now(), "endTime", 0, "usedTime", 0, "teacherSay", "");
                r.add("answers", new JsonObject());
                r.add("reviewed", new JsonObject());
            }
            return ok(obj("testpaper", paperInfo(paper), "task", taskInfo(t), "testpaperResult", resultInfo(st, r), "items", items(st, paper, null)));
        });
        server.on("Mobile/Details_Tasks/TestPaperSubmit", q -> {
            JsonObject u = st.me(q);
            JsonObject r = ownResult(st, u, q.need("resultId"));
            if (!"doing".equals(s(r, "status"))) throw new StubServer.Fail(400, "试卷已提交");
            submit(st, u, r, q.need("data"), q.i("usedTime", (int) (State.now() - l(r, "beginTime"))));
            return obj("status", 200, "msg", "提交成功", "message", "提交成功");
        });
        server.on("Mobile/Details_Tasks/testPaperResults", q -> {
            JsonObject u = st.me(q);
            JsonObject r = ownResult(st, u, q.need("resultId"));
            JsonObject paper = paper(st, s(r, "paperId"));
            return ok(obj("testpaper", paperInfo(paper), "task", taskInfo(task(st, s(r, "taskId"))), "testpaperResult", resultInfo(st, r),
                    "items", items(st, paper, r), "accuracy", accuracy(paper, r)));
        });
        server.on("Mobile/Details_Tasks/Attachments", q -> {
            JsonElement uri = st.root.getAsJsonObject("attachments").get(q.need("id"));
            if (uri == null) throw new StubServer.Fail(404, "音频不存在");
            return ok(obj("mediaUri", uri.getAsString()));
        });
        server.on("Mobile/Details_Tasks/recorder", q -> {
            JsonObject u = st.me(q);
            StubServer.Part audio = q.files.get("audio");
            if (audio == null || audio.bytes.length == 0) throw new StubServer.Fail(400, "请上传录音文件");
            String path = "audio/" + s(u, "ucid") + "-" + q.p("questionId", "0") + "-" + st.newId() + ".wav";
            st.files.put(path, audio.bytes);
            return ok(obj("success", true, "alyLink", st.baseUrl + "files/" + path + "?expires=" + (State.now() + 3600)));
        });

        // ---- homework ----
        server.on("Mobile/Details_Tasks/HomeworkResults", q -> {
            JsonObject u = st.me(q);
            JsonObject r = q.p("resultId") != null ? ownResult(st, u, q.p("resultId")) : latest(st, u, q.need("taskId"));
            if (r == null || "doing".equals(s(r, "status"))) throw new StubServer.Fail(404, "尚未提交作业");
            JsonObject paper = paper(st, s(r, "paperId"));
            Map<String, Object> info = resultInfo(st, r);
            info.put("rightCount", rightCount(paper, r));
            info.put("count", flat(paper).size());
            info.put("homeworkId", s(paper, "id"));
            info.put("type", "homework");
            return ok(info);
        });
        server.on("Mobile/Details_Tasks/Homework", q -> {
            JsonObject u = st.me(q);
            JsonObject paper = paper(st, q.need("mediaId"));
            return ok(homework(st, u, paper, null));
        });
        server.on("Mobile/Details_Tasks/HomeworkAnalysis", q -> {
            JsonObject u = st.me(q);
            JsonObject r = ownResult(st, u, q.need("resultId"));
            return ok(homework(st, u, paper(st, s(r, "paperId")), r));
        });
        server.on("Mobile/Details_Tasks/HomeworkSubmit", q -> {
            JsonObject u = st.me(q);
            JsonObject t = openTask(st, u, q.need("taskId"));
            JsonObject paper = paper(st, s(t, "mediaId"));
            if (!paper.get("id").getAsString().equals(q.p("mediaId", s(paper, "id")))) throw new StubServer.Fail(400, "作业与任务不符");
            JsonObject last = latest(st, u, s(t, "id"));
            if (last != null && "reviewing".equals(s(last, "status"))) throw new StubServer.Fail(400, "作业正在批阅中");
            JsonObject r = st.add("results", "id", st.newId(), "userId", s(u, "id"), "paperId", s(paper, "id"), "taskId", s(t, "id"),
                    "courseId", s(t, "courseId"), "status", "doing", "beginTime", State.now(), "endTime", 0, "usedTime", 0, "teacherSay", "");
            r.add("reviewed", new JsonObject());
            submit(st, u, r, q.need("data"), 0);
            return obj("status", 200, "msg", "提交成功", "message", "提交成功");
        });

        // ---- my lists ----
        server.on("Mobile/Operation_Tasks/Homework", q -> myList(st, q, "homework", q.p("homeworkStatus", "all")));
        server.on("Mobile/Operation_Tasks/TestPaper", q -> myList(st, q, "testpaper", q.p("testPaperStatus", "all")));
    }

    /** The Gensee ticket ("k") for a user and a replay. */
    static String ticket(JsonObject u, JsonObject t) {
        return Integer.toHexString((s(u, "id") + "/" + s(t, "id")).hashCode());
    }

    private static JsonObject task(State st, String taskId) {
        JsonObject t = st.tasks.get(taskId);
        if (t == null) throw new StubServer.Fail(404, "任务不存在");
        return t;
    }

    /** A task the user may open: the user joined its course and it is not locked. */
    private static JsonObject openTask(State st, JsonObject u, String taskId) {
        JsonObject t = task(st, taskId);
        if (!Courses.joined(st, u, s(t, "courseId"))) throw new StubServer.Fail(403, "请先加入课程");
        if (Courses.locked(st, t, u)) throw new StubServer.Fail(403, "请先解锁上一个任务");
        return t;
    }

    /** A live room: a course task (joined, unlocked), else an open course by lesson or course id. */
    private static JsonObject room(State st, JsonObject u, String id) {
        if (st.tasks.containsKey(id)) return openTask(st, u, id);
        JsonObject open = st.find("openCourses", "lessonId", id);
        if (open == null) open = st.find("openCourses", "courseId", id);
        if (open == null) throw new StubServer.Fail(404, "课程不存在");
        return open;
    }

    private static JsonObject paper(State st, String id) {
        JsonObject p = st.find("papers", "id", id);
        if (p == null) throw new StubServer.Fail(404, "试卷不存在");
        return p;
    }

    private static JsonObject latest(State st, JsonObject u, String taskId) {
        JsonObject last = null;
        for (JsonObject r : st.where("results", "taskId", taskId)) if (s(u, "id").equals(s(r, "userId"))) last = r;
        return last;
    }

    private static JsonObject ownResult(State st, JsonObject u, String id) {
        JsonObject r = st.find("results", "id", id);
        if (r == null || !s(u, "id").equals(s(r, "userId"))) throw new StubServer.Fail(404, "答题记录不存在");
        return r;
    }

    /** Questions of a paper with the material questions replaced by their sub-questions. */
    private static List<JsonObject> flat(JsonObject paper) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject qn : State.list(paper.getAsJsonArray("questions"))) {
            if (qn.has("subs")) out.addAll(State.list(qn.getAsJsonArray("subs")));
            else out.add(qn);
        }
        return out;
    }

    private static double total(JsonObject paper) {
        double sum = 0;
        for (JsonObject qn : flat(paper)) sum += d(qn, "score");
        return sum;
    }

    private static boolean subjective(JsonObject qn) {
        return "essay".equals(s(qn, "type")) || "oral".equals(s(qn, "type"));
    }

    private static List<String> answer(JsonObject r, String questionId) {
        List<String> out = new ArrayList<>();
        JsonObject answers = r == null ? null : r.getAsJsonObject("answers");
        if (answers != null && answers.has(questionId)) {
            for (JsonElement e : answers.getAsJsonArray(questionId)) if (!e.getAsString().trim().isEmpty()) out.add(e.getAsString().trim());
        }
        return out;
    }

    /** Marks one question: status (right, partRight, wrong, noAnswer, none = to be reviewed) and score. */
    private static Object[] mark(JsonObject qn, JsonObject r) {
        List<String> given = answer(r, s(qn, "id"));
        List<String> right = strings(qn, "answer");
        double full = d(qn, "score");
        if (given.isEmpty()) return new Object[]{"noAnswer", 0.0};
        if (subjective(qn)) {
            JsonObject reviewed = r.getAsJsonObject("reviewed");
            if (reviewed == null || !reviewed.has(s(qn, "id"))) return new Object[]{"none", 0.0};
            double score = reviewed.get(s(qn, "id")).getAsDouble();
            return new Object[]{score >= full ? "right" : score > 0 ? "partRight" : "wrong", score};
        }
        switch (s(qn, "type")) {
            case "fill":
                int hits = 0;
                List<String> raw = new ArrayList<>();
                for (JsonElement e : r.getAsJsonObject("answers").getAsJsonArray(s(qn, "id"))) raw.add(e.getAsString().trim());
                for (int i = 0; i < right.size() && i < raw.size(); i++) if (right.get(i).equalsIgnoreCase(raw.get(i))) hits++;
                return hits == right.size() ? new Object[]{"right", full} : hits > 0 ? new Object[]{"partRight", Math.floor(full * hits / right.size())} : new Object[]{"wrong", 0.0};
            case "choice":
            case "uncertain_choice":
                if (given.size() == right.size() && right.containsAll(given)) return new Object[]{"right", full};
                if (right.containsAll(given)) return new Object[]{"partRight", "uncertain_choice".equals(s(qn, "type")) ? Math.floor(full / 2) : 0.0};
                return new Object[]{"wrong", 0.0};
            default:
                return given.equals(right) ? new Object[]{"right", full} : new Object[]{"wrong", 0.0};
        }
    }

    /** Stores the answers (JSON object: question id → answer array), marks them and finishes the attempt. */
    private static void submit(State st, JsonObject u, JsonObject r, String data, int usedTime) {
        JsonObject answers;
        try {
            answers = new JsonParser().parse(data).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new StubServer.Fail(400, "答案格式错误");
        }
        r.add("answers", answers);
        JsonObject paper = paper(st, s(r, "paperId"));
        boolean review = false;
        for (JsonObject qn : flat(paper)) review |= subjective(qn) && !answer(r, s(qn, "id")).isEmpty();
        r.addProperty("status", review ? "reviewing" : "finished");
        r.addProperty("endTime", State.now());
        r.addProperty("usedTime", usedTime);
        JsonObject t = st.tasks.get(s(r, "taskId"));
        double pass = t != null && "score".equals(s(t, "finishType")) ? Double.parseDouble(s(t, "finishData")) : 0;
        if (t != null && (review || score(paper, r) >= pass * total(paper))) Courses.setTaskStatus(st, u, s(t, "id"), "finish");
    }

    private static double score(JsonObject paper, JsonObject r) {
        double sum = 0;
        for (JsonObject qn : flat(paper)) sum += (double) mark(qn, r)[1];
        return sum;
    }

    private static int rightCount(JsonObject paper, JsonObject r) {
        int n = 0;
        for (JsonObject qn : flat(paper)) if ("right".equals(mark(qn, r)[0])) n++;
        return n;
    }

    private static Map<String, Object> paperInfo(JsonObject paper) {
        return obj("id", s(paper, "id"), "name", s(paper, "name"), "description", s(paper, "description"),
                "itemCount", String.valueOf(flat(paper).size()), "score", Courses.money(total(paper)), "limitedTime", (int) l(paper, "limitedTime"));
    }

    private static Map<String, Object> taskInfo(JsonObject t) {
        return obj("id", s(t, "id"), "title", s(t, "title"), "type", s(t, "type"),
                "activity", obj("id", s(t, "id"), "finishType", s(t, "finishType"), "finishData", s(t, "finishData"), "finishDetail", s(t, "finishData"),
                        "testpaperInfo", obj("limitTime", (int) l(t, "limitTime"), "doTimes", (int) l(t, "doTimes"), "redoInterval", (int) l(t, "redoInterval"),
                                "startTime", l(t, "startTime"), "testMode", s(t, "testMode") == null ? "normal" : s(t, "testMode"))));
    }

    private static Map<String, Object> resultInfo(State st, JsonObject r) {
        JsonObject paper = paper(st, s(r, "paperId"));
        JsonObject t = st.tasks.get(s(r, "taskId"));
        double score = score(paper, r);
        double pass = t != null && "score".equals(s(t, "finishType")) ? Double.parseDouble(s(t, "finishData")) : 0;
        boolean done = "finished".equals(s(r, "status"));
        return obj("id", s(r, "id"), "testId", s(r, "paperId"), "paperName", s(paper, "name"), "status", s(r, "status"),
                "score", done ? Courses.money(score) : "0", "objectiveScore", Courses.money(score), "usedTime", l(r, "usedTime"),
                "beginTime", l(r, "beginTime"), "endTime", l(r, "endTime"), "limitedTime", (int) l(paper, "limitedTime"),
                "passedStatus", !done ? "none" : score >= pass * total(paper) ? "passed" : "unpassed",
                "rightItemCount", String.valueOf(rightCount(paper, r)), "teacherSay", s(r, "teacherSay"), "courseId", s(r, "courseId"),
                "lessonId", s(r, "taskId"), "userId", s(r, "userId"), "description", s(paper, "description"));
    }

    /**
     * The paper's questions by kind, each with the paper's question count (Count) and its kind's count
     * and score (sizeCount, scoreCount); with a result, also the right answer, analysis and the
     * user's marked answer.
     */
    private static Map<String, Object> items(State st, JsonObject paper, JsonObject r) {
        Map<String, List<Map<String, Object>>> byKind = new LinkedHashMap<>();
        for (JsonObject qn : State.list(paper.getAsJsonArray("questions"))) {
            byKind.computeIfAbsent(s(qn, "type"), k -> new ArrayList<>()).add(question(st, qn, null, r));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        byKind.forEach((kind, list) -> {
            int size = 0;
            double score = 0;
            for (JsonObject qn : flat(paper)) {
                for (JsonObject top : State.list(paper.getAsJsonArray("questions"))) {
                    if (kind.equals(s(top, "type")) && (top == qn || top.has("subs") && top.getAsJsonArray("subs").contains(qn))) {
                        size++;
                        score += d(qn, "score");
                    }
                }
            }
            List<Map<String, Object>> all = new ArrayList<>(list);
            for (Map<String, Object> qn : list) {
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> subs = (List<Map<String, Object>>) qn.get("subs");
                if (subs != null) all.addAll(subs);
            }
            for (Map<String, Object> qn : all) {
                qn.put("Count", flat(paper).size());
                qn.put("sizeCount", size);
                qn.put("scoreCount", (int) score);
            }
            out.put(kind, list);
        });
        return out;
    }

    private static Map<String, Object> question(State st, JsonObject qn, String parentId, JsonObject r) {
        List<Map<String, Object>> subs = new ArrayList<>();
        for (JsonObject sub : State.list(qn.getAsJsonArray("subs"))) subs.add(question(st, sub, s(qn, "id"), r));
        Object[] m = r == null || qn.has("subs") ? null : mark(qn, r);
        JsonArray given = r == null || !r.getAsJsonObject("answers").has(s(qn, "id")) ? new JsonArray() : r.getAsJsonObject("answers").getAsJsonArray(s(qn, "id"));
        List<String> metas = strings(qn, "metas");
        return obj("id", s(qn, "id"), "type", s(qn, "type"), "stem", s(qn, "stem"), "score", Courses.money(d(qn, "score")), "metas", metas,
                "answerCount", "fill".equals(s(qn, "type")) ? strings(qn, "answer").size() : 1,
                // a material's listening audio is played as given (a link), a question's is looked up by id
                "music", qn.has("subs") && s(qn, "music") != null ? s(st.root.getAsJsonObject("attachments"), s(qn, "music")) : s(qn, "music"),
                "attachmentType", s(qn, "music") == null ? null : "audio", "parentId", parentId == null ? "0" : parentId, "difficulty", "normal",
                "answer", r == null ? null : strings(qn, "answer"), "analysis", r == null ? null : s(qn, "analysis"),
                "subs", subs.isEmpty() ? null : subs,
                "testResult", m == null ? obj() : obj("id", s(r, "id") + "-" + s(qn, "id"), "questionId", s(qn, "id"), "itemId", s(qn, "id"),
                        "resultId", Integer.parseInt(s(r, "id")), "testId", 0, "type", s(qn, "type"), "answer", given, "status", m[0],
                        "score", Courses.money((double) m[1]), "teacherSay", "none".equals(m[0]) ? "" : s(r, "teacherSay")));
    }

    private static Map<String, Object> accuracy(JsonObject paper, JsonObject r) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String kind : KINDS) {
            int all = 0, right = 0, wrong = 0, part = 0, none = 0;
            double score = 0, totalScore = 0;
            for (JsonObject top : State.list(paper.getAsJsonArray("questions"))) {
                if (!kind.equals(s(top, "type"))) continue;
                for (JsonObject qn : top.has("subs") ? State.list(top.getAsJsonArray("subs")) : List.of(top)) {
                    Object[] m = mark(qn, r);
                    all++;
                    totalScore += d(qn, "score");
                    score += (double) m[1];
                    switch ((String) m[0]) {
                        case "right": right++; break;
                        case "partRight": part++; break;
                        case "noAnswer": none++; break;
                        case "wrong": wrong++; break;
                        default: break;
                    }
                }
            }
            if (all > 0) out.put(kind, obj("type", kind, "all", all, "right", right, "wrong", wrong, "partRight", part, "noAnswer", none,
                    "score", (int) score, "totalScore", (int) totalScore));
        }
        return out;
    }

    private static Map<String, Object> homework(State st, JsonObject u, JsonObject paper, JsonObject r) {
        JsonObject t = r != null ? st.tasks.get(s(r, "taskId")) : null;
        for (JsonObject o : st.tasks.values()) if (t == null && s(paper, "id").equals(s(o, "mediaId")) && Courses.joined(st, u, s(o, "courseId"))) t = o;
        JsonObject plan = t == null ? null : st.plans.get(s(t, "courseId"));
        JsonObject set = plan == null ? null : st.find("sets", "setId", s(plan, "setId"));
        return obj("id", s(paper, "id"), "description", s(paper, "description"), "itemCount", String.valueOf(flat(paper).size()),
                "courseId", s(plan, "courseId"), "lessonId", s(t, "id"), "courseTitle", set == null ? null : s(set, "setTitle") + " · " + s(plan, "courseTitle"),
                "lessonTitle", s(t, "title"), "items", items(st, paper, r));
    }

    private static Map<String, Object> myList(State st, StubServer.Req q, String kind, String status) {
        JsonObject u = st.me(q);
        Map<String, List<Object>> byCourse = new LinkedHashMap<>();
        List<JsonObject> mine = st.where("results", "userId", s(u, "id"));
        mine.sort(Comparator.comparingLong(r -> -l(r, "beginTime")));
        for (JsonObject r : mine) {
            JsonObject paper = paper(st, s(r, "paperId"));
            if (!kind.equals(s(paper, "kind")) || "doing".equals(s(r, "status")) || !(status.equals("all") || status.equals(s(r, "status")))) continue;
            JsonObject t = st.tasks.get(s(r, "taskId"));
            Map<String, Object> row = resultInfo(st, r);
            row.keySet().removeAll(List.of("description", "objectiveScore", "userId"));
            row.put("type", kind);
            row.put("tasks", obj("id", s(t, "id"), "title", s(t, "title")));
            row.put(kind.equals("homework") ? "homeworks" : "testpapers", obj("id", s(paper, "id"), "name", s(paper, "name"), "type", kind,
                    "itemCount", String.valueOf(flat(paper).size()), "score", Courses.money(total(paper))));
            row.put("usedTime", (int) l(r, "usedTime"));
            byCourse.computeIfAbsent(s(r, "courseId"), k -> new ArrayList<>()).add(row);
        }
        List<Object> courses = new ArrayList<>();
        byCourse.forEach((courseId, rows) -> {
            JsonObject plan = st.plans.get(courseId);
            JsonObject set = st.find("sets", "setId", s(plan, "setId"));
            courses.add(obj("id", courseId, "displayedTitle", s(set, "setTitle") + " · " + s(plan, "courseTitle"), "paperResults", rows));
        });
        int per = q.i("perPage", 10);
        return ok(obj("paging", obj("totalPage", StubServer.pages(courses.size(), per)), "data", StubServer.page(courses, q.i("page", 1), per)));
    }
}
