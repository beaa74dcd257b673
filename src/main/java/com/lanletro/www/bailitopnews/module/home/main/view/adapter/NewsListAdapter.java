/*
 * Shows articles in a RecyclerView and chooses, per row, between no image, one large image or a
 * strip of up to three thumbnails. The choice comes from imgCounts at the same position, not from
 * the article itself, so the two lists must stay aligned by index; only items sets the row count.
 * Every row inflates the same layout, and binding hides whichever image views the chosen type does
 * not use. A tap passes the article's url, id, flag, title and first image to the
 * ArticleClickListener, if one is set.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.netentities.MainNewsDetails;
import com.lanletro.www.bailitopnews.module.home.main.listener.ArticleClickListener;
import com.lanletro.www.bailitopnews.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Article list: one row per article, laid out for no image, one image or several (imgCounts).
 * Both lists are kept by reference; callers append and notify.
 */
public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.NewsHolder> {

    protected ArrayList<MainNewsDetails.DataEntity.NewsData> items;
    protected ArrayList<Integer> imgCounts;
    protected Context context;
    protected ArticleClickListener listener;

    public NewsListAdapter(ArrayList<MainNewsDetails.DataEntity.NewsData> items, ArrayList<Integer> imgCounts, Context context) {
        this.items = items;
        this.imgCounts = imgCounts;
        this.context = context;
    }

    public void setArticleClickListener(ArticleClickListener listener) {
        this.listener = listener;
    }

    public void setOnArticleClickListener(ArticleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // A position past the end of imgCounts, or a null entry, counts as no image, so imgCounts
        // may be shorter than items.
        Integer count = position < imgCounts.size() ? imgCounts.get(position) : null;
        // Counts above two collapse to type 2; for example, counts 0, 1 and 3 give types 0, 1 and
        // 2.
        return count == null ? 0 : Math.min(count, 2);
    }

    @Override
    public NewsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_news_list, parent, false);
        return new NewsHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsHolder holder, int position) {
        final MainNewsDetails.DataEntity.NewsData item = items.get(position);
        holder.title.setText(item.title);
        List<String> images = item.content;
        int type = getItemViewType(position);
        // Visibility is set on every bind because one holder can be reused for rows of different
        // types.
        holder.image.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        holder.images.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        final String firstImage = images != null && !images.isEmpty() ? images.get(0) : null;
        if (type == 1 && firstImage != null) {
            ImageLoader.loadImage(context, holder.image, firstImage);
        } else if (type == 2 && images != null) {
            // Loads at most three thumbnails, bounded by both the holder's slots and the list
            // size; with two images the third slot gets no new load.
            for (int i = 0; i < holder.pics.length && i < images.size(); i++) {
                ImageLoader.loadImage(context, holder.pics[i], images.get(i));
            }
        }
        // The listener field is read at tap time, so a listener set after binding still receives
        // taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onArticleClick(item.url, item.id, null, item.location_flag, item.title, null,
                            firstImage, null, null, item.title);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class NewsHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView image;
        View images;
        ImageView[] pics;

        NewsHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_news_title);
            image = (ImageView) itemView.findViewById(R.id.iv_news_image);
            images = itemView.findViewById(R.id.ll_news_images);
            pics = new ImageView[]{(ImageView) itemView.findViewById(R.id.iv_news_image1),
                    (ImageView) itemView.findViewById(R.id.iv_news_image2),
                    (ImageView) itemView.findViewById(R.id.iv_news_image3)};
        }
    }
}
