/*
 * Shows course categories as a left menu with a right-hand grid. onViewCreated looks up the views
 * and starts one request for the category tree on an IO thread, and the result is delivered on the
 * main thread. A success response with status 200 fills the menu and shows the selected category's
 * new courses followed by its subcategories. Picking another menu row rebuilds the same shared
 * Items list and refreshes the grid. hideLoading ends every load attempt and shows a tappable
 * error text whenever no categories are held; tapping it calls loadClassifies again.
 */
package com.lanletro.www.bailitopnews.module.home.discover.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.HomeBaseFragment;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.ChildClassifyEntity;
import com.lanletro.www.bailitopnews.model.course.ChildCourseItemEntity;
import com.lanletro.www.bailitopnews.model.course.MainMenuClassifyEntity;
import com.lanletro.www.bailitopnews.module.home.discover.adapter.ClassifyItemDelegate;
import com.lanletro.www.bailitopnews.module.home.discover.adapter.CourseItemDelegate;
import com.lanletro.www.bailitopnews.module.home.discover.adapter.LeftMenuAdapter;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.widget.LoadingDialog;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 分类页面
 */
public class ClassifyFragment extends HomeBaseFragment implements View.OnClickListener {
    private RecyclerView leftList, rightList;
    private LeftMenuAdapter menuAdapter;
    /**
     * Created once in selectClassify and bound to itemList, so later selections only refill that
     * list and notify.
     */
    private MultiTypeAdapter multiTypeAdapter;
    private List<MainMenuClassifyEntity.DataBean> classifies;
    /**
     * The single list instance shared by the adapter and the span lookup; it is cleared and
     * refilled in place, never replaced.
     */
    private Items itemList;
    private TextView errorView;
    private LoadingDialog loadingDialog2;

    /**
     * Blocks a second request while one is running, for example when the error text is tapped
     * again. It is reset only in hideLoading and onDestroyView.
     */
    private boolean loading;
    private Subscription classifySubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discover;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tag = "分类页面";
        initViews();
        loadClassifies();
    }

    private void initViews() {
        errorView = (TextView) rootView.findViewById(R.id.tv_load_error);
        errorView.setOnClickListener(this);
        leftList = (RecyclerView) rootView.findViewById(R.id.rv_left);
        rightList = (RecyclerView) rootView.findViewById(R.id.rv_right);
        loadingDialog2 = new LoadingDialog(activity, R.style.NetCustomDialog);
    }

    private void loadClassifies() {
        if (!loading) {
            loading = true;
            loadingDialog2.show();
            // Results are observed on the main thread, so the view updates in onNext and the other
            // callbacks need no thread switch.
            classifySubscription = ApiManager.getInstance().getCourseApi().getMainClassifyList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    LogUtil.logObject("获取分类失败：" + e.getMessage());
                    // classifies may still be null here, in which case hideLoading shows the error
                    // text for a retry.
                    hideLoading();
                }

                @Override
                public void onNext(Object o) {
                    handleClassifies((MainMenuClassifyEntity) o);
                }

                public void handleClassifies(MainMenuClassifyEntity entity) {
                    // A null entity or any status other than 200 leaves classifies unchanged. The
                    // dialog is still dismissed, and the error view follows whatever data was
                    // already held.
                    if (entity != null && entity.status == 200) {
                        showClassifies(entity);
                    } else {
                        LogUtil.logObject("获取分类失败了...");
                    }
                    hideLoading();
                }
            });
        }
    }

    private void showClassifies(MainMenuClassifyEntity entity) {
        LogUtil.logObject("获取分类成功：");
        classifies = entity.data;
        // An empty or null data list leaves the menu and grid untouched, so hideLoading then shows
        // the error view.
        if (classifies != null && classifies.size() > 0) {
            setupMenu();
            // Uses the menu's current selection, which is row 0 on the first load, so the grid
            // matches the highlighted row.
            selectClassify(menuAdapter.getSelectedPosition());
        }
    }

    private void setupMenu() {
        // The first load creates and attaches the adapter. Later loads only notify it, and the
        // adapter keeps the list it was built with.
        if (menuAdapter == null) {
            menuAdapter = new LeftMenuAdapter(activity, classifies);
            menuAdapter.setOnClassifySelectedListener(new LeftMenuAdapter.OnClassifySelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    LogUtil.logObject("点击：" + position);
                    selectClassify(position);
                }
            });
            leftList.setLayoutManager(new LinearLayoutManager(activity));

            leftList.setAdapter(menuAdapter);
            LogUtil.logObject("set data");
        } else {
            menuAdapter.notifyDataSetChanged();
            LogUtil.logObject("update data");
        }
    }

    private void selectClassify(int position) {
        if (itemList == null) {
            itemList = new Items();
        } else {
            itemList.clear();
        }
        // The position must be valid for classifies; it comes from the menu adapter, which is
        // built over that same list.
        MainMenuClassifyEntity.DataBean rootClassify = classifies.get(position);
        List<ChildCourseItemEntity> neoCourse = rootClassify.neoCourse;
        if (neoCourse != null && neoCourse.size() > 0) {
            // New courses go first, so they sit above the subcategory cells in the grid.
            itemList.addAll(neoCourse);
        }
        List<ChildClassifyEntity> children = rootClassify.children;
        if (children != null && children.size() > 0) {
            ChildClassifyEntity firstChild = children.get(0);
            //第一个元素的 id 与父分类相同或为 "0" 时将其去除
            if (rootClassify.id.equals(firstChild.id) ||
                    "0".equals(firstChild.id)) {
                // This removes the entry from the entity's own children list, not a copy, so it
                // stays removed for later selections of this category.
                children.remove(0);
            }
            itemList.addAll(children);
        }
        if (multiTypeAdapter == null) {
            multiTypeAdapter = new MultiTypeAdapter(itemList);
            multiTypeAdapter.register(
                    ChildClassifyEntity.class, new ClassifyItemDelegate(activity));
            multiTypeAdapter.register(
                    ChildCourseItemEntity.class, new CourseItemDelegate(activity));
            // Three spans per row. Subcategory cells take one span and course banners take all
            // three. With 2 courses and 4 children this gives rows of course, course, three
            // children, and then one child.
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return itemList.get(position) instanceof ChildClassifyEntity ? 1 : 3;
                }
            });
            rightList.setLayoutManager(gridLayoutManager);
            rightList.setAdapter(multiTypeAdapter);
        } else {
            multiTypeAdapter.notifyDataSetChanged();
        }


    }

    public void hideLoading() {
        // Called on success, on error and from onDestroyView, so the dialog is dismissed and the
        // loading flag cleared on each of those paths.
        loadingDialog2.dismiss();
        loading = false;
        if (classifies != null && classifies.size() > 0) {
            errorView.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // A request still in flight is cancelled so its callbacks cannot touch views that are
        // being destroyed. The dialog is dismissed along with it.
        if (classifySubscription != null && !classifySubscription.isUnsubscribed()) {
            classifySubscription.unsubscribe();
            hideLoading();
        }
        // Cleared even when no request was active, so a recreated view can load again.
        loading = false;
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        //点击重新加载分类数据
        loadClassifies();
    }



}
