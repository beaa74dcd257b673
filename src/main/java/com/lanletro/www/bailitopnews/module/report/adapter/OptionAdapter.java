/*
 * Shows a list of question options, each row showing an option's word and title, and reports the
 * tapped option to an OptionClickListener. setOptions swaps in a new list and redraws every row; a
 * null list shows no rows. onCreateViewHolder and onBindViewHolder hand off to createOptionHolder
 * and bindOption. Because only one holder type is ever created, the cast in binding always holds.
 */
package com.lanletro.www.bailitopnews.module.report.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.report.AbroadQuestionEntity;

import java.util.List;

public class OptionAdapter extends RecyclerView.Adapter {

    private List<AbroadQuestionEntity.DataBean.AbroadQuestion.Option> options;
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createOptionHolder, so this cast matches.
        bindOption((OptionHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createOptionHolder(parent, viewType);
    }

    public OptionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list reference; later edits to that list appear only after another
     * notify call.
     */
    public void setOptions(List<AbroadQuestionEntity.DataBean.AbroadQuestion.Option> options) {
        this.options = options;
        notifyDataSetChanged();
    }

    public OptionHolder createOptionHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_option, parent, false);
        return new OptionHolder(view);
    }

    public void bindOption(final OptionHolder holder, int position) {
        holder.wordView.setText(options.get(position).word);
        holder.titleView.setText(options.get(position).title);
        // A click handler is attached only if the listener is already set when the row is bound.
        // Setting the listener later affects only rows bound after that.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind, so a row that has
                    // moved still reports its current option. NO_POSITION means the row is being
                    // removed or an update is waiting for layout, so the click is dropped.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onOptionClick(options.get(pos));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    class OptionHolder extends RecyclerView.ViewHolder {

        TextView wordView;
        TextView titleView;

        OptionHolder(View itemView) {
            super(itemView);
            wordView = itemView.findViewById(R.id.tv_word);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }

    private OptionClickListener listener;

    public interface OptionClickListener {
        void onOptionClick(AbroadQuestionEntity.DataBean.AbroadQuestion.Option option);
    }

    public void setOptionClickListener(OptionClickListener listener) {
        this.listener = listener;
    }
}
