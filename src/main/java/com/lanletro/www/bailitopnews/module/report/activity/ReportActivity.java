/*
 * Shows the user's study-abroad competitiveness report, or a no-report prompt. On every onResume
 * it reads whether the session has a report and the fromResult extra. It then either reveals the
 * no-report view with two buttons, or creates a ReportPresenter that loads the report for the
 * current user and calls back through LoadingView. onFirstAction and onSecondAction show and hide
 * the loading dialog, and showReport fills the header, radar chart, description, expandable
 * per-dimension list and info list from the same Report. The rendering code indexes
 * report.data.result.data directly and expects exactly five dimensions.
 */
package com.lanletro.www.bailitopnews.module.report.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.model.report.DataBean;
import com.lanletro.www.bailitopnews.model.report.Report;
import com.lanletro.www.bailitopnews.module.report.activity.adapter.ExpandableAdapter;
import com.lanletro.www.bailitopnews.module.report.activity.presenter.ReportPresenter;
import com.lanletro.www.bailitopnews.module.report.activity.view.RadarView;
import com.lanletro.www.bailitopnews.module.report.activity.view.LoadingView;
import com.lanletro.www.bailitopnews.module.report.adapter.ReportListAdapter;
import com.lanletro.www.bailitopnews.utils.CountDownTextAnimator;
import com.lanletro.www.bailitopnews.utils.UserSession;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的测评 成绩界面
 *
 */
public class ReportActivity extends MeTransBaseActivity implements View.OnClickListener, LoadingView {
    @BindView(R.id.score)
    TextView score;
    @BindView(R.id.radarView)
    RadarView radarView;
    @BindView(R.id.competition_goal)
    TextView textReason;

