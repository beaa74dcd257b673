/*
 * Multitype binder for one test-paper result row in the homework list. The status picks the
 * branch. "reviewing" and "finished" show a score line, end date and review label, and a tap opens
 * HomeworkResultActivity. Any other status, null included, shows an unsubmitted label, and a tap
 * opens HomeworkTaskActivity. In both branches a missing tasks object gives a toast instead of
 * navigation. The constructor's context supplies colours and starts the activities.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.HomeworkResultActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.HomeworkTaskActivity;
import com.lanletro.www.bailitopnews.utils.DateUtils;
import com.lanletro.www.bailitopnews.utils.ToastUtils;

public class PaperResultBinder extends me.drakeet.multitype.ItemViewBinder {

    private Context context;

    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The item must be a PaperResultBean; any other type fails the cast.
        bindPaperResult((PaperResultViewHolder) holder, (MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean) item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    public PaperResultBinder(Context context) {
        this.context = context;
    }

    @NonNull
    protected PaperResultViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_my_homework_paper, parent, false);
        return new PaperResultViewHolder(view);
    }

    protected void bindPaperResult(@NonNull PaperResultViewHolder holder, @NonNull final MyHomeworkEntity.OuterData.CourseHomework.PaperResultBean item) {
        holder.titleView.setText(item.paperName);
        // equals is called on the constant, so a null status falls to the unsubmitted branch
        // without an exception.
        if ("reviewing".equals(item.status) || "finished".equals(item.status)) {
            boolean isFinished = "finished".equals(item.status);
            // When homeworks is present, a finished paper shows right over total: rightItemCount 8
            // and itemCount 10 give 对 8 / 共 10 题. A paper under review shows only the total. When
            // homeworks is absent, only the right count is shown.
            if (item.homeworks != null)
                holder.resultView.setText(isFinished ? String.format("对 %s / 共 %s 题", item.rightItemCount, item.homeworks.itemCount) : String.format("共 %s 题", item.homeworks.itemCount));
            else
                holder.resultView.setText(String.format("对 %s 题", item.rightItemCount));
            // endTime is multiplied by 1000L, so 60 becomes 60000; the long literal keeps the
            // product from overflowing int.
            holder.dateView.setText(DateUtils.formatSmartTime(item.endTime * 1000L));
            holder.statusView.setText(isFinished ? "已批阅" : "批阅中");
            holder.statusView.setTextColor(context.getApplicationContext().getResources().getColor(isFinished ? R.color.test_status_finished_color : R.color.test_status_reviewing_color));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // tasks is checked at tap time, so the row stays clickable and answers with a
                    // toast when tasks is missing.
                    if (item.tasks == null) {
                        ToastUtils.showLongToast("课程任务已关闭，请联系老师");
                    } else {
                        // The result screen receives the task title, the task id and this result's
                        // id.
                        Intent intent = new Intent(context, HomeworkResultActivity.class);
                        intent.putExtra("task_title", item.tasks.title);
                        intent.putExtra("task_id", item.tasks.id);
                        intent.putExtra("result_id", item.id);
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            if (item.homeworks != null)
                holder.resultView.setText(String.format("共 %s 题", item.homeworks.itemCount));
            else
                holder.resultView.setText("");
            // Date and status are set on every bind so a recycled holder never shows a previous
            // row's values.
            holder.dateView.setText("");
            holder.statusView.setText("未提交");
            holder.statusView.setTextColor(context.getApplicationContext().getResources().getColor(R.color.red_text_color));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.tasks == null) {
                        ToastUtils.showLongToast("课程任务已关闭，请联系老师");
                    } else {
                        // The task screen gets testId under media_id, not the result id, along
                        // with the task title and id.
                        Intent intent = new Intent(context, HomeworkTaskActivity.class);
                        intent.putExtra("task_title", item.tasks.title);
                        intent.putExtra("media_id", item.testId);
                        intent.putExtra("task_id", item.tasks.id);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Holds the four text views, found once for each created row.
     */
    static class PaperResultViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView statusView;
        TextView resultView;
        TextView dateView;

        PaperResultViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            statusView = (TextView) itemView.findViewById(R.id.tv_status);
            resultView = (TextView) itemView.findViewById(R.id.tv_result);
            dateView = (TextView) itemView.findViewById(R.id.tv_date);
        }
    }
}
