/*
 * Lets the user edit their display name. Save shows a loading dialog and sends the user id, the
 * trimmed name and the access token through an asynchronous Retrofit call. On status 200 it stores
 * the name under "user_name", posts a NickNameChangedEvent on EventBus and closes the screen; on
 * any other result it shows a toast with the server message or a generic failure. The back button
 * leaves, the cancel button clears the input, and a swipe from the left edge also closes the
 * screen through SwipeBackActivity.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.config.MeApi;
import com.lanletro.www.bailitopnews.model.event.NickNameChangedEvent;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.lanletro.www.bailitopnews.utils.PreferenceUtils;
import com.lanletro.www.bailitopnews.utils.RetrofitClient;
import com.lanletro.www.bailitopnews.widget.LoadingDialog;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改用户名界面
 */
public class UserNameActivity extends SwipeBackActivity implements View.OnClickListener {

    public SwipeBackLayout swipeBackLayout;
    ImageView backButton;
    ImageView cancelButton;

    TextView titleText;
    Button saveButton;

    LoadingDialog loadingDialog;

    @BindView(R.id.et_text)
    EditText etText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_name);

        // setContentView has to come first, since ButterKnife looks up etText in the layout that
        // is already set.
        ButterKnife.bind(this);
        swipeBackLayout = getSwipeBackLayout();
        // Only a swipe starting at the left edge closes the screen.
        swipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);

        loadingDialog = new LoadingDialog(this, R.style.NetCustomDialog);

        // The first child of the content frame is the root of activity_user_name.
        ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
        View view = rootView.getChildAt(0);
        // setFitsSystemWindows exists from API 14 on, so it is only called on those versions; it
        // makes the root view leave room for system bars such as the status bar.
        if (view != null && Build.VERSION.SDK_INT >= 14) {
            view.setFitsSystemWindows(true);
        }

        initViews();
    }

    private void initViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_title);
        titleText.setText("设置用户名");
        cancelButton = (ImageView) findViewById(R.id.iv_cancel);
        saveButton = (Button) findViewById(R.id.btn_save);

        saveButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == saveButton) {
            LogUtils.debug("btnSave...");
            // The dialog is shown before the request, and every branch of the callback dismisses
            // it, on success and on failure alike.
            loadingDialog.show();
            changeUserName();
        } else if (view == backButton) {
            onBackPressed();
        } else if (view == cancelButton) {
            // Clears only the input; nothing is sent.
            etText.setText("");
        }
    }

    /**
     * 修改用户名
     */
    private void changeUserName() {
        LogUtils.debug("changeUserName...");
        MeApi meApi = RetrofitClient.getMeRetrofit().create(MeApi.class);
        String userId = BaseApplication.getCurrentUserId();
        String accessToken = BaseApplication.getAccessToken();
        // Whitespace-only input becomes an empty string and is sent as is; no check happens here.
        final String userName = etText.getText().toString().trim();

        // enqueue runs the call off the main thread, and on Android Retrofit delivers the callback
        // on the main thread, so the UI can be updated there.
        meApi.changeUserName(userId, userName, accessToken).enqueue(new Callback<CommonEntity>() {
            @Override
            public void onResponse(Call<CommonEntity> call, Response<CommonEntity> response) {
                // Retrofit gives a null body for non-2xx responses, so these fall through to the
                // generic failure toast.
                if (response.body() != null) {
                    LogUtils.debug(response.body().toString());
                    if (response.body().status == 200) {
                        loadingDialog.dismiss();
                        Toast.makeText(BaseApplication.mAppContext, "修改用户名成功", Toast
                                .LENGTH_SHORT).show();
                        // The name is stored before the event is posted, so a subscriber that
                        // reads this preference when the event arrives sees the new value.
                        PreferenceUtils.putString(BaseApplication.mAppContext, "user_name", userName);

                        //通知其他界面用户名已修改
                        NickNameChangedEvent messageEvent = new NickNameChangedEvent
                                ("nick name has changed");
                        EventBus.getDefault().post(messageEvent);

                        finish();
                    } else {
                        loadingDialog.dismiss();
                        // The server's own message is shown for any non-200 status.
                        Toast.makeText(BaseApplication.mAppContext, response.body().message, Toast.LENGTH_SHORT)
                                .show();
                    }
                } else {
                    loadingDialog.dismiss();
                    Toast.makeText(BaseApplication.mAppContext, "修改用户名失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CommonEntity> call, Throwable t) {
                // Called on network failure or when the response cannot be converted.
                loadingDialog.dismiss();
                Toast.makeText(BaseApplication.mAppContext, "修改用户名失败", Toast.LENGTH_SHORT).show();
                LogUtils.error(t);
            }
        });
    }

}
