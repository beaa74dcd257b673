/*
 * Shows one public course as a single row, with only the load-error view visible until bindCourse
 * is called. bindCourse fills in the title and, for live courses, the time range and a status tag;
 * an unknown course type returns the page to the error state. Views are bound through ButterKnife
 * in onCreateView and released in onDestroyView, so bindCourse must run between those two.
 * Clicking the content area asks the host PublicCourseDetailActivity to show its network-type
 * dialog.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.PublicCourseInfoEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.PublicCourseDetailActivity;
import com.lanletro.www.bailitopnews.utils.DateUtils;
import com.lanletro.www.bailitopnews.utils.ImageLoader;

public class PublicLessonFragment extends Fragment {
    @BindView(R.id.tv_load_error)
    TextView tvLoadError;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.ll_item_root)
    LinearLayout llItemRoot;
    Unbinder binder;

    /**
     * Saved in onCreateView for image loading, colours and the click handler; the click handler
     * casts it, so the host must be a PublicCourseDetailActivity.
     */
    private Activity activity;

    public static PublicLessonFragment newInstance() {
        return new PublicLessonFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_public_lesson, container, false);
        binder = ButterKnife.bind(this, view);
        activity = getActivity();
        // Starts in the error state, with the row invisible but still taking up its space until
        // data arrives.
        tvLoadError.setVisibility(View.VISIBLE);
        llItemRoot.setVisibility(View.INVISIBLE);
        return view;
    }

    public void bindCourse(PublicCourseInfoEntity.CourseData courseData) {
        tvLoadError.setVisibility(View.GONE);
        llItemRoot.setVisibility(View.VISIBLE);
        tvTitle.setText(courseData.lessonTitle);
        String tagText = "";
        // Grey is the default tag colour, used for the not-started state.
        int colorId = R.color.grey_text_color;
        switch (courseData.courseType) {
            case "liveOpen":
                ImageLoader.loadResourceImage(activity, ivIcon, R.drawable.task_live);
                tvTime.setVisibility(View.VISIBLE);
                // The times are in seconds and are scaled to milliseconds; the 1000L keeps the
                // product in long arithmetic so large values do not overflow int.
                tvTime.setText(DateUtils.formatTimeRangeFlagged(true, courseData.startTime * 1000L, courseData.endTime * 1000L));
                // A tagStatus of 5 shows replay and 1 shows live; any other value shows not
                // started in grey.
                if (5 == courseData.tagStatus){
                    tagText = "回放";
                    colorId = R.color.live_replay_color;
                } else if (1 == courseData.tagStatus) {
                    tagText = "直播中";
                    colorId = R.color.live_living_color;
                } else {
                    tagText = "未开始";
                }
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText(tagText);
                tvTag.setTextColor(activity.getResources().getColor(colorId));
                break;
            case "open":
                ImageLoader.loadResourceImage(activity, ivIcon, R.drawable.task_video);
                tvTime.setVisibility(View.GONE);
                tvTag.setVisibility(View.GONE);
                break;
            // Any course type other than "liveOpen" and "open" reverts to the error state,
            // although the title set above stays.
            default:
                tvLoadError.setVisibility(View.VISIBLE);
                llItemRoot.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.ll_content)
    public void onViewClicked() {
        ((PublicCourseDetailActivity)activity).showNetTypeDialog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, so no bound view may be used after this point.
        binder.unbind();
    }
}
