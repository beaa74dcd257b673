/*
 * Shows a list of suggestion strings, one text row each, and reports a tapped row's string and
 * position to a SuggestionClickListener. setSuggestions swaps in a new list and redraws every row;
 * a null list shows no rows. onCreateViewHolder and onBindViewHolder hand off to
 * createSuggestionHolder and bindSuggestion. Because only SuggestionHolder is ever created, the
 * cast in binding always holds.
 */
package com.lanletro.www.bailitopnews.module.report.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;

import java.util.List;

public class SuggestionAdapter extends RecyclerView.Adapter {

    private List<String> suggestions;
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createSuggestionHolder, so this cast matches.
        bindSuggestion((SuggestionHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSuggestionHolder(parent, viewType);
    }

    public SuggestionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list reference; later edits to that list appear only after another
     * notify call.
     */
    public void setSuggestions(List<String> suggestions) {
        this.suggestions = suggestions;
        notifyDataSetChanged();
    }

    public SuggestionHolder createSuggestionHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sugestion, parent, false);
        return new SuggestionHolder(view);
    }

    public void bindSuggestion(final SuggestionHolder holder, int position) {
        holder.textView.setText(suggestions.get(position));
        // A click handler is attached only if the listener is already set when the row is bound.
        // Rows bound before the listener is set get no click handling.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so it reflects moves since
                    // bind. NO_POSITION marks a row being removed or an update waiting for layout,
                    // and the click is ignored.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The listener gets the adapter position along with the text, which stays
                    // valid only until the list changes.
                    listener.onSuggestionClick(suggestions.get(adapterPosition), adapterPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return suggestions == null ? 0 : suggestions.size();
    }

    class SuggestionHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public SuggestionHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_sugestion);
        }
    }

    private SuggestionClickListener listener;

    public interface SuggestionClickListener {
        void onSuggestionClick(String suggestion, int position);
    }

    public void setOnSuggestionClickListener(SuggestionClickListener listener) {
        this.listener = listener;
    }
}
