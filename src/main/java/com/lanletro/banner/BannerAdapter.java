/*
 * Feeds a RecyclerView with image URLs as an endless loop: it reports Integer.MAX_VALUE items and
 * maps each virtual position back onto the list by remainder. Each bound item loads its image with
 * Glide and reports clicks to the BannerClickListener with the real index, not the virtual
 * position.
 */
package com.lanletro.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanletro.banner.res.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class BannerAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> images;
    private BannerView.BannerClickListener listener;
    private LayoutInflater inflater;

    /* ViewHolder - 自定义ViewHolder*/
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            //获取ImageView
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
        }
    }

    /* 构造函数，完成一系列变量的赋值 */
    BannerAdapter(Context context, List<String> images, BannerView.BannerClickListener listener) {
        // The image list is kept by reference, not copied, so its size at bind time decides the
        // remainder.
        this.context = context;
        this.images = images;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }


    /* onCreateViewHolder - 重写的RV Adapter方法 */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


    /* onBindViewHolder - 重写的RV Adapter方法 */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateViewHolder, which onCreateViewHolder always calls, is
        // declared to return a BannerViewHolder.
        bindItem((BannerViewHolder)holder, position);
    }

    /* inflateViewHolder - 加载ViewHolder（子类可以重写） */
    @NonNull
    public BannerViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载视图
        View view = inflater.inflate(R.layout.view_card_item, parent,false);
        // The view is inflated with attachToRoot false, because RecyclerView adds the item view to
        // the parent itself.
        return new BannerViewHolder(view);
    }

    /* bindItem - 绑定数据（子类可以重写） */
    public void bindItem(@NonNull BannerViewHolder holder, int position) {
        //得到实际位置 - position是0-Integer.MAX_VALUE变化的
        final int index = position % images.size();
        //设置数据（这里使用Glide加载）
        Glide.with(context.getApplicationContext())
                .load(images.get(index))
                .into(holder.imageView);
        //设置点击事件
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index was captured at bind time, so a click reports the image shown: with 4
                // images, virtual position 10 reports index 2.
                listener.onItemClick(index);
            }
        });
    }

    /* getItemCount - 重写的RV Adapter方法，取得数据的数量（这里返回最大值，无限滚动目的） */
    @Override
    public int getItemCount() {
        //没有数据时不显示任何项
        return images.isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
