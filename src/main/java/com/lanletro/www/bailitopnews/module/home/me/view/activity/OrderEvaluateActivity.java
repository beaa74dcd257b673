/*
 * Lets the user rate a course with stars and a short text and send it to the server. onCreate
 * reads the ids from the intent and binds the views. A tap on submit runs checkAndSubmit, which
 * validates the input, locks the button and calls submitEvaluate2. That call runs the request on
 * an io thread and handles the reply on the main thread. On success it posts SubmitEvaluateEvent
 * and leaves the page; on error it unlocks the button for another try.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatRatingBar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.event.SubmitEvaluateEvent;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.widget.EmojiInputFilter;

import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 订单评价页面
 */

public class OrderEvaluateActivity extends MeTransBaseActivity implements View.OnClickListener{

    private AppCompatRatingBar ratingBar;
    private EditText evaluateInput;
    private TextView submitView;

    private String setId;
    /**
     * Only courseId is sent with the evaluation; both ids come from the starting intent's extras.
     */
    private String courseId;

    @Override
    protected int getLayoutId() {
        return R.layout.order_evaluate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setId = intent.getStringExtra("set_id");
        courseId = intent.getStringExtra("course_id");
        ratingBar = (AppCompatRatingBar) findViewById(R.id.rating_bar);
        submitView = (TextView) findViewById(R.id.tv_submit);
        submitView.setOnClickListener(this);
        evaluateInput = (EditText) findViewById(R.id.et_evaluate);
        // setFilters replaces the whole filter array, so any filter declared in the layout (for
        // example a max length) no longer applies here.
        evaluateInput.setFilters(new InputFilter[]{new EmojiInputFilter()});
    }

    @Override
    protected void initViews() {
        TextView title = (TextView) includeTitleView.findViewById(R.id.tv_title);
        title.setText(getResources().getString(R.string.course_score));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_submit:
                checkAndSubmit();
                break;
        }
    }

    private void checkAndSubmit() {
        // Trimming makes whitespace-only text count as empty. The 50 limit counts UTF-16 chars
        // after trimming, so 50 chars with surrounding spaces still passes.
        String evaluate = evaluateInput.getText().toString().trim();
        if (TextUtils.isEmpty(evaluate)){
            ToastUtils.showToast("评论不能为空哟~");
            return;
        }else if (evaluate.length() > 50){
            ToastUtils.showToast("评论不能多于 50 个字哟~");
            return;
        }
        float rating = ratingBar.getRating();
        // Anything under one star is rejected, e.g. 0 or 0.5 if the bar allows half steps.
        if (rating < 1){
            ToastUtils.showToast("请至少打赏一颗星~");
            return;
        }
        submitView.setText("正在提交...");
        // Blocks a second submit while the request is in flight; both callbacks restore the label
        // and clickability.
        submitView.setClickable(false);
        submitEvaluate2(evaluate, rating);
    }

    public void submitEvaluate2(String content, float ratingValue) {
        // The rating goes as text built from the float, e.g. 4.0f becomes "4.0".
        // observeOn(mainThread) lets the callbacks touch the views.
        ApiManager.getInstance().getCourseApi()
                .submitEvaluate(courseId, ratingValue+"", content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonEntity>() {
                    @Override public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        submitView.setText("提交评论");
                        submitView.setClickable(true);
                        ToastUtils.showToast("网络开会儿小差，请稍后再试");
                    }

                    @Override
                    public void onNext(CommonEntity entity) {
                        ToastUtils.showToast("感谢您的评价");
                        submitView.setText("提交评论");
                        submitView.setClickable(true);
                        // The event is posted before the page closes so listeners can refresh what
                        // they show.
                        EventBus.getDefault().post(new SubmitEvaluateEvent());
                        onBackPressed();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end are paired across onResume and onPause for analytics page tracking.
        MobclickAgent.onPageStart("订单评价页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("订单评价页面");
    }
}
