/*
 * Shows an answer card as a grid in which full-width title rows are mixed in with numbered answer
 * cells. Title rows live in a sparse map keyed by adapter position and filled through putTitle,
 * while answer cells come from the item list. getItemCount adds the two counts, and binding turns
 * an adapter position into an item index by subtracting the titles that come before it. The status
 * string switches between a result view, where cells are colored by the student's outcome and the
 * first title can show the filter checkbox, and a plain view, where cells only show whether they
 * were answered.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.AnswerGridItem;

import java.util.List;

public class AnswerGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<AnswerGridItem> items;
    private String status;
    /**
     * Adapter positions of title rows mapped to their text. SparseArray keeps its keys sorted in
     * ascending order, and the index mapping in onBindViewHolder relies on that order.
     */
    private SparseArray<String> titles = new SparseArray<>();

    private OnItemClickListener itemClickListener;
    private OnToggleListener checkedListener;

    public AnswerGridAdapter(Context context,  List<AnswerGridItem> items, String status) {
        this.context = context;
        this.items = items;
        this.status = status;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // viewType is the position itself for title rows and the position plus 100000 for answer
        // cells (see getItemViewType), so looking it up in the title map tells the two apart here.
        if (isTitlePosition(viewType)) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_grid_title, parent, false);
            holder = new TitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_grid_management, parent, false);
            holder = new AnswerItemViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isTitlePosition(position)) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            // Only the title at position 0 shows the answer-card label and, in the two result
            // statuses, the state row that holds the checkbox.
            if(position == 0) {
                titleViewHolder.answerCardText.setVisibility(View.VISIBLE);
                titleViewHolder.stateLayout.setVisibility(getCheckBoxVisibility());
            } else {
                titleViewHolder.answerCardText.setVisibility(View.GONE);
                titleViewHolder.stateLayout.setVisibility(View.GONE);

            }
            titleViewHolder.titleText.setText(titles.get(position));

            titleViewHolder.onlyWrongCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // After clearing, getItemCount and isTitlePosition see no title rows until
                    // putTitle is called again. The listener is called without a check, so
                    // setCheckedListener has to be called before the checkbox can be toggled.
                    titles.clear();
                    checkedListener.onCheckedChanged3(isChecked);
                }
            });
        } else {
            // Map the adapter position to an item index by skipping the title rows before it
            int pos = position;
            for (int i = 0; i < titles.size(); i++) {
                int title = titles.keyAt(i);
                // Past the last title, every title comes before the cell, so the whole title count
                // is subtracted: with titles at 0 and 5, position 7 becomes item 5.
                if(position > titles.keyAt(titles.size()-1)) {
                    position = position - titles.size();
                    break;
                }
                // Between title i and title i+1, exactly i+1 titles come before the cell: with
                // titles at 0 and 5, position 3 gives 3 - 1 = item 2.
                if (title < pos && pos < titles.keyAt(i+1)) {
                    position =  position  - (i + 1);
                    break;
                }
            }

            AnswerItemViewHolder answerItemViewHolder = (AnswerItemViewHolder) holder;
            answerItemViewHolder.text.setText(items.get(position).getText());

            // In the two result statuses the cell is styled by the student's outcome, and its
            // click reports a number taken from the cell text rather than the list index.
            if(status.equals("finished") || status.equals("reviewing")) {
                applyItemStyle(items.get(position), answerItemViewHolder.text);
                final int finalPosition = position;
                answerItemViewHolder.root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The cell text is parsed as an integer and reduced by one, so a cell
                        // reading "3" reports 2. Text that is not numeric makes Integer.valueOf
                        // throw.
                        itemClickListener.onAnswerClick(Integer.valueOf(items.get(finalPosition).getText()) - 1);
                    }
                });
                // Returning here skips the answered/unanswered background set below.
                return;
            }

            // Outside the result statuses the background only shows whether the item was answered
            // (isMake).
            Drawable answerDrawable = null;
            if (items.get(position).isMake()) {
                answerDrawable =  context.getResources().getDrawable(R.drawable.answer_card_make_shape);
            } else {
                answerDrawable = context.getResources().getDrawable(R.drawable.answer_card_num_shape);
            }

            answerItemViewHolder.text.setBackground(answerDrawable);
            final int finalPosition1 = position;
            answerItemViewHolder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Here the reported value is the item index worked out above, e.g. 2 for
                    // adapter position 3 with titles at 0 and 5.
                    itemClickListener.onAnswerClick(finalPosition1);
                }
            });
        }
    }

    // Sets background and text color according to the student's answer status
    private void applyItemStyle(AnswerGridItem answerGridItem, TextView tvItem) {
        Drawable drawable = null;
        // "partRight" and "wrong" share the same background. A status that matches no case leaves
        // drawable null, so the background is removed and the text keeps its previous color.
        switch (answerGridItem.getStudentStatus()) {
            case "none":
                drawable = context.getResources().getDrawable(R.drawable.answer_card_waid_bg);
                tvItem.setTextColor(context.getResources().getColor(R.color.whit_text_color));
                break;
            case "right":
                drawable = context.getResources().getDrawable(R.drawable.answer_card_right_bg);
                tvItem.setTextColor(context.getResources().getColor(R.color.whit_text_color));
                break;
            case "partRight":
                drawable = context.getResources().getDrawable(R.drawable.answer_card_wrong_bg);
                tvItem.setTextColor(context.getResources().getColor(R.color.whit_text_color));
                break;
            case "wrong":
                drawable = context.getResources().getDrawable(R.drawable.answer_card_wrong_bg);
                tvItem.setTextColor(context.getResources().getColor(R.color.whit_text_color));
                break;
            case "noAnswer":
                drawable = context.getResources().getDrawable(R.drawable.answer_card_num_shape);
                tvItem.setTextColor(context.getResources().getColor(R.color.normal_text_color));
                break;
        }
        tvItem.setBackground(drawable);
    }

    private int getCheckBoxVisibility() {
        if(status.equals("finished") || status.equals("reviewing")) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    @Override
    public int getItemCount() {
        // The row total is the answer items plus the registered titles, so a title only counts
        // once putTitle has added it.
        return items.size() + titles.size();
    }

    @Override
    public int getItemViewType(int position) {
      // The 100000 offset keeps answer-cell types from colliding with title positions used as
      // types. Every position gets its own type, so a recycled holder is only reused for the same
      // position.
      return !isTitlePosition(position) ? position + 100000 : position;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The layout manager is cast to GridLayoutManager, so the RecyclerView must use one. Title
        // rows span the whole row and answer cells take one span each.
        final  GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return isTitlePosition(position) ? layoutManager.getSpanCount() : 1;
            }
        });
    }

    /**
     * A position is a title only when the map holds non-null text for it.
     */
    private boolean isTitlePosition(int position) {
        return titles.get(position) != null;
    }

    /**
     * The position is counted in the final list, titles included. Putting a title at a position
     * that already has one replaces it.
     */
    public void putTitle(int position, String title) {
        titles.put(position, title);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setCheckedListener(OnToggleListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    public interface OnToggleListener {
        /**
         * Receives the checkbox state after the title map has been cleared.
         */
        void onCheckedChanged3(boolean homeWorkMode);
    }

    public interface OnItemClickListener {
        public  void onAnswerClick(int position);
    }

    public static class AnswerItemViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        View root;

        AnswerItemViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_text);
            root = itemView;
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        CheckBox onlyWrongCheckBox;
        LinearLayout stateLayout;
        TextView answerCardText;

        TitleViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_grid_item_title);
            answerCardText = itemView.findViewById(R.id.tv_answer_card);
            stateLayout = itemView.findViewById(R.id.ll_answer_state);
            onlyWrongCheckBox = itemView.findViewById(R.id.cb_only_wrong);

        }
    }
}
