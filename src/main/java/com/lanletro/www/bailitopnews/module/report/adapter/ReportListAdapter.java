/*
 * Shows a fixed list of strings, drawing two positions as divider lines and every other position
 * as a text row. Each position reports itself as its own view type, which lets onCreateViewHolder
 * choose the layout by position. It also keeps holders from being reused across positions.
 */
package com.lanletro.www.bailitopnews.module.report.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;

import java.util.List;

public class ReportListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> items;

    private Context context;


    /**
     * The list is kept as given and never replaced, so it must not be null when getItemCount or
     * onCreateViewHolder run.
     */
    public ReportListAdapter(Context context, List<String> items){
        this.context=context;
        this.items=items;
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Positions 1 and items.size() - 4 become lines. Example: with 10 items, positions 1 and 6
        // use item_recyclerview_line, and their strings are never shown.
        if(viewType==1|| viewType==items.size()-4) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview_line, parent, false);
            holder= new LineHolder(view);
        }else{
            View view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview, parent, false);
            holder = new TextHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Line rows have no text view, so only TextHolder rows are bound.
        if(holder instanceof TextHolder) {
            ((TextHolder) holder).nameView.setText(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class TextHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        public TextHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
        }
    }

    public class LineHolder extends RecyclerView.ViewHolder{
        public LineHolder(View itemView) {
            super(itemView);

        }
    }
}
