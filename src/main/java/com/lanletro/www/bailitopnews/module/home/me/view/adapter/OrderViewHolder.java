/*
 * Holds the views of one order row, looked up by id once when the row is created, so
 * OrderListAdapter can fill them on every bind without searching again.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;

public class OrderViewHolder extends RecyclerView.ViewHolder {

    ImageView cover;
    TextView orderName, orderNum, orderPrice, endTime, orderType, paidMoney, paidMoneyName, noticeBtn;
    ImageView alreadyPaid;
    /**
     * Position of the last item bound into this holder. OrderListAdapter.bindViewHolder sets it,
     * and refreshTimes reads it to find the matching item.
     */
    public int position;

    public OrderViewHolder(View itemView) {
        super(itemView);
        orderName = itemView.findViewById(R.id.order_name);
        orderNum = itemView.findViewById(R.id.order_num);
        orderPrice = itemView.findViewById(R.id.order_price);
        endTime = itemView.findViewById(R.id.order_end_time);
        orderType = itemView.findViewById(R.id.order_type);
        cover = itemView.findViewById(R.id.iv_order);
        paidMoney = itemView.findViewById(R.id.paid_money);
        noticeBtn = itemView.findViewById(R.id.notice_btn);
        alreadyPaid = itemView.findViewById(R.id.already_paid);
        paidMoneyName = itemView.findViewById(R.id.paid_money_name);
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
