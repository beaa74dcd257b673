/*
 * Lets the user edit their nickname, which arrives as the "username" intent extra. The save button
 * is enabled only while the trimmed text is not empty and differs from that name. Saving checks
 * the text again, sends it through updateUserInfo on an io thread and handles the reply on the
 * main thread. On status 200 the new name goes into UserSession, a NickNameEvent is posted on the
 * default EventBus and the activity finishes; otherwise a toast with the server message or a
 * failure notice is shown and the button is re-enabled.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseTransActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.UpdateUserInfoReq;
import com.lanletro.www.bailitopnews.model.event.NickNameEvent;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntityNew;
import com.lanletro.www.bailitopnews.utils.EmojiUtils;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.UserSession;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NickNameActivity extends BaseTransActivity implements TextWatcher, View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.et_text)
    EditText etText;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    public SwipeBackLayout swipeBackLayout;
    /**
     * The trimmed input is compared with this name: with "Tom" stored, typing "Tom " trims to
     * "Tom", so saving stays disabled.
     */
    String originalName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nick_name);
        ButterKnife.bind(this);
        originalName = getIntent().getStringExtra("username");
        etText.setText(originalName);
        // The cursor is placed after the last character of the current name.
        etText.setSelection(originalName.length());
        swipeBackLayout = getSwipeBackLayout();
        // Swiping from the left edge closes the screen.
        swipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);

        //监听输入框内容 决定是否改变保存键的颜色及其有效可点击性
        etText.addTextChangedListener(this);
        // setText ran before the watcher was added, so onTextChanged never fired; saving is
        // disabled here because the text still equals the current name.
        setSaveButtonEnabled(false);

    }

    /**
     * The binding class routes clicks on these three views here.
     */
    @OnClick({R.id.iv_back, R.id.btn_save, R.id.iv_cancel})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.btn_save:
                // The button is disabled first so a second tap cannot send another request; each
                // failed check turns it back on.
                setSaveButtonEnabled(false);
                LogUtil.logObject("btnSave...");
                String name = etText.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("您输入的用户名为空，请重新输入");
                    setSaveButtonEnabled(true);
                } else if (!EmojiUtils.isValidName(name)) {
                    showToast("昵称不能有超出字母、数字和汉字之外的特殊字符");
                    setSaveButtonEnabled(true);
                } else {
                    updateNickName();
                }
                break;
            case R.id.iv_cancel:
                // Clearing the text triggers onTextChanged, which disables saving because the
                // field is empty.
                etText.setText("");
                break;
        }
    }

    private void updateNickName() {
        // The name is final so the callback can store it in UserSession after success.
        final String nickName = etText.getText().toString().trim();
        UpdateUserInfoReq req = new UpdateUserInfoReq();
        Map<String, String> params = req.createUpdateUserNameReq(nickName);
        // The request runs on the io scheduler, and its results are delivered on the main thread
        // so the callbacks can touch views.
        ApiManager.getInstance().getMeApi().updateUserInfo(params).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast("修改失败");
                        setSaveButtonEnabled(true);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((CommonEntityNew) o);
                    }

                    // The button is re-enabled before the status is checked; a null result changes
                    // nothing else.
                    public void handleResult(CommonEntityNew cen) {
                        setSaveButtonEnabled(true);
                        if (cen != null) {
                            if (cen.status == 200) {
                                ToastUtils.showToast("修改成功");
                                UserSession.INSTANCE.setNickName(nickName);
                                EventBus.getDefault().post(new NickNameEvent("nick name has changed"));
                                finish();
                            } else {
                                ToastUtils.showToast(cen.msg);
                            }
                        }
                    }
                });
    }

    /**
     * The text colour follows the enabled state: black when saving is allowed, gray when it is
     * not.
     */
    private void setSaveButtonEnabled(boolean enabled) {
        if (enabled) {
            btnSave.setTextColor(Color.BLACK);
        } else {
            btnSave.setTextColor(Color.GRAY);
        }
        btnSave.setEnabled(enabled);
    }

    private void showToast(String text) {
        Toast toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, so the button follows the current text; empty or unchanged text
        // disables it.
        if (etText.getText().toString().trim().equals(originalName) || TextUtils.isEmpty(etText.getText().toString().trim()))
            setSaveButtonEnabled(false);
        else setSaveButtonEnabled(true);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page tracking is started and ended under the same page name so each visit is
        // paired.
        MobclickAgent.onPageStart("用户名修改页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("用户名修改页面");
    }

    @Override
    protected void onDestroy() {
        // The watcher is removed before the base class tears the activity down.
        etText.removeTextChangedListener(this);
        super.onDestroy();
    }


}
