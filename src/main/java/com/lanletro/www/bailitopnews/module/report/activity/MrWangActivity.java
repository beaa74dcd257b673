/*
 * Shows a large template image for the assessment entry and routes the user into the study-abroad
 * test or to the existing report. onCreate reads the k_target, k_major and k_form extras,
 * registers with EventBus, and sets up the zoomable image and two buttons. Tapping the test button
 * sends the user to sign-in or, when logged in, opens the next page and leaves. A LoginEvent
 * received later runs the same routing, or, if the session already has a report, swaps the test
 * button for the view-report button. The EventBus registration lasts from onCreate to onDestroy,
 * so events still arrive while SignActivity is on top.
 */
package com.lanletro.www.bailitopnews.module.report.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseTransActivity;
import com.lanletro.www.bailitopnews.model.event.LoginEvent;
import com.lanletro.www.bailitopnews.module.login.SignActivity;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.PrefsUtils;
import com.lanletro.www.bailitopnews.utils.WindowUtils;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.UserSession;
import com.lanletro.www.bailitopnews.utils.TextureUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * MrWangActivity
 * 测评入口-王同学模板
 *
 */
public class MrWangActivity extends BaseTransActivity implements View.OnClickListener {
    private Button reportTestButton;
    private Button showReportButton;
    private String target;
    private String major;
    private String form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.setStatusBarTransparent(this);
        setContentView(R.layout.activity_mr_wang);
        readIntentExtras();
        EventBus.getDefault().register(this);
        SubsamplingScaleImageView scaleImageView = (SubsamplingScaleImageView) findViewById(R.id.scale_image_view);
        // When the picture is larger than the device's maximum texture size, the view is switched
        // to a software layer, since a hardware-accelerated canvas cannot draw a bitmap that
        // exceeds that limit.
        boolean needHardware = isLargeImage(R.drawable.report_mr_wang_pic);
        if (needHardware) scaleImageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        LogUtil.logObject("是否需要关闭硬件加速：" + needHardware);
        scaleImageView.setMinimumScaleType(4);
        scaleImageView.setImage(ImageSource.resource(R.drawable.report_mr_wang_pic));
        reportTestButton = (Button) findViewById(R.id.btn_go_report_test);
        showReportButton = (Button) findViewById(R.id.btn_show_report);
        reportTestButton.setOnClickListener(this);
        showReportButton.setOnClickListener(this);
    }

    /**
     * Decodes only the resource's bounds, so no pixels are allocated, and returns true when either
     * dimension exceeds TextureUtils.getMaxTextureSize(); with a limit of 4096, a 1080×6000 image
     * returns true.
     */
    public boolean isLargeImage(int resId) {
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, bitmapOptions);
        int width = bitmapOptions.outHeight;
        int height = bitmapOptions.outWidth;
        LogUtil.logObject("图片大小  width: " + height + "  height: " + width);
        int maxTextureSize = TextureUtils.getMaxTextureSize();
        return maxTextureSize < width || maxTextureSize < height;
    }

    private void readIntentExtras() {
        target = getIntent().getStringExtra("k_target");
        major = getIntent().getStringExtra("k_major");
        form = getIntent().getStringExtra("k_form");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_go_report_test:
                // When not logged in, only the sign-in screen opens and this one stays, so onEvent
                // can continue the flow when a LoginEvent arrives.
                if (!BaseApplication.isLogined()) { // 未登录需要先登录
                    goToSignIn();
                } else { // 已登录才可进行测试
                    openNextPage();
                    onBackPressed();
                }
                break;
            case R.id.btn_show_report:
                startActivity(new Intent(this, ReportActivity.class));
                break;
        }
    }

    // 跳转到登录页面
    private void goToSignIn() {
        Intent openIntent = new Intent(MrWangActivity.this, SignActivity.class);
        // login_mode 2 is the value onLoginStatusChanged compares against the stored login_mode
        // pref before acting.
        openIntent.putExtra("login_mode", 2);
        startActivity(openIntent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    // 根据留学目标和专业打开下一个页面
    private void openNextPage() {
        // TextUtils.isEmpty treats null and "" alike, so a missing target or major leads to the
        // direction-choice screen first; form is forwarded even when null.
        if (TextUtils.isEmpty(target) || TextUtils.isEmpty(major)) {
            startActivity(new Intent(MrWangActivity.this, AbroadDirectionEntryActivity.class));
        } else {
            Intent intent = new Intent(MrWangActivity.this, AbroadQuestionEntryActivity.class);
            intent.putExtra("k_target", target);
            intent.putExtra("k_major", major);
            intent.putExtra("k_form", form);
            startActivity(intent);
        }
    }

    // 登录状态改变时更新界面显示
    private void onLoginStatusChanged(int status) {
        // Acts only when the stored login_mode is 2 and the status is not -1; otherwise the event
        // is ignored and the screen is unchanged.
        if (PrefsUtils.getInt2(this, "login_mode", 0) == 2) {
            if (status != -1) {
                if (UserSession.INSTANCE.hasReport()) {
                    reportTestButton.setVisibility(View.INVISIBLE);
                    showReportButton.setVisibility(View.VISIBLE);
                    ToastUtils.showLongToast("你已测评过留学竞争力，可以直接查看测评结果！");
                } else {
                    openNextPage();
                    onBackPressed();
                }
            }
        }
    }

    /**
     * POSTING delivers on the thread that posts the LoginEvent, so the view changes in
     * onLoginStatusChanged require it to be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(LoginEvent event) {
        onLoginStatusChanged(event.getStatus());
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart("王同学模板页面");
        WindowUtils.setStatusBarTransparent(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("王同学模板页面");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
