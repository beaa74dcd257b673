/*
 * The test walks the study-abroad assessment from Home's Me tab: an empty report screen, the
 * example, direction and major picks, the question steps, the result screen, and then the report
 * itself. It checks that the school, major and language score picked along the way appear in the
 * finished report. Screens that load from the server are awaited. Timed steps are moved on by
 * advancing the clock.
 */
package com.lanletro.www.bailitopnews.module.report;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.JobTest;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.module.home.HomeActivity;
import com.lanletro.www.bailitopnews.module.report.activity.AbroadDirectionEntryActivity;
import com.lanletro.www.bailitopnews.module.report.activity.AbroadQuestionEntryActivity;
import com.lanletro.www.bailitopnews.module.report.activity.MrWangActivity;
import com.lanletro.www.bailitopnews.module.report.activity.ReportActivity;
import com.lanletro.www.bailitopnews.module.report.activity.ResultActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J42: the study-abroad assessment from Home's Me tab to the report. */
public class ReportJobTest extends JobTest {

    @Test
    public void assessmentFromTheExampleToTheReport() {
        signIn("13510000042", "abroad2024");
        HomeActivity home = launch(HomeActivity.class, new Intent());
        ((RadioGroup) home.findViewById(R.id.rg_group)).check(R.id.rb_me);
        idle();
        click(home.findViewById(R.id.me_report));
        ReportActivity noReport = next(ReportActivity.class);
        // This account has no report yet, so the screen shows the empty message and offers the
        // example through its left button.
        assertTrue(texts(noReport).contains("你还没有测评报告"));
        click(noReport.findViewById(R.id.tv_left_btn));
        MrWangActivity example = next(MrWangActivity.class);
        click(example.findViewById(R.id.btn_go_report_test));

        AbroadDirectionEntryActivity direction = next(AbroadDirectionEntryActivity.class);
        // Continue stays disabled until the directions have loaded.
        waitFor("the directions", () -> direction.findViewById(R.id.btn_continue).isEnabled());
        click(direction.findViewById(R.id.btn_continue));
        assertTrue(texts(direction).contains("选择你想读的专业"));
        // The first continue turns the same screen to the major step, and the second continue
        // opens the questions.
        click(direction.findViewById(R.id.btn_continue));

        AbroadQuestionEntryActivity questions = next(AbroadQuestionEntryActivity.class);
        TextView title = questions.findViewById(R.id.tv_question_title);
        // A non-empty question title shows that the questions have loaded.
        waitFor("the questions", () -> title.length() > 0);
        assertTrue(texts(questions).contains("美国计算机科学测评"));
        // The school and major come from the lists kept in SQLite; "next" waits for a pick.
        EditText search = questions.findViewById(R.id.et_abroad_search);
        View next = questions.findViewById(R.id.tv_abroad_save);
        search.setText("北京");
        idle();
        assertTrue(texts(questions).containsAll(List.of("北京大学", "北京邮电大学")));
        // Next stays disabled while there is only a search and nothing has been picked.
        assertFalse(next.isEnabled());
        tap(questions.findViewById(R.id.rv_result_list), "北京邮电大学");
        click(next);
        search.setText("计算机");
        idle();
        tap(questions.findViewById(R.id.rv_result_list), "计算机科学与技术");
        click(next);
        // Each tap answers one of the remaining six questions, and the last answer starts the
        // result screen.
        for (String option : new String[]{"3.5以上", "托福100+/雅思7+", "GRE 310-320/GMAT 650-700", "一段", "竞赛获奖", "发表过论文"}) {
            tap(questions.findViewById(R.id.rv_options), option);
        }

        ResultActivity result = nextStarted(ResultActivity.class);
        // The result screen shows its figure only after a delay, so the clock is advanced 8
        // seconds.
        advance(Duration.ofSeconds(8));
        assertTrue(texts(result).contains("26800+"));
        click(result.findViewById(R.id.btn_look_report));
        ReportActivity report = next(ReportActivity.class);
        // The report loads from the server, so the check waits for the school line before testing
        // the rest.
        waitFor("the report", () -> texts(report).contains("就读院校：北京邮电大学"));
        assertTrue(texts(report).containsAll(List.of("85分", "美国 · 计算机科学", "就读专业：计算机科学与技术", "语言成绩 ：托福100+/雅思7+")));
    }
}
