/*
 * Lists course reviews with avatar, nickname, star rating, text and date. Each bind reads one
 * review. A tap hands the review text to both optional listeners: the reply listener first, then
 * the detail listener.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.EvaluateEntity;
import com.lanletro.www.bailitopnews.utils.DateUtils;
import com.lanletro.www.bailitopnews.utils.ImageLoader;

import java.util.List;

public class EvaluateAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private List<EvaluateEntity.Data.Review> reviews;
    private Context context;

    private OnReplyClickListener listener;
    private ReplyListener replyListener;

    public EvaluateAdapter(Context context, List<EvaluateEntity.Data.Review> reviews) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.reviews = reviews;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createReviewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindReview((ReviewViewHolder) holder, position);
    }

    public ReviewViewHolder createReviewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_evaluate, parent, false);
        return new ReviewViewHolder(view);
    }

    public void bindReview(ReviewViewHolder holder, int position) {
        final EvaluateEntity.Data.Review review = reviews.get(position);

        ImageLoader.loadCircleAvatar(this.context, review.large, holder.userIcon);
        holder.nicknameText.setText(review.nickname);
        holder.ratingBar.setRating(review.rating);
        // Kept final so the click handler passes the text bound to this row.
        final String content = review.content;
        holder.contentText.setText(content);
        // createdTime is in seconds and is scaled to milliseconds before formatting. The long
        // literal keeps the product from overflowing int; 1,600,000,000 × 1000, for example, is
        // far beyond the int range.
        String time = DateUtils.formatWithPattern(review.createdTime * 1000L, "yyyy-MM-dd");
        holder.timeText.setText(time);
        // The tap handler is attached only if a listener is already set when the row binds, so
        // listeners set later reach only rows bound after that.
        if (listener != null || replyListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) listener.onReplyClick(content);
                    if (replyListener != null) replyListener.onShowDetail(content);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null review list shows no rows.
        return reviews == null ? 0 : reviews.size();
    }

    public void setOnReplyClickListener(OnReplyClickListener listener) {
        this.listener = listener;
    }

    public void setReplyListener(ReplyListener listener) {
        replyListener = listener;
    }

    public interface OnReplyClickListener {
        void onReplyClick(String content);
    }

    public interface ReplyListener {
        void onShowDetail(String content);
    }

    /**
     * Finds the five views once per inflated row. rating_bar is cast to AppCompatRatingBar, so the
     * layout has to use that type.
     */
    class ReviewViewHolder extends RecyclerView.ViewHolder {

        ImageView userIcon;
        TextView nicknameText;
        AppCompatRatingBar ratingBar;
        TextView contentText;
        TextView timeText;

        ReviewViewHolder(View view) {
            super(view);
            userIcon = (ImageView) view.findViewById(R.id.iv_user_icon);
            nicknameText = (TextView) view.findViewById(R.id.tv_user_nickname);
            ratingBar = (AppCompatRatingBar) view.findViewById(R.id.rating_bar);
            contentText = (TextView) view.findViewById(R.id.tv_content);
            timeText = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}
