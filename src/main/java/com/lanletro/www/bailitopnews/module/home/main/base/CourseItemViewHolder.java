/*
 * Binds one course row of a RecyclerView list from a SetCourseItemEntity: cover image, title,
 * price, VIP and discount tags and student count. A click opens one of two detail screens, chosen
 * by whether the entity is a set course. Layouts that also contain the three live views get a live
 * tag, time range and status. For those rows bind computes tagStatus from the current clock and
 * writes it back into the entity, and openDetail later passes that value on as the live type. Long
 * clicks are wired separately through setOnItemLongClick, which reports a position to a
 * PositionListener.
 */
package com.lanletro.www.bailitopnews.module.home.main.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.SetCourseItemEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.PublicCourseDetailActivity;
import com.lanletro.www.bailitopnews.module.home.me.course.PositionListener;
import com.lanletro.www.bailitopnews.utils.DateUtils;
import com.lanletro.www.bailitopnews.utils.ImageLoader;

public class CourseItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Row container that receives the click and long-click listeners; it is protected, like
     * context, so subclasses can reach it.
     */
    protected LinearLayout courseLayout;

    private ImageView picture;
    private TextView title;
    private TextView price;
    private TextView vipTag;
    private TextView discountTag;
    private TextView studentNum;

    /**
     * These three views are looked up by id like the rest, so they are null when the inflated
     * layout has no such ids; bind checks for that before touching them.
     */
    private TextView liveTag;
    private TextView liveDate;
    private TextView liveStatus;

    protected Context context;

    /**
     * The context is used for image loading, resource colors and starting the detail activities,
     * so it must be able to start activities.
     */
    public CourseItemViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        courseLayout = (LinearLayout) itemView.findViewById(R.id.ll_course_item);
        picture = (ImageView) itemView.findViewById(R.id.iv_pic);
        title = (TextView) itemView.findViewById(R.id.tv_title);
        price = (TextView) itemView.findViewById(R.id.tv_price);
        studentNum = (TextView) itemView.findViewById(R.id.tv_student_num);
        vipTag = (TextView) itemView.findViewById(R.id.tv_vip);
        discountTag = (TextView) itemView.findViewById(R.id.tv_discount);

        liveTag = (TextView) itemView.findViewById(R.id.tv_live_tag);
        liveDate = (TextView) itemView.findViewById(R.id.tv_live_date);
        liveStatus = (TextView) itemView.findViewById(R.id.tv_live_status);
    }

    /**
     * Each call replaces the click listener, so a recycled holder opens the entity bound last
     * rather than an earlier one.
     */
    public void bind(final SetCourseItemEntity entity) {
        // Below API 21 the image goes through the rounded loader with a radius argument of 10;
        // from API 21 on, the plain loader is used.
        if (Build.VERSION.SDK_INT < 21) {
            ImageLoader.loadRoundedImage(context, picture, entity.largePicture, 10);
        } else {
            ImageLoader.loadImage(context, picture, entity.largePicture);
        }
        // Set courses show setTitle; every other course shows courseTitle.
        title.setText(entity.isSetCourse() ? entity.setTitle : entity.courseTitle);
        boolean isFree = entity.isFree();
        // A paid price of 99 is shown as "¥ 99"; a free course shows the fixed free text instead.
        price.setText(isFree ? "免费" : "¥ " + entity.price);

        // Both branches set a color because holders are recycled; setting it in only one case
        // would let a row keep the previous item's color.
        if (isFree) {
            price.setTextColor(context.getResources().getColor(R.color.normal_text_color));
        } else {
            price.setTextColor(context.getResources().getColor(R.color.red_text_color));
        }

        // Only the exact string "0" hides the tag; null or any other value, such as "1", shows it.
        if ("0".equals(entity.isVip)) {
            //不是vip专享
            vipTag.setVisibility(View.GONE);
        } else {
            vipTag.setVisibility(View.VISIBLE);
        }

        // Same rule as the VIP tag: only "0" hides the discount tag, and null shows it.
        if ("0".equals(entity.disStatus)) {
            discountTag.setVisibility(View.GONE);
        } else {
            discountTag.setVisibility(View.VISIBLE);
        }

        studentNum.setText(entity.studentNum + "人学习");
        courseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetail(entity);
            }
        });

        // Layouts without the live views stop here; the click listener has already been set above,
        // so those rows still open their detail screen.
        if (liveDate == null || liveTag == null || liveStatus == null) {
            return;
        }
        // The live section appears only for courseType "liveOpen" or recommended courses.
        // Otherwise it is set INVISIBLE, which keeps its space in the layout, unlike GONE.
        if (!"liveOpen".equals(entity.courseType) && !entity.isRecommendCourse) {
            liveTag.setVisibility(View.INVISIBLE);
            liveDate.setVisibility(View.INVISIBLE);
            liveStatus.setVisibility(View.INVISIBLE);
        } else {
            // This must run before the switch, because the switch reads the tagStatus it assigns.
            updateTagStatus(entity);
            liveTag.setVisibility(View.VISIBLE);
            liveDate.setVisibility(View.VISIBLE);
            //1 正在直播  4 即将直播  5 直播结束
            switch (entity.tagStatus) {
                case 1:
                    // startTime and endTime are in seconds; multiplying by 1000L turns them into
                    // milliseconds in long arithmetic, e.g. 1500000000 s becomes 1500000000000 ms.
                    // The live case passes false as the flag, while the other cases pass true.
                    liveDate.setText(DateUtils.formatTimeRangeFlagged(false, entity.startTime * 1000L, entity.endTime * 1000L));
                    break;
                case 4:
                    liveDate.setText(DateUtils.formatTimeRangeFlagged(true, entity.startTime * 1000L, entity.endTime * 1000L));
                    break;
                case 5:
                    liveDate.setText("");
                    break;
                // updateTagStatus assigns only 1, 4 or 5, so on this path the default branch does
                // not run.
                default:
                    liveDate.setText(DateUtils.formatTimeRangeFlagged(true, entity.startTime * 1000L, entity.endTime * 1000L));
                    break;
            }
            // The status view is shown only while the course is live.
            liveStatus.setVisibility(entity.tagStatus == 1 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 1.如果当前系统时间在直播时间段 则直播状态为1
     * 2.如果当前系统时间在直播时间段之前，则直播状态为4
     * 3.否则直播状态为5
     *
     * @param entity entity
     */
    private void updateTagStatus(SetCourseItemEntity entity) {
        // Example with startTime 1000 and endTime 2000: at 1500000 ms the status is 1, and at
        // 500000 ms it is 4. At exactly 1000000 ms or 2000000 ms neither strict comparison holds,
        // so the boundaries fall through to 5.
        long currentTime = System.currentTimeMillis();
        if (currentTime > entity.startTime * 1000L && currentTime < entity.endTime * 1000L) {
            entity.tagStatus = 1;
        } else if (currentTime < entity.startTime * 1000L) {
            entity.tagStatus = 4;
        } else {
            entity.tagStatus = 5;
        }
    }

    /**
     * Set courses pass the set id, image URL and current course id. Other courses pass the course
     * id, image URL, courseType and tagStatus. It is protected, so subclasses can change the
     * target.
     */
    protected void openDetail(SetCourseItemEntity entity) {
        if (entity.isSetCourse()) {
            Intent intent = new Intent(context, CourseDetailsActivity.class);
            intent.putExtra("set_id", entity.setId);
            intent.putExtra("set_img_url", entity.largePicture);
            intent.putExtra("current_course_id", entity.courseId);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, PublicCourseDetailActivity.class);
            intent.putExtra("course_id", entity.courseId);
            intent.putExtra("course_img_url", entity.largePicture);
            intent.putExtra("course_type", entity.courseType);
            // tagStatus was recomputed only if the last bind took the live branch; for other rows
            // the entity's existing value is sent unchanged.
            intent.putExtra("live_type", entity.tagStatus);
            context.startActivity(intent);
        }
    }

    /**
     * The position is captured when this is called, so it must be called again after the holder is
     * rebound; otherwise the listener keeps reporting the old position.
     */
    public void setOnItemLongClick(final int position, final PositionListener listener) {
        courseLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onPositionSelected(position);
                // Returning true consumes the long click, so the click does not also fire on release.
                return true;
            }
        });
    }
}
