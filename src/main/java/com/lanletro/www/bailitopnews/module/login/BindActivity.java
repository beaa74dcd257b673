/*
 * Screen for binding a phone number: the user enters a phone number and a verification code, and
 * the submit button is enabled only while both fields hold text. The activity is itself the text
 * watcher and click listener for its views, so afterTextChanged and onClick serve every field and
 * button and tell them apart by identity. Requesting a code starts a 30-second countdown kept in
 * countDownTimer, which the back button, onBackPressed and onDestroy cancel so its ticks stop once
 * the screen is left. A touch outside the focused EditText hides the soft keyboard.
 */
package com.lanletro.www.bailitopnews.module.login;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.NewsTransBaseActivity;
import com.lanletro.www.bailitopnews.utils.LogUtils;

//手机号绑定
public class BindActivity extends NewsTransBaseActivity implements TextWatcher, View.OnClickListener{

    EditText phoneEdit;
    EditText captchaEdit;
    Button signUpButton;
    Button captchaButton;
    ImageView clearPhoneButton;
    ImageView clearCaptchaButton;
    /**
     * Null until the first code request and replaced on each later one, so every cancel checks it
     * for null first.
     */
    private CountDownTimer countDownTimer;
    ImageView backButton;
    TextView titleText;
    View titleLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups in initViews rely on the content view already being present once
        // super.onCreate returns.
        initViews();
    }

    private void initViews(){
        titleLayout = findViewById(R.id.include_sign_title);
        phoneEdit = (EditText) findViewById(R.id.et_phone);
        captchaEdit = (EditText) findViewById(R.id.et_captcha);
        signUpButton = (Button) findViewById(R.id.btn_sign_up);
        captchaButton = (Button) findViewById(R.id.btn_captcha);
        clearPhoneButton = (ImageView) findViewById(R.id.iv_clear_phone);
        clearCaptchaButton = (ImageView) findViewById(R.id.iv_clear_captcha);
        // The back button and title are searched inside the included title layout rather than the
        // whole window.
        backButton = (ImageView)titleLayout.findViewById(R.id.iv_back);
        titleText = (TextView) titleLayout.findViewById(R.id.tv_title);

        // Both edit fields share this watcher, so a change in either one re-checks the pair in
        // afterTextChanged.
        phoneEdit.addTextChangedListener(this);
        captchaEdit.addTextChangedListener(this);
        clearPhoneButton.setOnClickListener(this);
        clearCaptchaButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        titleText.setText("绑定手机账号");
        signUpButton.setOnClickListener(this);
        captchaButton.setOnClickListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bind;
    }

    @Override
    public void onClick(View v) {
        // The sign-up branch only logs for now.
        if(signUpButton == v){
            LogUtils.print("点击了绑定按钮");
        }else if(v == captchaButton){ //验证码
            LogUtils.print("点击了获取验证码按钮");
            // The countdown starts before the request, so the button shows its disabled state at
            // once.
            startCountDown();
            onCaptchaRequested();
        }else if(backButton == v){
            // The timer is stopped before leaving, so onTick no longer updates a button on a
            // screen that is closing.
            if(countDownTimer != null){
                countDownTimer.cancel();
            }
            HideKeyboard(v);
            this.onBackPressed();
        }else if(clearPhoneButton == v){
            // Each clear button empties only its own field and leaves the other field as it is.
            if(!TextUtils.isEmpty(phoneEdit.toString().trim())){
                phoneEdit.setText("");
            }
        }else if(clearCaptchaButton == v){
            if(!TextUtils.isEmpty(captchaEdit.toString().trim())){
                captchaEdit.setText("");
            }
        }
    }

    /**
     * Called from the code button; each call builds a new timer and stores it in countDownTimer.
     */
    public void startCountDown(){
        //开始30秒倒计时
        countDownTimer = new CountDownTimer(1000 * 30,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button is kept unclickable on every tick, so it cannot start a second
                // countdown while this one runs.
                captchaButton.setClickable(false);
                captchaButton.setBackground(getResources().getDrawable(R.drawable.btn_verify_pressed_shape));
                // Integer division drops the remainder: with 29,400 ms left the label shows
                // "(29)".
                captchaButton.setText("重新发送(" + millisUntilFinished/1000+")");
            }

            @Override
            public void onFinish() {
                // When the time runs out, the plain label, clickability and normal background come
                // back so another code can be requested.
                captchaButton.setText("重新发送");
                captchaButton.setClickable(true);
                captchaButton.setBackground(getResources().getDrawable(R.drawable.btn_verify_normal_shape));
            }
        };
        countDownTimer.start();
    }

    private void onCaptchaRequested() {
    }

    /**
     * Static, so it can be called with any view; it takes the input service from that view's
     * context.
     */
    public static void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only while the input method is active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    // 触摸EditText以外的区域时，手动隐藏输入法
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first contact of a gesture is checked, so drags and lifts do not hide the
        // keyboard again.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获得当前得到焦点的View
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v,ev)) {
                // v is non-null here, because isTouchOutsideEditText returns true only for a
                // focused EditText.
                hideSoftInput(v.getWindowToken());
            }
        }

        // The event is always passed on, so the touched view still gets the tap after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev);
    }

    // 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
    private boolean isTouchOutsideEditText(View v,MotionEvent event) {
        // Example: an EditText at (40, 200) sized 600×120 covers x 40–640 and y 200–320; a tap at
        // (100, 250) returns false and one at (100, 400) returns true.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The comparisons are strict, so a tap exactly on an edge pixel counts as outside.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    // 隐藏键盘
    private void hideSoftInput(IBinder token) {
        // A null token means the focused view has no window, so nothing is hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text is not trimmed, so a phone field holding only spaces still counts as filled.
        if(!TextUtils.isEmpty(phoneEdit.getText().toString()) && !TextUtils.isEmpty(captchaEdit.getText().toString())){
            signUpButton.setEnabled(true);
        }else{
            signUpButton.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no tick runs against a destroyed activity.
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancelled after super.onBackPressed has already started closing the screen.
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
    }
}