    /**
     * Report score screen. With no report yet and no fromResult extra it shows the no-report view
     * instead of loading.
     */
    String describe;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.proportion)
    TextView proportion;
    @BindView(R.id.competition_target)
    TextView competitionTarget;
    @BindView(R.id.intention)
    TextView intention;
    @BindView(R.id.report_score)
    TextView reportScore;
    @BindView(R.id.report_proportion)
    TextView reportProportion;
    @BindView(R.id.rv_info)
    RecyclerView recyclerView;
    @BindView(R.id.no_report_view)
    View view;

    private ArrayList<DataBean> dataBeans;
    /**
     * Set from UserSession.hasReport() on resume, not from a login check.
     */
    private boolean logined;
    private boolean fromResult;
    private CountDownTextAnimator scoreAnimator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only view binding happens here; loading waits for onResume so it reruns each time the
        // screen returns to the foreground.
        ButterKnife.bind(this);

    }

    private void loadReport() {
        // With neither an existing report nor a fromResult extra, the report isn't requested, and
        // the prompt's two buttons route through onClick.
        if (!logined && !fromResult) {
            view.setVisibility(View.VISIBLE);
            view.findViewById(R.id.tv_left_btn).setOnClickListener(this);
            view.findViewById(R.id.tv_right_btn).setOnClickListener(this);
        } else {
            view.setVisibility(View.GONE);
            // A new presenter is made per call, so each resume issues a fresh request for
            // BaseApplication.getUserUcid().
            ReportPresenter presenter = new ReportPresenter(this);
            presenter.loadReport(BaseApplication.getUserUcid());
        }
    }

    @Override
    public void onFirstAction() {
        showLoadingDialog();
    }

    @Override
    public void onSecondAction() {
        dismissLoadingDialog();
    }

    @Override
    public void showReport(Report report) {
        bindHeader(report);
        setupRadarView(report);
        bindDescription(report);
        setupExpandableList(report);
        setupInfoList(report);

    }

    /**
     * Fills five slots: slot 0 takes dimension 0 and slot i takes dimension 5 - i, so the chart
     * order is 0, 4, 3, 2, 1. The loop runs to data.size(), so anything other than exactly five
     * dimensions indexes past the arrays or the list. Each percent is totalScore / realScore
     * rounded to two places; for example, 30 / 40 gives 0.75, and a realScore of 0 makes divide2
     * throw ArithmeticException.
     */
    private void setupRadarView(Report report) {
        Double[] pers = new Double[5];
        String[] title = new String[5];
        int[] scores = new int[5];
        for (int i = 0; i < report.data.result.data.size(); i++) {
            if (i == 0) {
                title[i] = report.data.result.data.get(i).levelName + String.valueOf(report.data.result.data.get(i).realScore) + "分";
                double d = report.data.result.data.get(i).totalScore;
                double d1 = report.data.result.data.get(i).realScore;
                pers[i] = divide2(d, d1, 2);
                scores[i] = report.data.result.data.get(i).totalScore;
            } else {
                title[i] = report.data.result.data.get(5 - i).levelName + String.valueOf(report.data.result.data.get(5 - i).realScore) + "分";
                double d = report.data.result.data.get(5 - i).totalScore;
                double d1 = report.data.result.data.get(5 - i).realScore;
                pers[i] = divide2(d, d1, 2);
                scores[i] = report.data.result.data.get(5 - i).totalScore;

            }
        }
        radarView.setTitles(title);
        radarView.setPercents(pers);
        radarView.setScores(scores);
    }


    /**
     * Divides through BigDecimal built from Double.toString, so the printed decimal digits are
     * used rather than the binary value, rounding half up at scale places: divide2(1, 8, 2) is
     * 0.13 and divide2(2, 3, 2) is 0.67; a v2 of 0 throws.
     */
    public static double divide2(double v1, double v2, int scale) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @SuppressLint("SetTextI18n")
    private void setupInfoList(Report report) {

        // Rows are built by fixed positions, so dimension 0 needs at least two items, dimension 3
        // at least two and dimension 4 at least one, or get throws; the empty strings are entries
        // separating the groups.
        List<String> infoList = new ArrayList<>();

        infoList.add("留学目标：" + report.data.result.target + " | " + report.data.result.intention);
        infoList.add("");
        infoList.add("就读院校：" + report.data.result.data.get(0).data.get(0).school);
        infoList.add("就读专业：" + report.data.result.data.get(0).data.get(0).majorForNow);
        infoList.add(report.data.result.data.get(0).data.get(1).sTitle + " ： " + report.data.result.data.get(0).data.get(1).eTitle);

        // Only dimensions 1 and 2 contribute their items here, and only those with isShow == 1.
        for (int i = 1; i < 3; i++) {
            for (int j = 0; j < report.data.result.data.get(i).data.size(); j++) {
                if (report.data.result.data.get(i).data.get(j).isShow == 1) {
                    infoList.add(report.data.result.data.get(i).data.get(j).sTitle + " ：" + report.data.result.data.get(i).data.get(j).eTitle + "");
                }
            }

        }
        infoList.add("");
        infoList.add("· " + report.data.result.data.get(3).data.get(0).eTitle);
        infoList.add("· " + report.data.result.data.get(3).data.get(1).eTitle);
        infoList.add("· " + report.data.result.data.get(4).data.get(0).eTitle);

        ReportListAdapter adapter = new ReportListAdapter(ReportActivity.this, infoList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }


    private void setupExpandableList(Report report) {
        dataBeans = new ArrayList<>();
        // One parent entry per dimension, whose subtitle is its first item's eTitle, so an empty
        // item list throws; children are only the items with isShow == 1, pairing resolve on the
        // left with remind on the right.
        for (int i = 0; i < (report.data.result.data.size()); i++) {
            DataBean dataBean = new DataBean();
            dataBean.setID("" + i);
            dataBean.setType(0);
            dataBean.setparentTopTxt(report.data.result.data.get(i).levelName + "(" + report.data.result.data.get(i).totalScore + ")");
            dataBean.setparentBottomTxt(report.data.result.data.get(i).data.get(0).eTitle);

            // This local list shadows the field, which is why the parent is added through
            // this.dataBeans.
            List<DataBean> dataBeans = new ArrayList<>();
            for (int j = 0; j < report.data.result.data.get(i).data.size(); j++) {
                if (report.data.result.data.get(i).data.get(j).isShow == 1) {
                    DataBean childDataBean = new DataBean();
                    childDataBean.setChildLeftTxt(report.data.result.data.get(i).data.get(j).resolve);
                    childDataBean.setChildRightTxt(report.data.result.data.get(i).data.get(j).remind);
                    dataBeans.add(childDataBean);
                }
            }
            dataBean.setChildBeans(dataBeans);
            this.dataBeans.add(dataBean);
        }
        setupMainList();
    }

    private void setupMainList() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(ReportActivity.this));
        ExpandableAdapter expandableAdapter = new ExpandableAdapter(ReportActivity.this, dataBeans);
        mRecyclerView.setAdapter(expandableAdapter);
        // Nested scrolling is off here as in setupInfoList, so neither list dispatches nested
        // scroll events to its parent.
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @SuppressLint("SetTextI18n")
    private void bindHeader(Report report) {
        competitionTarget.setText(report.data.result.target);
        intention.setText(report.data.result.intention);
        // proportion and reportProportion get the same text; a proportion of 85 shows 超过85%竞争对手.
        proportion.setText("超过" + report.data.result.proportion + "%竞争对手");
        reportScore.setText(report.data.result.score + "分");
        reportProportion.setText("超过" + report.data.result.proportion + "%竞争对手");
        // Kept in a field so onDestroy, or the next bindHeader, can stop the running count-up.
        if (scoreAnimator != null)
            scoreAnimator.stopCountDown();
        scoreAnimator = new CountDownTextAnimator();
        scoreAnimator.startCountDown(3000, score, report.data.result.score, "");
    }

    private void bindDescription(Report report) {
        describe = report.data.result.describe;
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.TRANSPARENT);
        // The two leading characters are painted transparent, so they still take up width and
        // indent the first line by two characters with no visible prefix; a null describe shows as
        // the text null.
        SpannableStringBuilder ssb = new SpannableStringBuilder("缩进" + describe);
        // SPAN_INCLUSIVE_EXCLUSIVE here covers indices 0 to 2 only, so the rest of the description
        // keeps the TextView's own color.
        ssb.setSpan(colorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textReason.setText(ssb);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.report;
    }

    @Override
    protected void initViews() {
        // includeTitleView is inherited from the base activity; its tv_title is set to the page
        // heading.
        TextView textView = (TextView) includeTitleView.findViewById(R.id.tv_title);
        textView.setText("我的测评");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // tv_left_btn and tv_right_btn belong to the no-report view, and this listener is
            // registered on them only in loadReport.
            case R.id.tv_left_btn:
                startActivity(new Intent(this, MrWangActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.tv_right_btn:
                startActivity(new Intent(this, AbroadDirectionEntryActivity.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart("测评报告页面");
        logined = UserSession.INSTANCE.hasReport();
        // Read on each resume, not in onCreate, because loadReport depends on it together with the
        // current report state.
        fromResult = getIntent().getBooleanExtra("fromResult", false);
        loadReport();
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("测评报告页面");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // scoreAnimator is null until showReport has run at least once, hence the check.
        if (scoreAnimator != null)
            scoreAnimator.stopCountDown();
    }
}
