/*
 * Shows one course order, fetched by its serial number, and lets the user open the course,
 * evaluate it, request or cancel a refund, or leave the course without a refund. onCreate reads
 * the serial number and the refund day limit from the intent and asks CourseDetailPresenter to
 * load the order. The presenter answers through the OrderDetailView methods, and showOrderDetail
 * hands the entity to bindOrderDetail, which fills the views and stores the ids that later clicks
 * need. Each refund callback reloads the order, and the labels it sets show the new state until
 * the reload returns; order changes are also posted as OrderEvent on the default EventBus.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.MeTransBaseActivity;
import com.lanletro.www.bailitopnews.model.event.OrderEvent;
import com.lanletro.www.bailitopnews.model.event.SubmitEvaluateEvent;
import com.lanletro.www.bailitopnews.model.netentities.OrderDetailEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.me.presenter.CourseDetailPresenter;
import com.lanletro.www.bailitopnews.module.home.me.view.OrderDetailView;
import com.lanletro.www.bailitopnews.utils.DateUtils;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.ImageLoader;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.umeng.analytics.MobclickAgent;

public class OrderDetailActivity extends MeTransBaseActivity implements OrderDetailView {
    @BindView(R.id.order_end_time)
    TextView order_end_time;
    @BindView(R.id.iv_order)
    ImageView iv_order;
    @BindView(R.id.order_name)
    TextView order_name;
    @BindView(R.id.order_pay_price_top)
    TextView tv_order_pay_price_top;
    @BindView(R.id.order_name1)
    TextView order_name1;
    @BindView(R.id.order_num)
    TextView order_sn;
    @BindView(R.id.order_createtime)
    TextView order_createtime;
    @BindView(R.id.order_price_final_pay)
    TextView tv_order_price_final_pay_bottom;
    @BindView(R.id.evaluate)
    TextView evaluate;
    @BindView(R.id.pay_again)
    TextView pay_again;
    @BindView(R.id.refund)
    TextView refund;
    @BindView(R.id.rl_course)
    RelativeLayout rl_course;
    @BindView(R.id.order_type_name)
    TextView order_type_name;
    @BindView(R.id.order_type_icon)
    ImageView order_type_icon;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.pay_divider)
    View payDivider;
    @BindView(R.id.ll_detail)
    LinearLayout llOrderRoot;
    @BindView(R.id.tv_load_error)
    TextView tvError;

    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;   // 平台优惠券
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount; // 平台折扣
    @BindView(R.id.ll_point)
    LinearLayout llPoint;   // 平台积分抵扣
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;  // 平台优惠券折扣金额
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice; // 平台打折金额
    @BindView(R.id.tv_point_price)
    TextView tvPointPrice;  // 平台积分抵扣金额


    /**
     * Reason sent with a refund or exit request. The dialog's radio group overwrites it, and it
     * keeps its last value between dialogs until showRefundDialog resets it.
     */
    private String refundReason = "其他";//退款原因
    /**
     * Only the latest refund dialog is kept, so onDestroy can dismiss it if it is still showing.
     */
    private Dialog dialog;
    private LayoutInflater inflater;
    private CourseDetailPresenter presenter;
    /**
     * Held in milliseconds and 0 until an order is bound; getDaysSinceCreated treats 0 as day
     * zero, so the age limit cannot block a refund before loading finishes.
     */
    private long createdTime;  //订单创建时间
    /**
     * A value of "0" makes the refund button reload the order instead of calling cancelRefund.
     */
    private String refundId;   //退款记录id
    private String orderSn;
    private String orderId;
    private String courseSetId;
    private String courseId;
    private String imgUrl;
    private int refundDaysMax;
    /**
     * Set only in bindOrderDetail, for the success, finished and refunding statuses, and never
     * cleared, so setPayEnabled sees false until such an order has been bound.
     */
    private boolean paid;


    @Override
    protected int getLayoutId() {
        return R.layout.order_detail;
    }

    @Override
    protected void initViews() {
        // includeTitleView is not declared here, so it is inherited; only the shared title bar's
        // text is set.
        TextView title = (TextView) includeTitleView.findViewById(R.id.tv_title);
        title.setText("订单详情");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before the EventBus registration and the first load, because both
        // onEvent and the presenter callbacks touch the bound fields.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        presenter = new CourseDetailPresenter(this);
        inflater = LayoutInflater.from(this);
        // If the extra is missing, refunds are allowed for 30 days after the order was created.
        refundDaysMax = getIntent().getIntExtra("refundDaysMax", 30);
        orderSn = getIntent().getStringExtra("order_sn");
        // orderSn is null if the extra is absent; it is replaced by the server's serial number
        // once bindOrderDetail runs.
        presenter.loadOrderDetail(orderSn);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
        // Swaps the order content for the error text; bindOrderDetail swaps them back when a later
        // load succeeds.
        llOrderRoot.setVisibility(View.GONE);
        tvError.setVisibility(View.VISIBLE);
    }


    @Override
    public void showOrderDetail(OrderDetailEntity orderDetails) {
        bindOrderDetail(orderDetails);
    }

    @Override
    public void setPayEnabled(boolean refundable) {
        // Evaluation is offered only for a paid order that is reported as not refundable.
        // Otherwise evaluate is hidden and refund is pinned to the parent's end edge to take its
        // place. Because paid comes from bindOrderDetail, the result depends on whether an order
        // was bound before this call.
        if (paid && !refundable) {
            evaluate.setVisibility(View.VISIBLE);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) refund.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            refund.setLayoutParams(params);
            evaluate.setVisibility(View.GONE);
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
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @OnClick({R.id.refund, R.id.pay_again, R.id.evaluate, R.id.rl_course})
    public void onClick(View view) {
        // The intent gets a target only in a branch that starts an activity; if the ids it needs
        // are empty, nothing opens.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.evaluate:
                if(!TextUtils.isEmpty(courseSetId)&&!TextUtils.isEmpty(courseId)){
                    intent.setClass(this, OrderEvaluateActivity.class);
                    intent.putExtra("set_id",courseSetId);
                    intent.putExtra("course_id",courseId);
                    startActivity(intent);
                }
                break;
            case R.id.pay_again:
            // Paying again and tapping the course row both open the course page, carrying the set
            // id, cover URL and current course id from the last bound order.
            case R.id.rl_course:
                if(!TextUtils.isEmpty(courseSetId)){
                    intent.setClass(OrderDetailActivity.this, CourseDetailsActivity.class);
                    intent.putExtra("set_id", courseSetId);
                    intent.putExtra("set_img_url", imgUrl);
                    intent.putExtra("current_course_id", courseId);
                    startActivity(intent);
                }
                break;
            case R.id.refund:
                // The button's own text acts as the refund state: "申请退款" means no refund is
                // pending, anything else means cancel. bindOrderDetail, onRefundSuccess and onRetry
                // must keep that text in step.
                if (refund.getText().toString().equals("申请退款")) {
                    // Example: with refundDaysMax at 30, an order 31 days old is refused with a
                    // toast and no dialog. At exactly 30 days the dialog still opens, because the
                    // test is strictly greater than.
                    if (getDaysSinceCreated() > refundDaysMax) {
                        ToastUtils.showLong("订单超过" + refundDaysMax + "天，不能申请退款！");
                        return;
                    }
                    showRefundDialog();

                } else {
                    // A refund id of "0" is treated as having no record to cancel. The user is
                    // told to retry, and the reload refreshes refundId and the button text.
                    if ("0".equals(refundId)) {
                        ToastUtils.showShort("取消退款失败,请重试");
                        presenter.loadOrderDetail(orderSn);
                    } else {
                        // Sends both the refund record id and the order id taken from the last
                        // bound order.
                        presenter.cancelRefund(refundId, orderId);
                    }
                }

                break;

            default:
                break;
        }

    }

    private long getDaysSinceCreated() {
        // createdTime and the current time are both divided by 1000 before formatting. 86400000 is
        // the number of milliseconds in a day, which makes the result comparable with
        // refundDaysMax as a count of days.
        if (createdTime > 0) {
            long diff = DateUtils.getTimeDiff(DateUtils.formatWithDefaultPattern(createdTime / 1000), DateUtils.formatWithDefaultPattern(System.currentTimeMillis() / 1000), 86400000);
            return diff;
        }
        return 0;
    }

    private void showRefundDialog() {
        // Inflated with no parent because it becomes the dialog's whole content; a new view and a
        // new dialog are built on each tap.
        View view = inflater.inflate(R.layout.reason_of_out, null);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        Button btnOut = (Button) view.findViewById(R.id.btn_out);
        final RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        LinearLayout llRefund = (LinearLayout) view.findViewById(R.id.ll_refund);
        llRefund.setVisibility(View.VISIBLE);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.bad_content:
                        refundReason = "课程内容质量差";
                        break;
                    case R.id.bad_teacher:
                        refundReason = "老师服务态度差";
                        break;
                    case R.id.other_reason:
                        refundReason = "其他";
                        break;
                    default:
                        break;
                }
            }
        });
        // Checked after the listener is attached, so the listener runs and resets refundReason to
        // the "other" reason, overwriting any choice left from an earlier dialog.
        radioGroup.check(R.id.other_reason);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //勾选时申请退款，否则只退出学习
                if (checkBox.isChecked()) {
                    // A refund is sent by order serial number and an exit by course id, both with
                    // the chosen reason. The dialog closes right after sending, without waiting
                    // for the result.
                    presenter.applyRefund(orderSn, refundReason);
                } else {
                    presenter.exitLearning(courseId, refundReason);
                }
                dialog.dismiss();
            }
        });
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Warns only when the box is unchecked; checking it again is silent.
                if (!isChecked) {
                    ToastUtils.showLong("不勾选申请退款，将只会退出学习~");
                }
            }
        });
        // Replaces the previous dialog reference, so onDestroy dismisses only this one.
        dialog = new Dialog(this, R.style.DialogStyle);
        dialog.setContentView(view);
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }


    @Override
    public void showPayResult(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onRefundSuccess() {
        // The reload rebuilds the screen from the server, while the labels set below show the
        // pending refund until it returns.
        presenter.loadOrderDetail(orderSn);
        ToastUtils.showLong("退款申请已提交，将在7个工作日内反馈，请耐心等待");
        refund.setText("取消退款");
        order_type_name.setText("退款中");
        EventBus.getDefault().post(new OrderEvent("refund success"));

    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onQuitSuccess() {
        // The application context is used because the activity finishes right after, so the toast
        // does not depend on this window.
        ToastUtils.showWithContext(BaseApplication.mAppContext, "退出学习成功");
        EventBus.getDefault().post(new OrderEvent("out learn success"));
        // Closing the screen is the only follow-up; the order is not reloaded after the user
        // leaves the course.
        this.finish();
    }

    @Override
    public void showCancelResult(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onRetry() {
        // Runs after a refund is cancelled. As in onRefundSuccess, the order is reloaded, and the
        // button goes back to the apply text that the refund click handler checks for.
        presenter.loadOrderDetail(orderSn);
        ToastUtils.showShort("已取消退款");
        refund.setText("申请退款");
        order_type_name.setText("已完成");
        EventBus.getDefault().post(new OrderEvent("cancel refund success"));
    }

    @SuppressLint("SetTextI18n")
    private void bindOrderDetail(OrderDetailEntity entity) {
        // orderItems must hold at least one item; with an empty list, get(0) throws
        // IndexOutOfBoundsException.
        OrderDetailEntity.DataBean data = entity.data;
        this.orderId = data.id;
        this.refundId = data.refundId;
        this.courseSetId = data.courseSetId;
        this.courseId = data.orderItems.get(0).targetId;  //先假设每个订单只有一个商品

        // Takes the server's serial number, so later reloads and refund requests use it instead of
        // the intent extra.
        this.orderSn = data.sn;
        this.imgUrl = data.largePicture;

        // Undoes the error view that showMessage may have shown after an earlier failed load.
        llOrderRoot.setVisibility(View.VISIBLE);
        tvError.setVisibility(View.GONE);

        // Any status not listed leaves the label, icon and buttons as they were. For example,
        // "refunding" with refundStatus "auditing" shows the refunding label and the cancel
        // button, "finished" without it hides refund, and "success" without it shows the apply
        // button.
        switch (data.status) { // created success closed  finished refunded refunding
            case "created":
                order_type_name.setText("待支付");
                order_type_icon.setImageResource(R.drawable.order_created_icon);
                evaluate.setVisibility(View.INVISIBLE);
                break;
            case "success":
            case "finished":
            case "refunding":
                paid = true;
                if ("auditing".equals(data.refundStatus)) {
                    order_type_name.setText("退款中");
                    refund.setText("取消退款");
                    refund.setVisibility(View.VISIBLE);
                } else if ("finished".equals(data.status)) {
                    order_type_name.setText("已完成（不能退款）");
                    refund.setVisibility(View.GONE);
                } else {
                    order_type_name.setText("已完成");
                    refund.setText("申请退款");
                    refund.setVisibility(View.VISIBLE);
                }
                order_type_icon.setImageResource(R.drawable.order_paid_icon);
                break;
            case "closed":
            case "refunded":
                // Closed and refunded orders share one icon, and both offer buying the course
                // again through pay_again.
                order_type_name.setText("closed".equals(data.status) ? "已取消" : "已退款");
                order_type_icon.setImageResource(R.drawable.order_cannelled_icon);
                pay_again.setVisibility(View.VISIBLE);
                evaluate.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
        // Below Lollipop the loader's rounded variant is used; from Lollipop on, the plain load is
        // used.
        if (Build.VERSION.SDK_INT< android.os.Build.VERSION_CODES.LOLLIPOP){
            ImageLoader.loadRoundedImage(this,iv_order,imgUrl,10);
        }else {
            ImageLoader.loadImage(this,iv_order,imgUrl);
        }
        order_end_time.setVisibility(View.INVISIBLE);
        order_name.setText(data.title);
        order_sn.setText(orderSn);
        order_name1.setText(data.title);
        // priceAmount and payAmount are printed as they arrive, with two decimals and the default
        // locale's separator. The deduct amounts below are scaled by 0.01 first.
        String prepay = String.format(Locale.getDefault(), "¥ %.2f", data.priceAmount);
        tv_order_pay_price_top.setText(prepay);
        String totalPrice = String.format(Locale.getDefault(), "¥ %.2f", data.payAmount);
        tv_order_price_final_pay_bottom.setText(totalPrice);

        // 平台优惠券、平台折扣、平台积分抵扣等信息
        if(data.orderDeducts != null && data.orderDeducts.size()>0){
            // Each deduct goes to the coupon, discount or points row by a substring of its type
            // name. A name that matches several goes to the first row in that order, and a name
            // that matches none is skipped. If two deducts share a type, the later amount is
            // shown. Example: a coupon deduct of 1250 shows as "- ¥ 12.50".
            for(int i =0;i<data.orderDeducts.size();i++){
                if(data.orderDeducts.get(i).deductTypeName.contains("优惠")){
                    llCoupon.setVisibility(View.VISIBLE);
                    tvCouponPrice.setText(String.format(Locale.getDefault(), "- ¥ %.2f", data.orderDeducts.get(i).deductAmount*0.01f));
                }else if(data.orderDeducts.get(i).deductTypeName.contains("打折")){
                    llDiscount.setVisibility(View.VISIBLE);
                    tvDiscountPrice.setText(String.format(Locale.getDefault(), "- ¥ %.2f", data.orderDeducts.get(i).deductAmount*0.01f));
                }else if(data.orderDeducts.get(i).deductTypeName.contains("积分")){
                    llPoint.setVisibility(View.VISIBLE);
                    tvPointPrice.setText(String.format(Locale.getDefault(), "- ¥ %.2f", data.orderDeducts.get(i).deductAmount*0.01f));
                }
            }
            payDivider.setVisibility(View.VISIBLE);
        }
        // Placed after the status switch, so a zero payment hides the refund button whatever the
        // switch set.
        if (data.payAmount == 0) {
            refund.setVisibility(View.GONE);
        }

        // data.createdTime is in seconds; for example, 100 becomes 100000 milliseconds, the unit
        // used by getDaysSinceCreated and by the formatting below.
        createdTime = data.createdTime * 1000L; //订单创建时间（毫秒）
        order_createtime.setText(DateUtils.formatWithPattern(createdTime, "yyyy-MM-dd HH:mm:ss"));

        // Any other or missing payment method shows a dash placeholder.
        if ("alipay".equals(data.payment)) {
            tvPayment.setText("支付宝");
        } else if ("wechat".equals(data.payment)) {
            tvPayment.setText("微信");
        } else {
            tvPayment.setText("- -");
        }
    }

    /**
     * Hides evaluate once an evaluation is submitted; POSTING runs this on the thread that posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(SubmitEvaluateEvent event) {
        evaluate.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, so the dialog's window is not left attached to a
        // finished activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
        // detach is called on the presenter, and the EventBus registration made in onCreate is
        // undone, so events stop reaching this activity.
        if (presenter != null)
            presenter.detach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name must match the one in onPause so that the start and end calls pair up.
        MobclickAgent.onPageStart("订单详情页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("订单详情页面");
    }
}
