/*
 * Shows a course order and takes payment through WeChat or Alipay. With an order_sn extra it shows
 * an existing order at the passed price with all discount views hidden (fromOrder true). Without
 * one it asks PaymentPresenter to confirm the order; the user may then apply a coupon or points,
 * and each change comes back from useCoupon as a new server price in showCoupon. Paying first
 * creates the order (requestPayment, showCreatedOrder, payOrder). The presenter then returns
 * WeChat params to showPayReady or Alipay order info to onAliPrePayInfo. hasPayRequest marks a
 * launched payment, and checkPayStatus queries the server once per mark, from onResume, the Alipay
 * result or the "already paid" tap.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.model.course.CouponEntity;
import com.lanletro.www.bailitopnews.model.event.CouponEvent;
import com.lanletro.www.bailitopnews.model.event.OrderEvent;
import com.lanletro.www.bailitopnews.model.netentities.CreateOrderEntity;
import com.lanletro.www.bailitopnews.model.netentities.EnsureOrderEntity;
import com.lanletro.www.bailitopnews.model.netentities.PayReadyEntity;
import com.lanletro.www.bailitopnews.module.home.me.model.PayResult;
import com.lanletro.www.bailitopnews.module.home.me.presenter.PaymentPresenter;
import com.lanletro.www.bailitopnews.module.home.me.view.OrderPayView;
import com.lanletro.www.bailitopnews.utils.AesDecryptor;
import com.lanletro.www.bailitopnews.utils.ImageLoader;
import com.lanletro.www.bailitopnews.utils.KeyboardUtils;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.widget.MyRadioGroup;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Map;

import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class OrderPayActivity extends MeTransBaseActivity implements OrderPayView {

    @BindView(R.id.order_name) TextView order_name;
    @BindView(R.id.order_name1) TextView order_name1;
    @BindView(R.id.order_createtime) TextView order_createtime;
    @BindView(R.id.order_num) TextView order_num;
    @BindView(R.id.order_pic) ImageView order_pic;
    @BindView(R.id.mode_of_payment) MyRadioGroup mode_of_payment;

    @BindView(R.id.ll_order_root) LinearLayout llOrderRoot;
    @BindView(R.id.tv_error) TextView tvError;

    @BindView(R.id.ll_discount) LinearLayout llDiscount;
    @BindView(R.id.tv_discount_cost) TextView tvDiscountPrice;

    private String orderSn;
    private String orderPayType;
    private String courseId;
    /**
     * The value picks the channel in requestPayment and the calls in payOrder and checkPayStatus;
     * WeChat is used until the radio group changes it.
     */
    private int payType = 1;                //   微信：1       支付宝：2
    private PaymentPresenter presenter;
    private String setId;

    //优惠码
    @BindView(R.id.f_coupon) FrameLayout fCoupon;
    @BindView(R.id.tv_show_coupon_view) TextView tvShowCoupon;
    @BindView(R.id.ll_input_coupon) LinearLayout llInputCoupon;
    @BindView(R.id.et_input_coupon) EditText etInputCoupon;
    @BindView(R.id.iv_select_coupon_arrow) ImageView ivSelectCouponArrow;
    @BindView(R.id.tv_check_coupon) TextView tvCheckCoupon;
    @BindView(R.id.tv_cancel_coupon) TextView tvCancelCoupon;
    @BindView(R.id.ll_coupon_price) LinearLayout llCouponPrice;
    @BindView(R.id.tv_coupon_cost) TextView tvCouponPrice;
    @BindView(R.id.btn_pay) TextView btn_pay;
    @BindView(R.id.tv_ensure_pay) TextView tvEnsurePay;
    /**
     * appliedCouponCode is what createOrder sends. couponCode is the code last requested and is
     * compared to block a repeat. couponId preselects the coupon list and decides whether
     * onPaySuccess posts CouponEvent.
     */
    private String appliedCouponCode;                   //  返回价格时，对应的使用的优惠券代码
    private String couponCode;                     //  现在使用的优惠券代码
    private String couponId;                       //  现在使用的优惠券 ID
    /**
     * Set when a payment is launched or the user says it is done; checkPayStatus consumes it.
     */
    private boolean hasPayRequest;                 //  标记是否已请求支付
    /**
     * True when the code was typed and false when picked from the list; showCoupon uses it to
     * choose which coupon views to hide.
     */
    private boolean isInputCoupon;                 //  标记是否在使用优惠码抵扣

    @BindView(R.id.tv_order_pay_price_top) TextView tv_order_pay_price_top;
    @BindView(R.id.tv_order_price_final_pay_bottom) TextView tv_order_price_final_pay_bottom;

    /**
     * Changed by showEnsuredOrder and showCoupon, which set it from the server, and by clearCoupon
     * and resetIntegral, which add a removed deduction back.
     */
    private float payPrice;                        //满足一切支付条件后，最初传入的金额，调用支付时使用的金额
    private float originPrice;                     //课程原价
    /**
     * couponDiscount and integralDiscount hold the last deductions from the server so removing one
     * can restore the price locally.
     */
    private float couponDiscount;

    @BindView(R.id.ll_integral_input) LinearLayout llIntegralInput;
    @BindView(R.id.rl_integral_select) RelativeLayout rlIntegralSelect;
    @BindView(R.id.et_integral) EditText etIntegral;                //  这里可能用户会输入一个大于自身积分余额的数
    @BindView(R.id.cb_integral) CheckBox cbIntegral;
    @BindView(R.id.tv_integral_cost) TextView tvIntegralDiscount;
    @BindView(R.id.tv_no_more_integral) TextView tvNoMore;
    /**
     * integralUsed goes with every price request; integralBalance comes from the confirmed order
     * and caps what the user may enter.
     */
    private int integralUsed;
    private int integralBalance;
    private boolean fromOrder;                      //是否是从订单页面点击订单条目进入的
    private float integralDiscount;
    /**
     * Created during construction on the main thread, so its messages run there.
     */
    private final PayHandler handler = new PayHandler(this);

    /**
     * Static with a weak reference, so a delayed message does not keep a finished page in memory.
     */
    private static class PayHandler extends Handler {

        private WeakReference<OrderPayActivity> payPageReference;

        PayHandler(OrderPayActivity payPage) {
            payPageReference = new WeakReference<>(payPage);
        }

        @Override
        public void handleMessage(Message msg) {
            OrderPayActivity payActivity = payPageReference.get();
            // Messages that arrive after the page is gone or destroyed are dropped.
            if (payActivity == null || payActivity.isDestroyed()){
                return;
            }
            switch (msg.what) {
                // Sent one second after either payment is launched.
                case 3:
                    payActivity.hideDiscountViews();
                    break;
                // Carries the Alipay result map from the worker thread started in onAliPrePayInfo.
                case 123: {
                    // obj is the Map returned by payV2 in onAliPrePayInfo.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        LogUtil.logObject("支付宝支付成功...");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtils.showToast("取消支付");
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        ToastUtils.showToast("重复请求");
                    } else {
                        ToastUtils.showToast("支付失败");
                    }
                    //查询支付状态
                    payActivity.checkPayStatus();
                    break;
                }
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_pay;
    }

    @Override
    protected void initViews() {
        TextView title = (TextView) includeTitleView.findViewById(R.id.tv_title);
        title.setText("订单支付");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initPayModeListener();
        Intent intent = getIntent();
        orderSn = intent.getStringExtra("order_sn");
        presenter = new PaymentPresenter(this);
        // The order number decides the mode: pay an existing order, or confirm a new one first.
        if (!TextUtils.isEmpty(orderSn)){           //  已有订单号，直接展示订单
            initOrderView();
        }else {                                     //  没有订单号，先确认订单
            loadCourseParams();
        }
    }

    private void initOrderView(){
        fromOrder = true;
        Intent intent = getIntent();
        String orderTitle = intent.getStringExtra("order_title");
        String orderPic = intent.getStringExtra("order_pic");
        String priceStr = intent.getStringExtra("order_pay_price");
        try {
            // A missing or unparsable price is caught, leaving payPrice at 0, which shows as "¥
            // 0.00".
            payPrice = Float.valueOf(priceStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An existing order cannot take a coupon or points, so every discount entry is hidden.
        hideDiscountViews();
        order_name.setText(orderTitle);
        tv_order_pay_price_top.setText(formatPrice(payPrice));
        tv_order_price_final_pay_bottom.setText(formatPrice(payPrice));
        //API 21 以下使用带圆角参数的加载方式
        if (Build.VERSION.SDK_INT < 21){
            ImageLoader.loadRoundedImage(OrderPayActivity.this, order_pic, orderPic, 10);
        }else {
            ImageLoader.loadImage(OrderPayActivity.this, order_pic, orderPic);
        }
    }

    private void hideDiscountViews(){
        llDiscount.setVisibility(View.GONE);
        llCouponPrice.setVisibility(View.GONE);
        llIntegralInput.setVisibility(View.GONE);
        fCoupon.setVisibility(View.GONE);
        rlIntegralSelect.setVisibility(View.GONE);
    }

    private void loadCourseParams(){
        fromOrder = false;
        Intent intent = getIntent();
        courseId = intent.getStringExtra("currentCourseId");
        orderPayType = intent.getStringExtra("orderPayType");
        setId = intent.getStringExtra("setId");
        // The reply arrives in showEnsuredOrder or onEnsureOrderFailed.
        presenter.ensureOrder(courseId, orderPayType);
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
    public void showEnsuredOrder(EnsureOrderEntity entity) {
        llOrderRoot.setVisibility(View.VISIBLE);
        tvError.setVisibility(View.GONE);
        order_name.setText(entity.data.title);
        integralBalance = entity.data.balance;
        tvIntegralDiscount.setText(String.format("当前可使用积分%s点", entity.data.balance));
        // The top line concatenates the raw original price while the bottom is formatted, e.g.
        // 99.9 shows "¥ 99.9" on top and 89.9 shows "¥ 89.90" below.
        String str = "¥ "+entity.data.originPrice;
        tv_order_pay_price_top.setText(str);
        payPrice = entity.data.totalPrice;
        String bottomPriceStr = String.format(Locale.getDefault(), "¥ %.2f", payPrice);
        tv_order_price_final_pay_bottom.setText(bottomPriceStr);
        // A missing discount or a zero deduction hides the row; otherwise the row stays with the
        // amount.
        if (entity.data.discount==null || entity.data.discount.deductAmount==0){//没有优惠
            llDiscount.setVisibility(View.GONE);
        }else{
            tvDiscountPrice.setText(formatPrice(entity.data.discount.deductAmount));
        }
        if (Build.VERSION.SDK_INT < 21){
            ImageLoader.loadRoundedImage(OrderPayActivity.this, order_pic, entity.data.cover.middle, 10);
        }else {
            ImageLoader.loadImage(OrderPayActivity.this, order_pic, entity.data.cover.middle);
        }
        // Kept for later useCoupon requests, which send the original price.
        originPrice = entity.data.originPrice;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onEnsureOrderFailed() {
        llOrderRoot.setVisibility(View.GONE);
        tvError.setVisibility(View.VISIBLE);
        // With no confirmed order there is nothing to pay, so the pay button is disabled.
        btn_pay.setEnabled(false);
    }

    private void initPayModeListener() {
        mode_of_payment.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedListener() {
            @Override
            public void onCheckedChanged2 (MyRadioGroup group, int checkedId) {
                // Only these two ids change payType; any other checked id keeps the last value.
                switch (checkedId) {
                    case R.id.rb_alipay:
                        payType = 2;
                        break;
                    case R.id.rb_wechat:
                        payType = 1;
                        break;
                }
            }
        });
    }

    @OnClick({R.id.btn_pay, R.id.ll_coupon_price, R.id.tv_check_coupon, R.id.tv_cancel_coupon,
            R.id.tv_show_coupon_view, R.id.btn_use_integral, R.id.btn_cancel_use, R.id.tv_ensure_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_coupon_price:
                // A list pick is not a typed code, so isInputCoupon is cleared before opening the
                // list with the current couponId preselected.
                isInputCoupon = false;
                openCouponList(couponId);
                break;
            case R.id.tv_check_coupon:
                isInputCoupon = true;
                applyCoupon(etInputCoupon.getText().toString());
                break;
            case R.id.tv_cancel_coupon:
                clearCoupon();
                break;
            case R.id.tv_show_coupon_view:
                llInputCoupon.setVisibility(View.VISIBLE);
                tvShowCoupon.setVisibility(View.GONE);
                break;
            case R.id.btn_use_integral:
                KeyboardUtils.hideKeyboard(etIntegral);
                int integral;
                try {
                    // Text that does not parse as an int, such as empty input, returns silently
                    // and leaves integralUsed as it was.
                    integral = Integer.valueOf(etIntegral.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // Entering more than the balance shows the warning and sends nothing.
                if (integral>integralBalance){
                    tvNoMore.setVisibility(View.VISIBLE);
                    return;
                }
                integralUsed = integral;
                // isCouponPrice false means a failure resets integralUsed in showPayStatus rather
                // than the coupon code.
                requestPriceWithCoupon(couponCode, integralUsed, false);
                tvNoMore.setVisibility(View.GONE);
                break;
            case R.id.btn_cancel_use:
                clearIntegral();
                break;
            case R.id.btn_pay:
                // Once an order exists (fromOrder) it is paid directly; otherwise it is created
                // first.
                if (fromOrder){
                    payOrder();
                }else {
                    requestPayment();
                }
                break;
            case R.id.tv_ensure_pay:            //   已完成支付，请点击
                // Setting the flag by hand lets the query run even when no launch was recorded.
                hasPayRequest = true;
                checkPayStatus();
                break;
            default:
                break;
        }
    }

    private void requestPayment() {                 //   积分抵扣金额 * 100 后随订单一起提交
        // The defaults are the WeChat values, so any payType other than 2 pays by WeChat.
        String channel = "wechat";
        String payMethod = "WechatPay_MWeb";
        if (payType == 1) {            //   微信
            channel = "wechat";
            payMethod = "WechatPay_MWeb";
        } else if (payType == 2) {    //  支付宝
            channel = "alipay";
            payMethod = "Alipay_LegacyWap";
        }
        // Points are sent in cents as a float, e.g. a 12.5 deduction sends 1250.0.
        // appliedCouponCode is null when no coupon applies.
        presenter.createOrder(courseId, orderPayType, appliedCouponCode, integralDiscount*100, channel, payMethod);
    }

    @Override
    public void showMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void showCreatedOrder(CreateOrderEntity createOrderEntity) {
        orderSn = createOrderEntity.data.orderSn;
        // A server status of "paid", e.g. an order fully covered by discounts, finishes at once
        // without a payment step.
        if (!TextUtils.isEmpty(createOrderEntity.data.status) && "paid".equals(createOrderEntity.data.status)) {
            onPaySuccess();
            return;
        }
        if (!TextUtils.isEmpty(orderSn)) {
            payOrder();
            // Marking the order as existing makes the next pay tap reuse it through payOrder
            // instead of creating another.
            fromOrder = true;
        }
    }

    private void payOrder(){
        if (payType == 1) {
            // WeChat takes the amount in cents, rounded to the nearest cent, e.g. 12.5 becomes
            // 1250.
            presenter.preparePay(Math.round(payPrice * 100), orderSn);
        } else if (payType == 2) {
            // Alipay gets the amount in yuan; the presenter answers through onAliPrePayInfo.
            presenter.submitPayment(payPrice, orderSn, BaseApplication.getUserUcid());
        }
    }

    @Override
    public void showPayReady(PayReadyEntity payReadyEntity) {
        //调用微信支付
        PayReq req = new PayReq();
        // Each WeChat field arrives encrypted and goes through AesDecryptor; packageValue is the
        // fixed value the WeChat SDK uses for app payment.
        req.appId = AesDecryptor.decryptAes(payReadyEntity.message.appid);
        req.nonceStr = AesDecryptor.decryptAes(payReadyEntity.message.nonce_str);
        req.partnerId = AesDecryptor.decryptAes(payReadyEntity.message.mch_id);
        req.prepayId = AesDecryptor.decryptAes(payReadyEntity.message.prepay_id);
        req.packageValue = "Sign=WXPay";
        req.timeStamp = AesDecryptor.decryptAes(payReadyEntity.message.time);
        req.sign = AesDecryptor.decryptAes(payReadyEntity.message.new_sign);

        BaseApplication application = (BaseApplication) getApplication();
        application.getWxApi().sendReq(req);
        // The page resumes when the user returns from WeChat, and the flag makes onResume query
        // the result.
        hasPayRequest = true;
        handler.sendEmptyMessageDelayed(3, 1000);
    }

    @Override
    public void onAliPrePayInfo(final String orderInfo) {
        // payV2 blocks until the user finishes in Alipay, so it runs on a new thread and its
        // result is handed to the main thread as message 123.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderPayActivity.this);
                Map<String, String> result = alipay.payV2(AesDecryptor.decryptAes(orderInfo), true);
                hasPayRequest = true;
                Message msg = new Message();
                msg.what = 123;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        // Posted from the main thread right away, so the discount views hide whether or not Alipay
        // has answered.
        handler.sendEmptyMessageDelayed(3, 1000);
    }

    private void checkPayStatus(){
        if (hasPayRequest){
            // The flag is cleared before querying, so repeated resumes after one payment query
            // only once.
            hasPayRequest = false;
            if (payType == 1) {    //  微信
                //调用查询服务器支付状态接口
                presenter.queryPayResult(orderSn, BaseApplication.getUserUcid());
            }else if (payType == 2){
                // Alipay status uses a different presenter query than WeChat, both keyed by order
                // number and user id.
                presenter.queryPayStatus(orderSn, BaseApplication.getUserUcid());
            }
        }
    }

    @Override
    public void onPaySuccess() {//页面内使用支付成功则发送event通知
        EventBus.getDefault().post(new OrderEvent("ok"));
        // couponId is set only when a coupon comes back from the list, so only those payments ask
        // for the coupon list to refresh.
        if (couponId != null){
            EventBus.getDefault().post(new CouponEvent("refresh coupon list"));
        }
        Intent intent = new Intent();
        intent.putExtra("final_price", payPrice);
        // The final price goes back under result code 111 for the page that started this one.
        setResult(111, intent);
        finish();
        ToastUtils.showToast("支付成功");
    }

    @Override
    public void onRetry() {
        String str = "如果您已完成支付，请点击已完成付款";
        SpannableStringBuilder spString = new SpannableStringBuilder(str);
        RedSpan redSpan = new RedSpan();
        // start is just after "击" and end includes "款", so the red span covers the last words of
        // the prompt.
        int start = str.indexOf("击") + 1;
        int end = str.indexOf("款") + 1;
        spString.setSpan(redSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight keeps taps from tinting the text.
        tvEnsurePay.setHighlightColor(getResources().getColor(android.R.color.transparent));
        tvEnsurePay.setText(spString);
    }

    private class RedSpan extends CharacterStyle {

        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setColor(Color.RED);
        }
    }

    private void openCouponList(String couponId){
        Intent intent = new Intent(OrderPayActivity.this, MyCouponActivity.class);
        intent.putExtra("selected_coupon_id", couponId);
        intent.putExtra("set_id", setId);
        // Request code 333; onActivityResult acts only when the list answers with 2000.
        startActivityForResult(intent, 333);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("订单支付页面");
        LogUtil.logObject("onResume ,  hasPayRequest: "+hasPayRequest);
        // Runs on every resume so that coming back from a payment app triggers the status query.
        checkPayStatus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("订单支付页面");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.logObject("onActivityResult -->  requestCode: "+requestCode+"  resultCode: "+resultCode);
        if (requestCode==333 && resultCode==2000){
            handleCouponResult(data);
        }
    }

    private void handleCouponResult(Intent intent){
        if (intent == null) {
            return;
        }
        // The list can send "cancel" to drop the current coupon.
        if (intent.getBooleanExtra("cancel", false)) {
            clearCoupon();
        } else {
            onCouponSelected(intent.getStringExtra("code"), intent.getStringExtra("couponId"));
        }
    }

    public void onCouponSelected(String code, String currentCouponId) {
        // appliedCouponCode is set here before the server confirms; showCoupon sets it again only
        // when the coupon deduction is positive.
        couponId = currentCouponId;
        appliedCouponCode = code;
        applyCoupon(code);
    }

    private void applyCoupon(String code) {
        // Asking again for the same code only shows a toast. An empty code still overwrites
        // couponCode before the prompt is shown.
        if (!TextUtils.isEmpty(couponCode) && couponCode.equals(code)) {
            ToastUtils.showToast("刚刚用过这个优惠码");
        }else {
            couponCode = code;
            if (TextUtils.isEmpty(couponCode)){
                ToastUtils.showToast("请输入或选择优惠码");
            }else {
                // The buttons stay locked until showCoupon or showPayStatus unlocks them.
                setPayButtonsEnabled(false);
                KeyboardUtils.hideKeyboard(etInputCoupon);
                // The current points are sent too, so the new price reflects both deductions.
                requestPriceWithCoupon(code, integralUsed, true);
            }
        }
    }

    private void requestPriceWithCoupon(String code, int integral, boolean isCouponPrice) {
        // isCouponPrice travels with the request so showPayStatus knows whether to reset the
        // coupon or the points.
        presenter.useCoupon(courseId, orderPayType, originPrice, code, integral, isCouponPrice);
    }

    @Override
    public void showPayStatus(String message, boolean isUseCouponPayStatus) {
        ToastUtils.showToast(message);
        setPayButtonsEnabled(true);
        if (isUseCouponPayStatus){
            // Blanking couponCode lets the same code be tried again after a failure.
            couponCode = "";
        }else{
            integralUsed = 0;
        }
    }

    @Override
    public void showCoupon(CouponEntity couponEntity) {
        // The server price already includes both deductions, so it replaces payPrice outright.
        payPrice = couponEntity.data.price;
        couponDiscount = couponEntity.data.deducts.coupon;
        integralDiscount = couponEntity.data.deducts.point;
        if (couponEntity.data.deducts.coupon > 0){
            appliedCouponCode = couponCode;
            tvCouponPrice.setText(formatDiscount(couponEntity.data.deducts.coupon));
            // A typed code locks the list row and hides its arrow; a picked coupon hides the
            // typing entry instead.
            if (isInputCoupon){
                llCouponPrice.setClickable(false);
                ivSelectCouponArrow.setVisibility(View.GONE);
            }else {
                llInputCoupon.setVisibility(View.GONE);
                tvShowCoupon.setVisibility(View.GONE);
            }
        }
        String content;
        // The points deduction replaces the balance text only when it is positive.
        if (couponEntity.data.deducts.point > 0){
            content = formatDiscount(couponEntity.data.deducts.point);
            tvIntegralDiscount.setText(content);
        }
        tv_order_price_final_pay_bottom.setText(formatPrice(couponEntity.data.price));
        setPayButtonsEnabled(true);
    }

    private void setPayButtonsEnabled(boolean isEnable){
        tvCheckCoupon.setEnabled(isEnable);
        tvCancelCoupon.setEnabled(isEnable);
        // The pay button is locked through clickability, the coupon buttons through enabled state.
        btn_pay.setClickable(isEnable);
    }

    public void clearCoupon() {//  清除已添加的优惠券
        KeyboardUtils.hideKeyboard(getCurrentFocus());
        KeyboardUtils.hideKeyboard(etInputCoupon);
        ivSelectCouponArrow.setVisibility(View.VISIBLE);
        llCouponPrice.setClickable(true);
        tvCouponPrice.setText("");
        // The coupon deduction is added back locally without asking the server, e.g. 80 + 20 gives
        // 100; any points deduction stays in place.
        payPrice += couponDiscount;
        couponDiscount = 0;
        tv_order_price_final_pay_bottom.setText(formatPrice(payPrice));
        couponCode = null;
        etInputCoupon.setText("");
        couponId = null;
        appliedCouponCode = null;
    }

    @OnCheckedChanged(R.id.cb_integral)
    public void onIntegralChecked(boolean isCheck){
        // Unchecking both hides the input and removes the points deduction.
        if (isCheck){
            showIntegralInput();
        }else {
            hideIntegralInput();
            resetIntegral();
        }
    }

    private void hideIntegralInput(){
        llIntegralInput.setVisibility(View.GONE);
        tvNoMore.setVisibility(View.GONE);
    }

    private void showIntegralInput(){
        llIntegralInput.setVisibility(View.VISIBLE);
    }

    public void clearIntegral(){
        KeyboardUtils.hideKeyboard(getCurrentFocus());
        KeyboardUtils.hideKeyboard(etIntegral);
        // Unchecking the box fires onIntegralChecked(false), which does the reset; a box that is
        // already unchecked fires nothing.
        cbIntegral.setChecked(false);
    }

    private void resetIntegral(){
        integralUsed = 0;
        // The points deduction is added back, e.g. 70 + 10 gives 80, and the balance text is
        // restored.
        payPrice += integralDiscount;
        integralDiscount = 0;
        tv_order_price_final_pay_bottom.setText(formatPrice(payPrice));
        etIntegral.setText("");
        tvIntegralDiscount.setText(String.format("当前可使用积分%s点", integralBalance));

    }

    private String formatPrice(float price){
        // The default locale decides the decimal mark, so some locales show "¥ 12,50".
        return String.format(Locale.getDefault(), "¥ %.2f", price);
    }

    private String formatDiscount(float number){
        return String.format(Locale.getDefault(), "- ¥ %.2f", number);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null){
            presenter.cancelAll();
        }
        // Clears pending messages 3 and 123 so none is handled after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
