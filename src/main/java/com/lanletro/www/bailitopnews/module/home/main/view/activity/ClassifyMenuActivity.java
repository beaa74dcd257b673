/*
 * Shows course categories as a two-level expandable menu and opens the course selection screen for
 * the category the user picks. The activity passes itself to the presenter as the view, so the
 * presenter can drive the loading dialog, the error text and the data through showLoading,
 * hideLoading, showError and showData. showData rebuilds the group and child lists and a new
 * adapter, then wires the child and group clicks. The search bar, the all-courses entry and the
 * error text (which retries the load) are handled in onClick.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.model.course.ChildClassifyEntity;
import com.lanletro.www.bailitopnews.model.course.MainMenuClassifyEntity;
import com.lanletro.www.bailitopnews.module.home.main.presenter.ClassifyMenuPresenter;
import com.lanletro.www.bailitopnews.module.home.main.view.ClassifyMenuView;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.ClassifyMenuAdapter;
import com.lanletro.www.bailitopnews.utils.CacheFileUtils;
import com.lanletro.www.bailitopnews.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

/**
 * 课程分类二级列表界面
 */

public class ClassifyMenuActivity extends SwipeBackActivity implements View.OnClickListener, ClassifyMenuView {

    /**
     * Kept in step with childLists: index i of childLists holds the children of the group at index
     * i, and both are rebuilt on every showData.
     */
    private List<MainMenuClassifyEntity.DataBean> groups;
    private List<List<ChildClassifyEntity>> childLists;
    private ExpandableListView listView;
    private TextView errorView;
    public SwipeBackLayout swipeBackLayout;
    private ClassifyMenuAdapter adapter;
    private ClassifyMenuPresenter presenter;
    private LoadingDialog loadingDialog;
    private View searchView;
    private TextView hintView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify_menu);
        swipeBackLayout = getSwipeBackLayout();
        // Only a swipe from the left edge closes the screen.
        swipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        initViews();
        initData();
    }

    /**
     * The presenter is created here, so this must run before initData, which calls loadData on it.
     */
    private void initViews() {
        presenter = new ClassifyMenuPresenter(this);
        listView = (ExpandableListView) findViewById(R.id.list);
        listView.setVerticalScrollBarEnabled(false);
        errorView = (TextView) findViewById(R.id.tv_load_error_main);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_all_type).setOnClickListener(this);

        hintView = (TextView) findViewById(R.id.tv_hint);
        searchView = findViewById(R.id.view_search);
        searchView.setOnClickListener(this);

        errorView.setOnClickListener(this);
    }

    private void initData() {
        presenter.loadData();
        // Reads the cached search hint; when it is missing or empty the hint text from the layout
        // stays as it is.
        String hint = CacheFileUtils.getString("search_hint",
                BaseApplication.mAppContext);
        if (!TextUtils.isEmpty(hint)) {
            hintView.setText("大家都在搜：" + hint);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.view_search:
                // Clicks are turned off for 2000 ms so a quick double tap cannot open the search
                // screen twice.
                searchView.setClickable(false);
                searchView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        searchView.setClickable(true);
                    }
                }, 2000);
                Intent i = new Intent(ClassifyMenuActivity.this, NewSearchActivity.class);
                startActivity(i);
                break;
            case R.id.tv_all_type:
                Intent intent = new Intent(ClassifyMenuActivity.this, CourseSelectActivity.class);
                intent.putExtra("is_from_classify", true);
                // The all-courses entry sends id "0" with its own fixed name, where the menu
                // entries send a real category id.
                intent.putExtra("classify_id", "0");
                intent.putExtra("classify_name", "全部课程");
                startActivity(intent);
                break;
            case R.id.tv_load_error_main://点击重新加载
                // The error text is hidden before the retry; it only reappears if showError is
                // called again.
                errorView.setVisibility(View.GONE);
                presenter.loadData();
                break;
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused after that; touches outside it do not
        // dismiss it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, R.style.NetCustomDialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check covers a hideLoading call that arrives before any showLoading.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showData(MainMenuClassifyEntity entity) {
        buildMenu(entity);
    }

    private void buildMenu(MainMenuClassifyEntity entity) {
        // A null result keeps whatever menu is already shown.
        if (entity == null) {
            return;
        }
        List<MainMenuClassifyEntity.DataBean> list = entity.data;
        groups = new ArrayList<>();
        childLists = new ArrayList<>();
        for (MainMenuClassifyEntity.DataBean dataBean : list) {
            groups.add(dataBean);
            // The group's own children list is stored, so the group click check and the adapter
            // see the same list.
            childLists.add(dataBean.children);

        }
        // A new adapter replaces any earlier one each time data arrives, for example after a
        // retry.
        adapter = new ClassifyMenuAdapter(this, groups, childLists,
                true);
        //点击子节点的监听
        adapter.setOnClassifyClickListener(new ClassifyMenuAdapter.OnClassifyClickListener() {
            @Override
            public void onClassifyClick(boolean isFromClassify, String classifyId, String classifyName) {
                Intent intent = new Intent(ClassifyMenuActivity.this, CourseSelectActivity.class);
                intent.putExtra("is_from_classify", true);
                intent.putExtra("classify_id", classifyId);
                intent.putExtra("classify_name", classifyName);
                startActivity(intent);
            }
        });
        listView.setAdapter(adapter);
        listView.setGroupIndicator(null);
        // The first group starts open.
        listView.expandGroup(0);
        //点击父节点的监听
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // A group with no children acts as a leaf: tapping it opens course selection with
                // the group's own id and name, turned into strings with + "" (an id of 5 becomes
                // "5"). Both branches return true, so the list's default group handling is skipped
                // and the expand or collapse toggle is done by hand.
                if (groups.get(groupPosition).children.size() == 0) {
                    //没有子节点就跳转
                    Intent intent = new Intent(ClassifyMenuActivity.this, CourseSelectActivity.class);
                    intent.putExtra("is_from_classify", true);
                    intent.putExtra("classify_id", groups.get(groupPosition).id + "");
                    intent.putExtra("classify_name", groups.get(groupPosition).name + "");
                    startActivity(intent);
                    return true;
                } else {
                    if (listView.isGroupExpanded(groupPosition)) {
                        listView.collapseGroup(groupPosition);
                    } else {
                        listView.expandGroup(groupPosition);
                    }
                    return true;
                }
            }
        });
    }
}
