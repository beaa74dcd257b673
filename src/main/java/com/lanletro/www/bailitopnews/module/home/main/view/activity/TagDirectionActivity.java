/*
 * Lets the user pick a specific tag for an education stage. The presenter loads tag groups for
 * that stage, and showTags adds one titled section per group, each with a three-column grid of
 * tags. On the first run, choosing a tag saves it to prefs and opens the home screen; on later
 * runs it posts a TagRefreshEvent instead. Either way, a logged-in user's choice is also
 * submitted, and then the screen closes. Reselect returns to the education picker with the current
 * stage.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseTransActivity;
import com.lanletro.www.bailitopnews.model.course.TagCommonBean;
import com.lanletro.www.bailitopnews.model.course.TagDirectionBean;
import com.lanletro.www.bailitopnews.model.course.TagEducationBean;
import com.lanletro.www.bailitopnews.model.event.TagRefreshEvent;
import com.lanletro.www.bailitopnews.module.home.HomeActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.TagAdapter;
import com.lanletro.www.bailitopnews.module.home.main.view.coursedetail.TagDirectionPresenter;
import com.lanletro.www.bailitopnews.module.home.main.view.coursedetail.TagDirectionView;
import com.lanletro.www.bailitopnews.utils.DeviceUtils;
import com.lanletro.www.bailitopnews.utils.PrefsUtils;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 标签方向选择
 */

public class TagDirectionActivity extends BaseTransActivity implements TagDirectionView{
    private TagDirectionPresenter presenter;
    private String education;
    private LayoutInflater inflater;


    @BindView(R.id.ll_direction_tag)
    LinearLayout llDirectionTag;
    @BindView(R.id.tv_which_in)
    TextView tvWhichIn;
    @BindView(R.id.tv_reselect)
    TextView tvReselect;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    private String mainTag;
    private boolean isFirstShow;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_direction);
        ButterKnife.bind(this);

        // The flag defaults to true when unset. On the first show the close icon is hidden, so the
        // user has to pick a tag.
        isFirstShow = PrefsUtils.getBoolean(BaseApplication.mAppContext,"is_first_show_tag_new",true);
        if (isFirstShow) {
            ivClose.setVisibility(View.GONE);
        }
        presenter = new TagDirectionPresenter(this);

        // The saved tag is handed to each TagAdapter, with "" when none is saved.
        mainTag = PrefsUtils.getStringOrDefault(BaseApplication.mAppContext, "tag_main","");
        education = getIntent().getStringExtra("education");
        // The stage comes from the intent first, then from the saved "tag_edu". If both are empty,
        // no tags are loaded and the stage text stays unset.
        if (TextUtils.isEmpty(education)) {
            education = PrefsUtils.getString(BaseApplication.mAppContext, "tag_edu");
        }
        if (!TextUtils.isEmpty(education)) {
            tvWhichIn.setText("所处阶段：" + education);
            presenter.loadTags("course", education);
        }

        tvReselect.setBackgroundResource(R.drawable.bg_live_today);
        // The vertical padding is a quarter of the horizontal padding; for example, if dp8 is 24
        // px, the padding is 24 px on the sides and 6 px at top and bottom.
        int dp8 = DeviceUtils.dipToPx(8.0f);
        tvReselect.setPadding(dp8,dp8/4,dp8,dp8/4);
        tvReselect.setTextColor(getResources().getColor(R.color.calendar_title_text_color));
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }
    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Load errors are ignored, and the screen stays empty.
     */
    @Override
    public void showError(String msg) {
    }

    @Override
    public void showTags(TagDirectionBean eventBean) {
        inflater = LayoutInflater.from(this);
        final List<TagCommonBean> groups;
        groups = eventBean.data;
    // Each group's children get the group name as parentName before they are flattened for the
    // adapter.
    for (int i = 0; i < groups.size(); i++) {
        final List<TagCommonBean> tags = groups.get(i).children;
        for(int j=0;j<tags.size();j++){
            tags.get(j).parentName = groups.get(i).name;
        }
        final List<TagCommonBean> newTags = presenter.flattenTags(tags);
        View view = inflater.inflate(R.layout.item_tag_direction,null,false);
        final TextView tvTagName = (TextView) view.findViewById(R.id.tv_tag_name);
        final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        tvTagName.setText(groups.get(i).name);
        // These values are raw pixels, not dp.
        tvTagName.setPadding(10,5,10,5);

        // The group index is captured so that the click listener can read the group's code.
        final int index = i;
        final TagAdapter tagAdapter = new TagAdapter(this, newTags,mainTag);
        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        tagAdapter.setListener(new TagAdapter.OnTagClickListener() {
            @Override
            public void onTagSelected(TagCommonBean bean) {
                // isFirstShow is read once in onCreate, so it decides the path for every tag
                // selected while this screen is open.
                if (isFirstShow) {
                    //跳转的是 首页
                    PrefsUtils.putString(BaseApplication.mAppContext, "tag_main",bean.name);
                    PrefsUtils.putString(BaseApplication.mAppContext, "category_id",bean.id);
                    PrefsUtils.putString(BaseApplication.mAppContext, "tag_code",groups.get(index).code);

                    Intent intent = new Intent(TagDirectionActivity.this, HomeActivity.class);
                    startActivity(intent);
                } else {
                    // The event carries the tag id, the group code and the tag name, the same
                    // values the first-run path saves to prefs.
                    EventBus.getDefault().post(new TagRefreshEvent(bean.id,groups.get(index).code,bean.name));
                }

                // The stage submitted is read back from prefs, not from the education field; both
                // the stage and the chosen tag are sent as JSON strings.
                if (BaseApplication.isLogined()) {
                    Gson gson = new Gson();
                    String educationName = PrefsUtils.getString(BaseApplication.mAppContext, "tag_edu");
                    String educationId = PrefsUtils.getString(BaseApplication.mAppContext, "education_id");
                    TagEducationBean.DataBean educationBean = new TagEducationBean.DataBean();
                    educationBean.id = educationId;
                    educationBean.name = educationName;
                    String educationStr = gson.toJson(educationBean);
                    String selectStr = gson.toJson(bean);
                    presenter.submitChoice(educationStr,selectStr,groups.get(index).code);
                }
                // Closes the screen after every selection, on both paths.
                onBackPressed();
            }
        });
        recyclerView.setAdapter(tagAdapter);
        llDirectionTag.addView(view);
    }
    }


    @OnClick({R.id.iv_close, R.id.tv_reselect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                onBackPressed();
                break;
            // Passes the current stage as already_select and closes this screen, so the education
            // picker replaces it.
            case R.id.tv_reselect:
                Intent intent = new Intent(this, TagEducationActivity.class);
                intent.putExtra("already_select",education);
                startActivity(intent);
                finish(); //重新选择，直接关闭
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("选择具体标签页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("选择具体标签页面");
    }

    /**
     * Also used by the close icon and by tag selection, so every exit plays the slide-down
     * animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.bottom_slient, R.anim.bottom_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and cancels the presenter's pending work.
        presenter.unsubscribeAll();
    }
}
