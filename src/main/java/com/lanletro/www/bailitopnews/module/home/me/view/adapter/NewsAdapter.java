/*
 * Binds articles in rows of item_news_push, hiding the picture when an article has no first
 * content image and showing a tick only in edit mode. Callers flip the public editMode flag and
 * rebind. The click handlers read the flag at tap time: in edit mode a tap toggles the article's
 * isCheck and reports onSelect, otherwise it reports onItemClick. A long press outside edit mode
 * reports onDelete. removeItem keeps the picture counts aligned with the articles but leaves
 * notifying to the caller.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.netentities.MainNewsDetails;
import com.lanletro.www.bailitopnews.module.home.me.course.CourseViewHolder;
import com.lanletro.www.bailitopnews.utils.ImageLoader;

import java.util.ArrayList;

/**
 * Collected or viewed articles: title and first picture. A tap opens the article, or in edit mode
 * ticks it; a long press asks to delete it.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.Holder> {
    /**
     * Read at bind time for the tick's visibility and at tap time for the action, so after
     * changing it the caller should rebind to keep the two in step.
     */
    public boolean editMode;
    private ArrayList<MainNewsDetails.DataEntity.NewsData> newsList;
    /**
     * Parallel to newsList by index; removeItem drops the same index from both.
     */
    private ArrayList<Integer> imgCounts;
    private Context context;
    private NewsItemListener itemListener;
    private DeleteListener deleteListener;

    public NewsAdapter(ArrayList<MainNewsDetails.DataEntity.NewsData> newsList, ArrayList<Integer> imgCounts, Context context) {
        this.newsList = newsList;
        this.imgCounts = imgCounts;
        this.context = context;
    }

    public void setNewsItemListener(NewsItemListener listener) {
        this.itemListener = listener;
    }

    public void setDeleteListener(DeleteListener listener) {
        this.deleteListener = listener;
    }

    public MainNewsDetails.DataEntity.NewsData getItem(int position) {
        return newsList.get(position);
    }

    /**
     * Removes the article and its picture count; the caller notifies.
     */
    public void removeItem(MainNewsDetails.DataEntity.NewsData news) {
        // indexOf matches by equals; an article not in the list is ignored.
        int position = newsList.indexOf(news);
        if (position < 0) return;
        newsList.remove(position);
        // The size check lets the count list be shorter than the article list.
        if (position < imgCounts.size()) imgCounts.remove(position);
    }

    /**
     * Drops the listeners and the context when the screen goes away.
     */
    public void release() {
        itemListener = null;
        deleteListener = null;
        context = null;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_push, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final MainNewsDetails.DataEntity.NewsData news = newsList.get(position);
        holder.title.setText(news.title);
        // The first entry of content is the picture; null or empty content gives null, which hides
        // the image and is passed on as smallThumb.
        final String picture = news.content == null || news.content.isEmpty() ? null : news.content.get(0);
        holder.pic.setVisibility(picture == null ? View.GONE : View.VISIBLE);
        if (picture != null) ImageLoader.loadImage(context, holder.pic, picture);
        holder.check.setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.check.setImageResource(news.isCheck ? R.drawable.item_checked : R.drawable.item_uncheck);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an item listener a tap does nothing, not even toggling the tick.
                if (itemListener == null) return;
                if (editMode) {
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    // The flag lives on the article object, so it survives rebinding, and the tick
                    // is redrawn here without a notify.
                    news.isCheck = !news.isCheck;
                    holder.check.setImageResource(news.isCheck ? R.drawable.item_checked : R.drawable.item_uncheck);
                    itemListener.onSelect(news.id, pos);
                } else {
                    // Only url, id, title and picture are known here; title fills both the title
                    // and articleTitle slots, and the rest are null.
                    itemListener.onItemClick(news.url, news.id, null, null, news.title, null, picture, null, null, news.title);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // false leaves the press unconsumed, so in edit mode or without a delete listener
                // there is no delete prompt.
                if (editMode || deleteListener == null) return false;
                int pos = holder.getAdapterPosition();
                // A row that is leaving the list swallows the press without asking.
                if (pos == RecyclerView.NO_POSITION) return true;
                deleteListener.onDelete(news.id, pos);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return newsList == null ? 0 : newsList.size();
    }

    static class Holder extends CourseViewHolder {
        ImageView check;

        Holder(View itemView) {
            super(itemView);
            // title and pic come from CourseViewHolder; only the tick is looked up here.
            check = (ImageView) itemView.findViewById(R.id.iv_check);
        }
    }
}
