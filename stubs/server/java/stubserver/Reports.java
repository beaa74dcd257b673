/*
 * Backend replacement, study-abroad assessment: target forms, the question list, the school and
 * major lists, submitting the answers (the report is computed from the chosen options) and the
 * latest report.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.State.l;
import static stubserver.State.s;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;

final class Reports {
    private Reports() {
    }

    static void register(StubServer server, State st) {
        JsonObject abroad = st.root.getAsJsonObject("abroad");
        server.on("online_courses/v3/showforms", q -> {
            List<Object> forms = new ArrayList<>();
            for (JsonObject f : State.list(abroad.getAsJsonArray("forms"))) {
                List<Object> child = new ArrayList<>();
                for (JsonObject c : State.list(f.getAsJsonArray("child"))) child.add(obj("id", s(c, "id"), "formId", s(c, "formId"), "title", s(c, "title")));
                forms.add(obj("form", s(f, "form"), "child", child));
            }
            return ok(forms);
        });
        server.on("online_courses/v3/dos/1", q -> {
            JsonObject child = form(abroad, q.need("form"));
            List<JsonObject> questions = State.list(abroad.getAsJsonArray("questions"));
            List<Object> content = new ArrayList<>();
            int order = 0;
            for (JsonObject qn : questions) {
                List<Object> options = new ArrayList<>();
                for (JsonObject o : State.list(qn.getAsJsonArray("option"))) {
                    options.add(obj("id", s(o, "id"), "pid", s(qn, "pid"), "title", s(o, "title"), "word", s(o, "word")));
                }
                order++;
                content.add(obj("pid", s(qn, "pid"), "title", s(qn, "title"), "type", (int) l(qn, "type"), "inputType", s(qn, "inputType"),
                        "levelName", level(abroad, qn), "page", order + "/" + questions.size(), "order", String.valueOf(order), "option", options));
            }
            return ok(obj("sNum", questions.size(), "Jzl", s(child, "competitors"), "content", content));
        });
        server.on("online_courses/v3/showtests/chinauniversity", q -> {
            List<Object> rows = new ArrayList<>();
            for (JsonObject o : State.list(abroad.getAsJsonArray("universities"))) rows.add(obj("id", s(o, "id"), "title", s(o, "title"), "type", s(o, "type"), "chinauniv", s(o, "title")));
            return ok(rows);
        });
        server.on("online_courses/v3/showtests/chinamajor", q -> ok(abroad.get("majors")));
        server.on("online_courses/v3/dos", q -> {
            JsonObject u = st.me(q);
            JsonObject child = form(abroad, q.need("form"));
            JsonArray selected;
            try {
                selected = new JsonParser().parse(q.need("selected")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new StubServer.Fail(400, "答案格式错误");
            }
            JsonObject report = new JsonObject();
            report.addProperty("userId", s(u, "id"));
            report.addProperty("formId", s(child, "formId"));
            report.addProperty("major", q.p("major", s(child, "title")));
            report.addProperty("createdTime", State.now());
            report.add("selected", selected);
            abroad.getAsJsonArray("reports").add(report);
            u.addProperty("hasReported", true);
            return obj("status", 200, "msg", "提交成功", "message", "提交成功");
        });
        server.on("online_courses/v3/showtests", q -> {
            JsonObject u = st.me(q);
            JsonObject last = null;
            int num = 0;
            for (JsonObject r : State.list(abroad.getAsJsonArray("reports"))) {
                if (s(u, "id").equals(s(r, "userId"))) {
                    last = r;
                    num++;
                }
            }
            if (last == null) throw new StubServer.Fail(404, "暂无测评报告");
            return ok(obj("num", num, "had", 1, "result", result(abroad, u, last)));
        });
    }

    private static JsonObject form(JsonObject abroad, String formId) {
        for (JsonObject f : State.list(abroad.getAsJsonArray("forms"))) {
            for (JsonObject c : State.list(f.getAsJsonArray("child"))) {
                if (formId.equals(s(c, "formId"))) {
                    JsonObject copy = c.deepCopy();
                    copy.addProperty("country", s(f, "form"));
                    return copy;
                }
            }
        }
        throw new StubServer.Fail(404, "测评方向不存在");
    }

    private static String level(JsonObject abroad, JsonObject qn) {
        return abroad.getAsJsonArray("levels").get((int) l(qn, "level")).getAsString();
    }

    /** The report: per level the chosen options' scores against the level's maximum, and an overall score. */
    private static Map<String, Object> result(JsonObject abroad, JsonObject u, JsonObject report) {
        JsonObject child = form(abroad, s(report, "formId"));
        String school = null, major = null, schoolType = null;
        List<JsonObject> chosen = State.list(report.getAsJsonArray("selected"));
        for (JsonObject c : chosen) {
            if (s(c, "school") != null) { school = s(c, "school"); schoolType = s(c, "option"); }
            if (s(c, "majorForNow") != null) major = s(c, "majorForNow");
        }
        JsonObject schoolScores = abroad.getAsJsonObject("schoolScores");
        int levels = abroad.getAsJsonArray("levels").size();
        int[] got = new int[levels], max = new int[levels];
        List<List<Object>> rows = new ArrayList<>();
        for (int i = 0; i < levels; i++) rows.add(new ArrayList<>());
        int schoolScore = schoolType != null && schoolScores.has(schoolType) ? schoolScores.get(schoolType).getAsInt() : 0;
        got[0] += schoolScore;
        max[0] += 20;
        rows.get(0).add(obj("sTitle", "就读院校", "eTitle", school == null ? "未填写" : school, "school", school == null ? "未填写" : school,
                "majorForNow", major == null ? "未填写" : major, "score", String.valueOf(schoolScore), "resolve", schoolScore >= 15 ? "院校背景有优势" : "院校背景一般",
                "remind", "用成绩和经历证明能力", "isShow", 0));
        for (JsonObject qn : State.list(abroad.getAsJsonArray("questions"))) {
            if (!qn.has("option")) continue;
            int lv = (int) l(qn, "level");
            JsonObject pick = null;
            int best = 0;
            for (JsonObject o : State.list(qn.getAsJsonArray("option"))) {
                best = Math.max(best, (int) l(o, "score"));
                for (JsonObject c : chosen) if (s(o, "id").equals(s(c, "id")) && s(qn, "pid").equals(s(c, "pid"))) pick = o;
            }
            got[lv] += (int) l(pick, "score");
            max[lv] += best;
            rows.get(lv).add(obj("sTitle", s(qn, "short"), "eTitle", pick == null ? "未作答" : s(pick, "title"), "score", String.valueOf(l(pick, "score")),
                    "resolve", pick == null ? "未作答" : s(pick, "resolve"), "remind", pick == null ? "请补充该项" : s(pick, "remind"), "isShow", 1,
                    "school", school, "majorForNow", major));
        }
        List<Object> data = new ArrayList<>();
        int sum = 0, sumMax = 0;
        for (int i = 0; i < levels; i++) {
            sum += got[i];
            sumMax += max[i];
            data.add(obj("levelName", abroad.getAsJsonArray("levels").get(i).getAsString(), "totalScore", got[i], "realScore", Math.max(1, max[i]), "data", rows.get(i)));
        }
        int score = sumMax == 0 ? 0 : Math.round(100f * sum / sumMax);
        String describe = score >= 80 ? "你的综合竞争力很强，可以冲刺顶尖院校。" : score >= 60 ? "你具备一定竞争力，建议重点提升短板项。" : "你的竞争力还需加强，建议尽早规划并补充经历。";
        return obj("score", score, "proportion", String.valueOf(Math.max(1, Math.min(99, score - 5))), "target", s(child, "country") + " · " + s(child, "title"),
                "intention", s(report, "major"), "describe", describe, "nickname", s(u, "nickname"), "data", data);
    }
}
