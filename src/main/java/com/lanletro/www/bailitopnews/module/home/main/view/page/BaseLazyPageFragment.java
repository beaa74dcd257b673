/*
 * Base for pager pages that load data lazily. The root view is inflated once and cached, and
 * initViews runs only on that first inflation. loadData runs once, when the view has been created
 * and the page is visible to the user, whichever of the two happens last. Subclasses supply the
 * layout id, the view setup and the data loading.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.page;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanletro.www.bailitopnews.app.BaseFragment;

public abstract class BaseLazyPageFragment extends BaseFragment {

    public View rootView;//缓存Fragment view
    private boolean isViewCreated;//标志位，View已经初始化完成
    private boolean isDataLoaded;//是否已被加载过一次数据

    public Context hostActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.hostActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // A later onCreateView reuses the cached view, so initViews and the view references it
        // sets up survive the page being torn down and rebuilt by the pager.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            initViews();
        }
        // The cached view may still be attached to its previous container, and adding a view that
        // already has a parent throws, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // Visibility may already be true when the view is created, so the load is tried here as
        // well as in setUserVisibleHint.
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoadData();
    }

    /**
     * 获取需要加载的布局，需要子类实现。
     */
    protected abstract int getLayoutId();

    /**
     * 子类实现Fragment的初始化代码，比如view的获取、初始化。
     */
    protected abstract void initViews();

    /**
     * 尝试加载Fragment的数据，判断条件：
     * 1. 该Fragment对用户是可见的 ；
     * 2. 该Fragment的View已初始化完毕 ；
     * 若当前View是否已被加载过，则不再加载数据。
     */
    private void tryLoadData() {
        // isDataLoaded is never reset, so each instance loads at most once through this path.
        if (isViewCreated && getUserVisibleHint() && !isDataLoaded) {
            loadData();
            isDataLoaded = true;
        }
    }

    /**
     * 加载Fragment数据的方法，由子类实现。数据只被加载一次。
     */
    protected abstract void loadData();

}
