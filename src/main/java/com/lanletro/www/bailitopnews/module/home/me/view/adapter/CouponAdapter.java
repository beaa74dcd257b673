/*
 * Shows a list of coupons in which every row uses one layout, picked from the usage type given at
 * construction. Binding shows the discount or minus marker according to the coupon type, fills in
 * the rate, the usage scope and the deadline text, and shows the selection tick when the coupon is
 * flagged as selected. A tap on a row passes that row's coupon to the registered click listener. A
 * null coupon list shows no rows.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.CouponEntityTwo;
import com.lanletro.www.bailitopnews.utils.DateUtils;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private OnCouponClickListener listener;
    /**
     * Read only in onCreateViewHolder, where it is matched by a switch, so it must be non-null,
     * since a switch on a null String throws NullPointerException.
     */
    private String usageType;
    /**
     * Stored as given rather than copied, so changes the caller makes to this list appear once the
     * adapter is notified.
     */
    private List<CouponEntityTwo.DataBean> coupons;


    public CouponAdapter(Context context, String usageType, List<CouponEntityTwo.DataBean> coupons) {
        this.context = context;
        this.usageType = usageType;
        this.coupons = coupons;
        // The inflater is fetched once from the context's system service and reused for every row.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The viewType argument is ignored. Any key other than the four listed falls back to the
        // usable layout, the same as "useable".
        switch (usageType){
            case "useable":
                view = inflater.inflate(R.layout.item_coupon, parent,false);
                break;
            case "outdate":
                view = inflater.inflate(R.layout.item_coupon_outdate, parent,false);
                break;
            case "used":
                view = inflater.inflate(R.layout.item_coupon_used, parent,false);
                break;
            case "disabled":
                view = inflater.inflate(R.layout.item_coupon_disable, parent,false);
                break;
            default:
                view = inflater.inflate(R.layout.item_coupon, parent,false);
                break;
        }
        return new CouponViewHolder(view);
    }

    /**
     * Must be set before a row can be tapped, since the click handler built in onBindViewHolder
     * calls it directly.
     */
    public void setOnCouponClickListener(OnCouponClickListener listener){
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        if(coupons != null){
            final CouponEntityTwo.DataBean coupon = coupons.get(position);
            // Only the exact type "discount" shows the discount marker, and any other type shows
            // the minus marker. The type must be non-null for equals to be called on it.
            if(coupon.type.equals("discount")){
                holder.discountView.setVisibility(View.VISIBLE);
                holder.minusView.setVisibility(View.GONE);
            }else{
                holder.minusView.setVisibility(View.VISIBLE);
                holder.discountView.setVisibility(View.GONE);
            }
            // The rate is shown as given; the marker beside it decides whether it reads as a
            // discount or as an amount off.
            holder.priceView.setText(coupon.rate);
            setUsageText(coupon.targetId, coupon.targetType,holder.usePlaceView);
            // The deadline is in seconds and is multiplied by 1000L to get milliseconds. The L
            // suffix makes the product a long, so a value such as 1,600,000,000 becomes
            // 1,600,000,000,000 without int overflow.
            holder.dateView.setText("有效期截止：" + DateUtils.formatWithPattern(coupon.deadline * 1000L, "yyyy年MM月dd日"));
            // Both branches set visibility because holders are recycled and would otherwise keep
            // the previous row's tick.
            if(coupon.isSelected){
                holder.selectView.setVisibility(View.VISIBLE);
            }else{
                holder.selectView.setVisibility(View.GONE);
            }
            // The final coupon is captured by this listener, and each rebind replaces the
            // listener, so a tap always reports the coupon currently bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCouponClick(coupon);
                }
            });
        }
    }

    /**
     * Only four target types set the text. For any other type the view keeps whatever text it
     * already had.
     */
    @SuppressLint("SetTextI18n")
    private void setUsageText(int targetId, String targetType, TextView usePlaceView) {
        switch (targetType) {
            case "vip":
                usePlaceView.setText("用于抵扣VIP课程");
                break;
            case "classroom":
                usePlaceView.setText("用于抵扣班级课程");
                break;
            case "course":
                // For "course", a targetId of 0 gives the same site-wide text as "all", and any
                // other id gives the specific-course text.
                if(targetId == 0){
                    usePlaceView.setText("可用于抵扣全站课程");
                }else{
                    usePlaceView.setText("用于抵扣指定课程");
                }
                break;
            case "all":
                usePlaceView.setText("可用于抵扣全站课程");
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return coupons == null ? 0 : coupons.size();
    }


    /**
     * Looks up its six views once per inflated row. Every one of the four row layouts needs these
     * ids, or the matching field is null.
     */
    class CouponViewHolder extends RecyclerView.ViewHolder {
        TextView priceView;
        TextView usePlaceView;
        TextView dateView;
        ImageView selectView;
        TextView minusView;
        TextView discountView;

        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            priceView = itemView.findViewById(R.id.tv_coupon_price);
            usePlaceView = itemView.findViewById(R.id.tv_use_place);
            dateView = itemView.findViewById(R.id.tv_useable_date);
            selectView = itemView.findViewById(R.id.iv_select);
            minusView = itemView.findViewById(R.id.tv_minus);
            discountView = itemView.findViewById(R.id.tv_discount);
        }
    }

    /**
     * Receives the coupon bound to the tapped row.
     */
    public interface OnCouponClickListener{
        void onCouponClick(CouponEntityTwo.DataBean coupon);
    }
}
