/*
 * Shows a list of news items, one row per entry in the list given to the constructor, each row
 * with an optional picture and a title. RecyclerView calls onCreateViewHolder, which inflates a
 * row through inflateHolder, and then onBindViewHolder, which fills that row through
 * bindViewHolder. A listener registered with setOnItemClickListener receives the position of a
 * tapped row.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.netentities.MainNewsDetails;
import com.lanletro.www.bailitopnews.module.home.me.course.CourseViewHolder;
import com.lanletro.www.bailitopnews.utils.ImageLoader;
import com.lanletro.www.bailitopnews.utils.LogUtil;

import java.util.List;

public class NewsPushAdapter extends RecyclerView.Adapter {

    /**
     * Kept as the reference passed in. A null list gives an item count of zero, so no row is ever
     * bound from it.
     */
    private List<MainNewsDetails.DataEntity.NewsData> newsList;
    private Context context;
    private OnItemClickListener clickListener;
    private LayoutInflater inflater;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((CourseViewHolder)holder,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent,viewType);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public NewsPushAdapter(List<MainNewsDetails.DataEntity.NewsData> newsList, Context context) {
        this.newsList = newsList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return newsList == null ? 0 : newsList.size();
    }
    /**
     * Every row uses the same layout, so viewType is not read. Passing false leaves attaching the
     * row to parent to RecyclerView.
     */
    public CourseViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_news_push, parent, false);
        return new CourseViewHolder(v);
    }

    public void bindViewHolder( CourseViewHolder holder, final int position) {
        MainNewsDetails.DataEntity.NewsData newsData = newsList.get(position);

        // A null entry only logs its position and writes nothing into the holder, so a recycled
        // row keeps the views it last showed.
        if (newsData != null) {
            LogUtil.logObject("item: " + position + "  标题： " + newsData.title);

            // A null or empty content hides the picture. Otherwise the first entry
            // is loaded as the image.
            if (newsData.content == null || newsData.content.isEmpty()) {
                holder.pic.setVisibility(View.GONE);
            } else {
                holder.pic.setVisibility(View.VISIBLE);

                ImageLoader.loadImage(context, holder.pic,  newsData.content.get(0));
            }

            holder.title.setText(TextUtils.isEmpty(newsData.title) ? "" : newsData.title);

            // The listener is read when the row is bound, so it must be registered before binding
            // to take effect. The position reported on a tap is the one this bind received.
            if (this.clickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onItemClick(position);
                    }
                });
            }
        } else {
            LogUtil.logObject("item " + position + " 数据为空！！！！！");
        }
    }
}
