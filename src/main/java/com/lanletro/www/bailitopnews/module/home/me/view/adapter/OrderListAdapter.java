/*
 * Lists a user's orders, one row per order item, with a status label, prices, a time text and an
 * action button whose look depends on the order's status. bindViewHolder fills a row and picks two
 * destinations, one for the action button and one for the whole row. startTargetActivity then
 * builds an Intent carrying the extras that destination reads. Every bound holder is kept in
 * holders, so refreshTimes can rewrite the time text of live rows in place; release drops that
 * list when the adapter is no longer needed.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.netentities.MyOrderEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.OrderDetailActivity;
import com.lanletro.www.bailitopnews.module.home.me.view.activity.OrderPayActivity;
import com.lanletro.www.bailitopnews.utils.ImageLoader;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter {

  private List<MyOrderEntity.Data.OrderItem> items;
  private Context context;
  /**
   * A holder is added the first time it is bound and stays here while RecyclerView reuses it. The
   * list therefore grows only to the number of holders RecyclerView creates.
   */
  private List<OrderViewHolder> holders = new ArrayList<>();
  private LayoutInflater inflater;
  /**
   * Passed unchanged to the order detail screen as the refundDaysMax extra.
   */
  private int refundDaysMax;

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    bindViewHolder((OrderViewHolder) holder, position);
  }

  @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    return inflateHolder(parent, viewType);
  }

  public OrderListAdapter(Context context, List<MyOrderEntity.Data.OrderItem> items,
      int refundDaysMax) {
    this.context = context;
    this.items = items;
    this.refundDaysMax = refundDaysMax;
    this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @NonNull public OrderViewHolder inflateHolder(@NonNull ViewGroup parent, int viewType) {
    View v = inflater.inflate(R.layout.my_order_item, parent, false);
    return new OrderViewHolder(v);
  }

  public void bindViewHolder(@NonNull final OrderViewHolder holder, final int position) {
    // The holder records its position so that refreshTimes can find its item later.
    holder.setPosition(position);
    if (!holders.contains(holder)) {
        holders.add(holder);
    }
    final MyOrderEntity.Data.OrderItem data = items.get(position);
    // Below Lollipop the cover goes through the rounded loader, with 10 as its rounding argument;
    // from Lollipop on, the plain loader is used. A missing cover passes a null URL.
    if(android.os.Build.VERSION.SDK_INT<android.os.Build.VERSION_CODES.LOLLIPOP){
      ImageLoader.loadRoundedImage(context.getApplicationContext(), holder.cover,data.cover == null ? null : data.cover.large,10);
    }else{
      ImageLoader.loadImage(context.getApplicationContext(), holder.cover,data.cover == null ? null : data.cover.large);
    }

    holder.orderName.setText(data.title);
    holder.orderNum.setText(data.sn);
    holder.orderPrice.setText("¥ " + data.payAmount);
    holder.paidMoney.setText("¥ " + data.payAmount);
    // resolvedTarget is where the action button leads and resolvedClickTarget is where the row
    // leads; null means no destination.
    Class<?> resolvedTarget = null;
    Class<?> resolvedClickTarget = null;
    // status must not be null, because a switch on a null String throws NullPointerException.
    switch (data.status) {
      // An unpaid order shows its time text and a pay button, and both the button and the row open
      // the payment screen.
      case "created":
        holder.orderType.setVisibility(View.VISIBLE);
        holder.orderType.setText("待支付");
        holder.orderType.setTextColor(context.getResources().getColor(R.color.red_text_color));
        holder.endTime.setVisibility(View.VISIBLE);
        holder.endTime.setText(items.get(position).timeStr);
        holder.noticeBtn.setText("去支付");
        holder.noticeBtn.setVisibility(View.VISIBLE);
        holder.alreadyPaid.setVisibility(View.GONE);
        holder.paidMoneyName.setVisibility(View.VISIBLE);
        holder.paidMoney.setVisibility(View.VISIBLE);
        resolvedTarget = OrderPayActivity.class;
        resolvedClickTarget = OrderPayActivity.class;
        break;
      case "refunding":
      case "finished":
      case "success":
        // These three statuses share the row destination. A refundStatus of auditing shows the
        // refund label just as the refunding status does; any other case shows the paid badge
        // instead.
        if ("refunding".equals(data.status) || "auditing".equals(data.refundStatus)) {
          holder.orderType.setVisibility(View.VISIBLE);
          holder.orderType.setText("退款中");
          holder.orderType.setTextColor(context.getResources().getColor(R.color.red_text_color));
          holder.endTime.setVisibility(View.INVISIBLE);
          holder.alreadyPaid.setVisibility(View.GONE);
          holder.noticeBtn.setVisibility(View.GONE);
          holder.paidMoney.setVisibility(View.VISIBLE);
          holder.paidMoneyName.setVisibility(View.VISIBLE);
        } else {
          holder.endTime.setVisibility(View.INVISIBLE);
          holder.alreadyPaid.setVisibility(View.VISIBLE);
          holder.orderType.setVisibility(View.GONE);
          holder.noticeBtn.setVisibility(View.GONE);
          holder.paidMoney.setVisibility(View.VISIBLE);
          holder.paidMoneyName.setVisibility(View.VISIBLE);
        }
        // No button target is set here, so the code below clears the button's listener.
        resolvedClickTarget = OrderDetailActivity.class;
        break;
      case "closed":
      case "refunded":
        holder.orderType.setVisibility(View.VISIBLE);
        holder.orderType.setText("closed".equals(data.status) ? "已取消" : "已退款");
        holder.orderType.setTextColor("closed".equals(data.status) ? context.getResources().getColor(R.color.sub_text_color) :
          context.getResources().getColor(R.color.red_text_color));
        holder.noticeBtn.setText("再次购买");
        holder.noticeBtn.setVisibility(View.VISIBLE);
        holder.endTime.setVisibility(View.INVISIBLE);
        holder.alreadyPaid.setVisibility(View.GONE);
        holder.paidMoneyName.setVisibility(View.GONE);
        holder.paidMoney.setVisibility(View.GONE);
        // The button gets a destination only for course orders; for any other target type its
        // listener is removed.
        if("course".equals(data.targetType)){
          resolvedTarget = CourseDetailsActivity.class;
        }
        resolvedClickTarget = OrderDetailActivity.class;
        break;
      // Any status not listed above shows neither the label nor the button, and the row opens the
      // detail screen.
      default:
        holder.orderType.setVisibility(View.GONE);
        holder.endTime.setVisibility(View.INVISIBLE);
        holder.alreadyPaid.setVisibility(View.GONE);
        holder.noticeBtn.setVisibility(View.GONE);
        holder.paidMoney.setVisibility(View.VISIBLE);
        holder.paidMoneyName.setVisibility(View.VISIBLE);
        resolvedClickTarget = OrderDetailActivity.class;
        break;
    }
    // Both branches write the listener, either a new one or null, so a recycled row never keeps
    // the button behaviour of the order it showed before.
    if (resolvedTarget != null) {
        final Class<?> finalResolvedTarget = resolvedTarget;
        holder.noticeBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                startTargetActivity(finalResolvedTarget, data);
            }
        });
    } else {
        holder.noticeBtn.setOnClickListener(null);
    }
    final Class<?> finalResolvedClickTarget = resolvedClickTarget;
    // Each case of the switch sets resolvedClickTarget, so every row gets a destination.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        startTargetActivity(finalResolvedClickTarget, data);
      }
    });
  }

  /**
   * Opens targetClass for the order, with the extras that class reads. A null argument shows an
   * error toast. An order whose targetType is not course shows an unsupported-type toast, so a
   * non-course order opens no screen.
   */
  private void startTargetActivity(Class<?> targetClass, MyOrderEntity.Data.OrderItem data) {
    if (data == null || targetClass == null) {
      ToastUtils.showLongToast("参数错误");
      return;
    }
    //处理不同类型的 Target
    if (!"course".equals(data.targetType)) {
      ToastUtils.showLongToast("暂不支持该类型订单");
      return;
    }
    Intent intent = new Intent(context, targetClass);
    // Classes are compared by identity. For example, a pay target receives the title, cover URL,
    // pay amount and order number, while a detail target receives the order number and
    // refundDaysMax.
    if (targetClass == OrderDetailActivity.class) {
      intent.putExtra("order_sn", data.sn);
      intent.putExtra("refundDaysMax", refundDaysMax);
    } else if (targetClass == OrderPayActivity.class) {
      intent.putExtra("order_title", data.title);
      intent.putExtra("order_pic", data.cover == null ? null : data.cover.large);
      intent.putExtra("order_pay_price", data.payAmount);
      intent.putExtra("order_sn", data.sn);
    } else if (targetClass == CourseDetailsActivity.class) {
      intent.putExtra("set_id", data.courseSetId);
      intent.putExtra("set_img_url", data.cover == null ? null : data.cover.large);
      intent.putExtra("current_course_id", data.targetId);
    } else {
      LogUtil.logObject("没有匹配");
      return;
    }
    context.startActivity(intent);
  }

  @Override public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  /**
   * Rewrites each tracked holder's time text from its item's current timeStr without rebinding the
   * row. A holder whose stored position lies past the end of items is skipped; for example, after
   * the list shrinks to 3 items, a holder last bound at position 4 is left alone. This method can
   * only run before release.
   */
  public void refreshTimes() {
    for (OrderViewHolder holder:holders) {
        if(holder.position < items.size()){
            holder.endTime.setText(items.get(holder.position).timeStr);
        }
    }
  }

  /**
   * Empties the holder list and then drops it. After this call, neither refreshTimes nor
   * bindViewHolder may run, because both read holders.
   */
  public void release(){
    holders.clear();
    holders = null;
  }
}
