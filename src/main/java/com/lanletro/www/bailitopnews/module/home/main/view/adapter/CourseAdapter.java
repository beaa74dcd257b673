/*
 * Binds course entries into RecyclerView rows, showing the title, enrollment count, a schedule
 * line, up to two teachers, and either a join button or a price block. Which pricing and
 * activity-label rules apply depends on the list type given to the constructor. In the discount
 * type, each row with a future discount end runs a CountdownView, and every started view is
 * recorded in a SparseArray so stopCountdowns can halt them together. Clicks go to the
 * CourseClickListener from setListener, which must be set before rows are bound for the join
 * button to get a handler. markEnrolled edits only the model, so the caller must rebind the row to
 * show the change.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.CourseMainEntity;
import com.lanletro.www.bailitopnews.utils.DateUtils;
import com.lanletro.www.bailitopnews.utils.ImageLoader;

import java.util.List;

// 课程列表 adapter
public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseViewHolder> {

    /**
     * Keys matched by the switch in onBindViewHolder; a list type with any other value skips the
     * type-specific price and activity-label handling.
     */
    private final String typeDiscount = "discount";
    private final String typeExperience = "experience";
    private final String typeBoutique = "boutique";

    private Context context;
    private LayoutInflater inflater;

    /**
     * Fixed in the constructor, so every row in one adapter takes the same switch branch.
     */
    private String listType;
    /**
     * Held by reference rather than copied, so changes made by the caller and by markEnrolled act
     * on the same list the adapter reads.
     */
    private List<CourseMainEntity.DataBeanX.DataBean> courses;
    /**
     * Entries are added whenever a discount countdown starts and are never removed; a recycled
     * holder keeps the same view and hashCode, so it overwrites its own entry instead of adding a
     * new one.
     */
    private SparseArray<CountdownView> countdownViews; // 以倒计时 View 的 hashCode 为 key 存储倒计时 View

    private CourseClickListener listener;

    /**
     * onCourseClick receives the whole course for a row tap; onEnrollClick receives the default
     * course id and the row position read at click time.
     */
    public interface CourseClickListener {
        void onCourseClick(CourseMainEntity.DataBeanX.DataBean course);
        void onEnrollClick(String courseId, int position);
    }

    public CourseAdapter(Context context, String type, List<CourseMainEntity.DataBeanX.DataBean> courses) {
        this.context = context;
        this.listType = type;
        this.courses = courses;
        inflater = LayoutInflater.from(this.context);

        countdownViews = new SparseArray<>();
    }

    public void setListener(CourseClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only the model changes here; the row shows the disabled enrolled button after it is bound
     * again, for example after notifyItemChanged(index). An index outside the list makes get
     * throw.
     */
    public void markEnrolled(int index) {
        courses.get(index).userEnroll = "已报名";
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.item_set_course_new, parent, false);
        return new CourseViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        final CourseViewHolder viewHolder = holder;
        // The course is looked up through the holder's current adapter position, and this final
        // reference is what the click listeners below capture.
        final CourseMainEntity.DataBeanX.DataBean course = courses.get(holder.getAdapterPosition());
        // 课程正标题
        viewHolder.courseTitle.setText(course.setTitle);
        // 报名人数
        viewHolder.studentNum.setText(course.studentNum + "人已报名");
        // userEnroll must not be null because equals is called on it. A recycled holder may still
        // carry the grey enrolled styling, so the else branch restores the button's original
        // background, colors, text and enabled state captured in the holder.
        if (course.userEnroll.equals("已报名")) {
            viewHolder.buttonLayout.setVisibility(View.VISIBLE);
            viewHolder.priceLayout.setVisibility(View.GONE);

            Drawable drawable=context.getResources().getDrawable(R.drawable.bg_main_already_in_btn);
            viewHolder.freeJoinButton.setBackground(drawable);
            int color = context.getResources().getColor(R.color.home_normal_text_color);
            viewHolder.freeJoinButton.setTextColor(color);
            viewHolder.freeJoinButton.setText("已报名");
            viewHolder.freeJoinButton.setEnabled(false);
        } else {
            viewHolder.freeJoinButton.setBackground(viewHolder.joinButtonBackground);
            viewHolder.freeJoinButton.setTextColor(viewHolder.joinButtonTextColors);
            viewHolder.freeJoinButton.setText(viewHolder.joinButtonText);
            viewHolder.freeJoinButton.setEnabled(true);
        }

        // 课程的时间
        if ("体验课".equals(course.courseType)) { // 体验课显示开课时间
            if (course.nextstartTime > 0) {
                String startTime = DateUtils.formatWithPattern(course.nextstartTime * 1000, "MM月dd日 HH:mm");
                viewHolder.courseDate.setText(startTime + "开课");
                viewHolder.courseDate.setVisibility(View.VISIBLE);
            } else {
                viewHolder.courseDate.setVisibility(View.GONE);
            }
        } else { // 正常周期的课程显示周期和课时数
            // Both ends are formatted up front, but the branches decide what is shown: times and
            // lessons both present give the range plus "共N课时"; times without lessons give the
            // range alone; a zero time with lessons gives only the count, so lessonNum 12 with
            // endTime 0 shows "共12课时"; any other combination hides the line.
            String startTime = DateUtils.formatWithPattern(course.startTime * 1000, "MM月dd日");
            String endTime = DateUtils.formatWithPattern(course.endTime * 1000, "MM月dd日");
            viewHolder.courseDate.setVisibility(View.VISIBLE);
            if (course.startTime > 0 && course.endTime > 0 && course.lessonNum > 0) {
                viewHolder.courseDate.setText(startTime + "-" + endTime + "    共" + course.lessonNum + "课时");
            } else if (course.startTime > 0 && course.endTime > 0 && course.lessonNum == 0) {
                viewHolder.courseDate.setText(startTime + "-" + endTime);
            } else if ((course.startTime == 0 || course.endTime == 0) && course.lessonNum > 0) {
                viewHolder.courseDate.setText("共" + course.lessonNum + "课时");
            } else {
                viewHolder.courseDate.setVisibility(View.GONE);
            }
        }

        // Only the first two entries are shown. With one entry the second slot is hidden, and with
        // none the block becomes INVISIBLE so it keeps its space. Each entry's avatar must be
        // non-null to read its middle image.
        if (course.teacherAndAssistant != null && course.teacherAndAssistant.size() > 0) {
            viewHolder.teachersLayout.setVisibility(View.VISIBLE);
            if (course.teacherAndAssistant.size() < 2) {
                viewHolder.secondTeacherAvatar.setVisibility(View.GONE);
                viewHolder.secondTeacherName.setVisibility(View.GONE);
                viewHolder.secondTeacherOcc.setVisibility(View.GONE);
                ImageLoader.loadCircleAvatar(context, course.teacherAndAssistant.get(0).avatar.middle, viewHolder.firstTeacherAvatar);
                viewHolder.firstTeacherName.setText(course.teacherAndAssistant.get(0).nickname);
                viewHolder.firstTeacherOcc.setText(course.teacherAndAssistant.get(0).courseUserType);
            } else {
                viewHolder.secondTeacherAvatar.setVisibility(View.VISIBLE);
                viewHolder.secondTeacherName.setVisibility(View.VISIBLE);
                viewHolder.secondTeacherOcc.setVisibility(View.VISIBLE);
                ImageLoader.loadCircleAvatar(context, course.teacherAndAssistant.get(0).avatar.middle, viewHolder.firstTeacherAvatar);
                viewHolder.firstTeacherName.setText(course.teacherAndAssistant.get(0).nickname);
                viewHolder.firstTeacherOcc.setText(course.teacherAndAssistant.get(0).courseUserType);

                ImageLoader.loadCircleAvatar(context, course.teacherAndAssistant.get(1).avatar.middle, viewHolder.secondTeacherAvatar);
                viewHolder.secondTeacherName.setText(course.teacherAndAssistant.get(1).nickname);
                viewHolder.secondTeacherOcc.setText(course.teacherAndAssistant.get(1).courseUserType);
            }
        } else {
            viewHolder.teachersLayout.setVisibility(View.INVISIBLE);
        }

        // The position is read when the button is clicked, not when bound, so it follows any moves
        // of the row since binding.
        if (listener != null) {
            viewHolder.freeJoinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onEnrollClick(course.defaultCourseId, holder.getAdapterPosition());
                }
            });
        }

        // Row taps report the course captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCourseClick(course);
            }
        });

        switch (listType) {
            case typeDiscount:
                viewHolder.alreadyOver.setVisibility(View.GONE);
                // discountEndTime is in seconds, while the countdown length is in milliseconds; an
                // end 30 s ahead gives 30000, which createCountdownConfig shows as seconds only.
                // alreadyOver is hidden at the start of this branch so a recycled row does not
                // keep an earlier expired label.
                if (course.discountEndTime > 0 && (course.discountEndTime * 1000) > System.currentTimeMillis()) { // 倒计时
                    long countdown = (course.discountEndTime * 1000) - System.currentTimeMillis();
                    viewHolder.countdownView.setVisibility(View.VISIBLE);
                    cn.iwgang.countdownview.DynamicConfig.Builder config = createCountdownConfig(countdown);
                    viewHolder.countdownView.dynamicShow(config.build());
                    viewHolder.countdownView.start(countdown);
                    viewHolder.countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                        @Override
                        public void onEnd(CountdownView cv) {
                            viewHolder.countdownView.stop();
                            viewHolder.countdownView.setVisibility(View.GONE);
                            viewHolder.alreadyOver.setVisibility(View.VISIBLE);
                        }
                    });
                    // Registered so stopCountdowns can later stop this view.
                    countdownViews.put(viewHolder.countdownView.hashCode(), viewHolder.countdownView);

                } else {
                    // A recycled view may still be running a countdown from an earlier course, so
                    // it is stopped here as well as hidden.
                    viewHolder.countdownView.stop();
                    viewHolder.countdownView.setVisibility(View.GONE);
                }

                viewHolder.activityName.setText(course.discountType); // 活动标签名称
                // discountType may be null or empty, which TextUtils guards against before
                // contains is called. Labels without the group-buy text get back the original
                // background captured in the holder.
                if (!TextUtils.isEmpty(course.discountType) && course.discountType.contains("拼团")) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.bg_limit_pt);
                    viewHolder.activityName.setBackground(drawable);
                } else {
                    viewHolder.activityName.setBackground(viewHolder.activityNameBackground);
                }

                // Enrolled rows keep the layout chosen earlier. Free courses show the join button
                // with the struck-through original price beside it; paid courses show the price
                // block with both prices.
                if (!course.userEnroll.equals("已报名")) {
                    if (course.price == 0) { // 免费课
                        viewHolder.priceLayout.setVisibility(View.GONE);
                        viewHolder.buttonLayout.setVisibility(View.VISIBLE);

                        viewHolder.oldPriceWithBtn.setVisibility(View.VISIBLE);
                        // setFlags replaces every paint flag, which clears anti-aliasing, so it is
                        // switched back on right after.
                        viewHolder.oldPriceWithBtn.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        viewHolder.oldPriceWithBtn.getPaint().setAntiAlias(true);
                        viewHolder.oldPriceWithBtn.setText("¥" + course.originPrice);
                    } else { // 付费课
                        viewHolder.buttonLayout.setVisibility(View.GONE);
                        viewHolder.priceLayout.setVisibility(View.VISIBLE);
                        viewHolder.oldPrice.setVisibility(View.VISIBLE);
                        viewHolder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        viewHolder.oldPrice.getPaint().setAntiAlias(true);
                        viewHolder.oldPrice.setText("¥" + course.originPrice);
                        viewHolder.price.setText("¥" + course.price);
                    }
                }
                break;
            case typeExperience:
            case typeBoutique:
                // Experience and boutique lists share this branch: no original price is shown and
                // the activity label is hidden.
                if (!course.userEnroll.equals("已报名")) {
                    if (course.price == 0) { // 免费课
                        viewHolder.priceLayout.setVisibility(View.GONE);
                        viewHolder.buttonLayout.setVisibility(View.VISIBLE);
                    } else { // 付费课
                        viewHolder.buttonLayout.setVisibility(View.GONE);
                        viewHolder.priceLayout.setVisibility(View.VISIBLE);
                        viewHolder.price.setText("¥" + course.price);
                    }
                }
                viewHolder.activityNameLayout.setVisibility(View.GONE);
                break;
            default:
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items move.
        return position;
    }

    @Override
    public int getItemCount() {
        return courses == null ? 0 : courses.size();
    }

    /**
     * Looks up the row's views once. It also captures the join button's default background, text
     * colors and text, plus the activity label background, so bind can restore them after styling
     * a recycled row differently.
     */
    public class CourseViewHolder extends RecyclerView.ViewHolder {

        TextView oldPrice;
        TextView oldPriceWithBtn;
        RelativeLayout activityNameLayout;
        TextView activityName;
        TextView freeJoinButton;
        RelativeLayout priceLayout;
        RelativeLayout buttonLayout;
        TextView price;
        TextView courseDate;
        TextView courseTitle;
        TextView studentNum;
        RelativeLayout teachersLayout;
        ImageView firstTeacherAvatar;
        TextView firstTeacherName;
        TextView firstTeacherOcc;
        ImageView secondTeacherAvatar;
        TextView secondTeacherName;
        TextView secondTeacherOcc;
        CountdownView countdownView;
        TextView alreadyOver;
        Drawable joinButtonBackground;
        ColorStateList joinButtonTextColors;
        CharSequence joinButtonText;
        Drawable activityNameBackground;

        public CourseViewHolder(@NonNull View itemView) {
            super(itemView);
            oldPrice = itemView.findViewById(R.id.tv_old_price);
            oldPriceWithBtn = itemView.findViewById(R.id.tv_old_price_with_btn);
            activityNameLayout = itemView.findViewById(R.id.rl_activity_name);
            activityName = itemView.findViewById(R.id.tv_activity_name);
            freeJoinButton = itemView.findViewById(R.id.tv_free_join);
            priceLayout = itemView.findViewById(R.id.rl_price);
            buttonLayout = itemView.findViewById(R.id.rl_btn);
            price = itemView.findViewById(R.id.tv_price);
            courseDate = itemView.findViewById(R.id.tv_course_date);
            courseTitle = itemView.findViewById(R.id.tv_course_title);
            studentNum = itemView.findViewById(R.id.tv_student_num);
            teachersLayout = itemView.findViewById(R.id.rl_teachers);
            firstTeacherAvatar = itemView.findViewById(R.id.iv_first_teacher);
            firstTeacherName = itemView.findViewById(R.id.tv_first_name);
            firstTeacherOcc = itemView.findViewById(R.id.tv_first_occ);
            secondTeacherAvatar = itemView.findViewById(R.id.iv_second_teacher);
            secondTeacherName = itemView.findViewById(R.id.tv_second_name);
            secondTeacherOcc = itemView.findViewById(R.id.tv_second_occ);
            countdownView = itemView.findViewById(R.id.countdown_view);
            alreadyOver = itemView.findViewById(R.id.tv_already_over);
            joinButtonBackground = freeJoinButton.getBackground();
            joinButtonTextColors = freeJoinButton.getTextColors();
            joinButtonText = freeJoinButton.getText();
            activityNameBackground = activityName.getBackground();
        }
    }

    /**
     * Hides larger units as the remaining time shrinks. Under 60000 ms only the units below
     * minutes remain, under 3600000 ms days and hours are hidden, and under 86400000 ms only days
     * are hidden. For example, 5400000 ms (90 minutes) falls in the last branch, so hours and
     * minutes show. At a day or more, the builder keeps the library defaults.
     */
    private cn.iwgang.countdownview.DynamicConfig.Builder createCountdownConfig(long countdown) {
        cn.iwgang.countdownview.DynamicConfig.Builder config = new cn.iwgang.countdownview.DynamicConfig.Builder();
        if (countdown < 1000 * 60) { // 不到 1 分钟时
            config.setShowDay(false);
            config.setShowHour(false);
            config.setShowMinute(false);
        } else if (countdown < 1000 * 60 * 60) { // 不到 1 小时时
            config.setShowDay(false);
            config.setShowHour(false);
        } else if (countdown < 1000 * 60 * 60 * 24) { // 不到 1 天时
            config.setShowDay(false);
        }

        return config;
    }

    /**
     * Stops every registered countdown without unregistering it, so a later call stops the same
     * views again. Each view is read back through its key.
     */
    public void stopCountdowns() {
        if (countdownViews == null || countdownViews.size() == 0) return;
        for (int i = 0; i < countdownViews.size(); i++) {
            int id = countdownViews.keyAt(i);
            CountdownView cv = countdownViews.get(id);
            if (cv != null) cv.stop();
        }
    }
}
