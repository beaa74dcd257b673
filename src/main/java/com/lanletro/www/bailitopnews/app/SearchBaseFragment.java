/*
 * Fragment base that defers a search load until three conditions hold at once: the view exists,
 * the fragment is visible to the user and a search text is pending. onActivityCreated,
 * setUserVisibleHint and setSearchText each re-check these through tryLoadData, so loadData runs
 * once per pending search.
 */
package com.lanletro.www.bailitopnews.app;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class SearchBaseFragment extends Fragment {
    protected Context context;
    protected String searchText;
    private boolean viewCreated;
    /**
     * Set by setSearchText and cleared after loadData runs or by resetSearch.
     */
    private boolean pendingSearch;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        viewCreated = true;
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tryLoadData();
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoadData();
    }


    /**
     * The pending flag is cleared only after loadData returns, so a throwing loadData leaves the
     * search pending.
     */
    private void tryLoadData() {
        if (viewCreated && getUserVisibleHint() && pendingSearch) {
            loadData();
            pendingSearch = false;
        }
    }

    protected abstract void initView(View view);

    protected abstract int getLayoutId();

    protected abstract void loadData();

    protected abstract void onSearchReset();

    public void setSearchText(String searchText) {
        // A null text is ignored, and the previous search and pending state are kept.
        if (searchText != null) {
            this.searchText = searchText;
            pendingSearch = true;
            tryLoadData();
        }
    }

    /**
     * Clearing the pending flag stops a later visibility change from loading the old search.
     */
    public void resetSearch() {
        this.searchText = "";
        pendingSearch = false;
        onSearchReset();
    }

}
