/*
 * Lists test result lines, each row getting a background and text color from its line number. The
 * two text colors are looked up once in the constructor and reused by every bind.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.TestPaperResultItem;

import java.util.List;

public class TestResultAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;

    private int correctColor;
    /**
     * Used for every line other than 0.
     */
    private int wrongColor;

    private List<TestPaperResultItem> results;

    public TestResultAdapter(Context context, List<TestPaperResultItem> results) {
        inflater = LayoutInflater.from(context);
        this.results = results;

        correctColor = context.getResources().getColor(R.color.whit_text_color);
        wrongColor = context.getResources().getColor(R.color.normal_text_color);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createResultHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindResult((ResultViewHolder) holder, position);
    }

    @NonNull
    public ResultViewHolder createResultHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_test_result, parent, false);
        return new ResultViewHolder(view);
    }

    public void bindResult(@NonNull ResultViewHolder holder, int position) {
        TestPaperResultItem result = results.get(position);
        if (result.currentLine == 0) {
            holder.root.setBackgroundResource(R.drawable.bg_test_red_bg);
            holder.resultText.setTextColor(correctColor);
        } else {
            // 偶数行设置背景为蓝色；奇数行设置为粉色
            holder.root.setBackgroundResource(result.currentLine%2 == 0 ? R.drawable.bg_test_blue_bg : R.drawable.bg_test_pink_bg);
            holder.resultText.setTextColor(wrongColor);
        }

        // A null or empty result shows empty text.
        holder.resultText.setText(TextUtils.isEmpty(result.result) ? "" : result.result);
    }

    @Override
    public int getItemCount() {
        // A null result list gives no rows.
        return results == null ? 0 : results.size();
    }

    /**
     * Static because it needs no adapter state. It looks up the root layout and the text view once
     * per inflated row.
     */
    static class ResultViewHolder extends RecyclerView.ViewHolder{
        LinearLayout root;
        TextView resultText;

        ResultViewHolder(@NonNull View view) {
            super(view);
            root = (LinearLayout) view.findViewById(R.id.ll_root);
            resultText = (TextView) view.findViewById(R.id.tv_text);
        }
    }
}
