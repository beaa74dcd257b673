/*
 * Hosts the home course tabs. It reads the chosen category id, its display name and a tag code
 * from PrefsUtils, asks a TagPresenter for tags, and builds one CourseFragmentNew page per tag in
 * a ViewPager linked to an XTabLayout. As the TagView, it receives the presenter's result in
 * onTagsLoaded or onTagsFailed. A TagRefreshEvent from EventBus saves a new category to
 * preferences and fetches tags again. initCategory must run before loadTags, so that categoryId is
 * set when fetchTags is called.
 */
package com.lanletro.www.bailitopnews.module.home.main.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.HomeBaseFragment;
import com.lanletro.www.bailitopnews.model.course.TagMainBean;
import com.lanletro.www.bailitopnews.model.event.TagRefreshEvent;
import com.lanletro.www.bailitopnews.module.home.HomeActivity;
import com.lanletro.www.bailitopnews.module.home.main.presenter.TagPresenter;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.PageFragmentAdapter;
import com.lanletro.www.bailitopnews.module.home.main.view.page.CourseFragmentNew;
import com.lanletro.www.bailitopnews.module.home.main.view.page.TagView;
import com.lanletro.www.bailitopnews.utils.PrefsUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragmentNew extends HomeBaseFragment implements View.OnClickListener, TagView{

    private ImageView searchView;
    private XTabLayout tabLayout;
    private TextView loadErrorView;
    private TextView hintText;
    private TextView selectText;
    private LinearLayout tagContainer;
    private ViewPager viewPager;
    private TagPresenter tagPresenter;
    private PageFragmentAdapter pageAdapter;
    /**
     * tagCode and categoryId are shared by loadTags, the retry click and onEvent, so a retry
     * reuses whatever category was chosen last.
     */
    private String tagCode;
    private String categoryId;

    public static MainFragmentNew newInstance() {
        return new MainFragmentNew();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_new;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        searchView = (ImageView) view.findViewById(R.id.view_search);
        hintText = (TextView) view.findViewById(R.id.tv_hint);
        viewPager = (ViewPager) view.findViewById(R.id.main_view_pager);
        tabLayout = (XTabLayout) view.findViewById(R.id.main_tab_layout);
        selectText = (TextView) view.findViewById(R.id.tv_select);
        loadErrorView = (TextView) view.findViewById(R.id.tv_load_error);
        tagContainer = (LinearLayout) view.findViewById(R.id.ll_tag_container);

        selectText.setOnClickListener(this);
        searchView.setOnClickListener(this);
        loadErrorView.setOnClickListener(this);

        initCategory();
        loadTags();
    }

    private void loadTags() {
        // The stored "tag_main" name replaces the label only when it is non-empty, so the text set
        // by initCategory stays otherwise.
        String TAG = PrefsUtils.getString3(BaseApplication.mAppContext, "tag_main");
        if (!TextUtils.isEmpty(TAG)){
            selectText.setText(TAG);
        }
        boolean isCache = false;
        // Created lazily and reused afterwards. onClick and onEvent call it without a null check
        // and rely on loadTags having run in onViewCreated.
        if (tagPresenter == null) {
            tagPresenter = new TagPresenter(this);
        }
        // isCache ends up true only when the stored "tag" string is empty. Otherwise
        // presenter.loadTags runs first, and fetchTags then receives false.
        if (TextUtils.isEmpty(PrefsUtils.getString3(BaseApplication.mAppContext, "tag"))){
            isCache = true;
        }else {
            tagPresenter.loadTags();
        }
        // Re-read from preferences on each call, so onEvent's saved code is picked up on the next
        // load.
        tagCode = PrefsUtils.getString3(BaseApplication.mAppContext, "tag_code");
        tagPresenter.fetchTags("course", categoryId, tagCode, isCache);
    }

    private void initCategory() {
        // Sets the label even when the stored name is empty or null.
        String category = PrefsUtils.getString3(BaseApplication.mAppContext, "tag_main");
        categoryId = PrefsUtils.getString3(BaseApplication.mAppContext, "category_id");
        selectText.setText(category);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The host is cast to HomeActivity, so attaching this fragment to another activity
            // makes the click throw ClassCastException. The same holds for tv_select.
            case R.id.view_search:
                ((HomeActivity) activity).openSearch();
                break;
            case R.id.tv_select:
                ((HomeActivity) activity).openTagDirection();
                break;
            // Retry after a failure: fetches with isCache true, using the current categoryId and
            // tagCode.
            case R.id.tv_load_error:
                tagPresenter.fetchTags("course", categoryId, tagCode, true);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new adapter on every call, replacing the previous pages. Only the first page gets
     * true as its first CourseFragmentNew argument, and each page receives the shared categoryId
     * and its own tag id.
     */
    @Override
    public void onTagsLoaded(List<TagMainBean.DataBean> tagList) {
        if (tagContainer.getVisibility() != View.VISIBLE) {
            tagContainer.setVisibility(View.VISIBLE);
        }
        pageAdapter = new PageFragmentAdapter(getChildFragmentManager());
        int size = tagList.size();
        for (int i = 0; i < size; i++) {
            CourseFragmentNew courseFragmentNew = CourseFragmentNew.newInstance(i == 0, categoryId, tagList.get(i).id);
            pageAdapter.addPage(courseFragmentNew, tagList.get(i).name);
        }
        // The off-screen limit is capped at 3. For example, 5 tags give 3 and 2 tags give 2. With
        // 0 tags, ViewPager replaces any value below 1 with 1.
        viewPager.setOffscreenPageLimit(size > 3 ? 3 : size);
        viewPager.setAdapter(pageAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // The tab strip appears only with two or more tags. A single page is shown without tabs.
        if (size > 1) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
        loadErrorView.setVisibility(View.GONE);
    }

    /**
     * POSTING runs the handler on whichever thread posts the event. It updates selectText, so the
     * event needs to be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(TagRefreshEvent event) {
        categoryId = event.categoryId;
        tagCode = event.code;
        //更新共享参数categoryId
        PrefsUtils.putString(BaseApplication.mAppContext, "category_id", categoryId);
        // Persisting the name and code lets initCategory and loadTags restore this selection the
        // next time the view is created.
        PrefsUtils.putString(BaseApplication.mAppContext, "tag_main", event.name);
        PrefsUtils.putString(BaseApplication.mAppContext, "tag_code", event.code);
        selectText.setText(event.name);
        // Fetches with isCache true for the new category; onTagsLoaded then replaces all pages.
        tagPresenter.fetchTags("course", event.categoryId, event.code, true);
    }

    /**
     * Shows the retry text and hides the tag area. A tap on tv_load_error calls fetchTags again.
     */
    @Override
    public void onTagsFailed() {
        loadErrorView.setVisibility(View.VISIBLE);
        tagContainer.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
