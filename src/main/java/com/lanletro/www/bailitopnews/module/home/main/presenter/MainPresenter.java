/*
 * Loads the current user's channels over the network and turns them into a pager of NewsFragments
 * with a linked tab strip, writing each good reply to the channels cache. When the request fails
 * or the reply lacks data, the cached channels are shown instead; only with no usable cache does
 * the view show the load error. channels holds the list last shown, so jumpToChannel and
 * jumpToLabel check positions and labels against it.
 */
package com.lanletro.www.bailitopnews.module.home.main.presenter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;

import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BasePresenter;
import com.lanletro.www.bailitopnews.config.MainPageApi;
import com.lanletro.www.bailitopnews.model.netentities.MainNewsChannel;
import com.lanletro.www.bailitopnews.module.home.main.view.MainView;
import com.lanletro.www.bailitopnews.module.home.main.view.page.NewsFragment;
import com.lanletro.www.bailitopnews.utils.CacheFileUtils;
import com.lanletro.www.bailitopnews.utils.GsonUtils;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.lanletro.www.bailitopnews.utils.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the user's news channels, caches them under the channels URL (which the channel screen
 * reads back) and fills the view's pager with one NewsFragment per channel. Without a network the
 * cached channels are shown. newTabs holds the titles of channels added since the last visit.
 */
public class MainPresenter extends BasePresenter<MainView> {

    private static final String CHANNELS_CACHE = "http://api.news.example/appsite/v5/channels";
    public ArrayList<String> newTabs = new ArrayList<>();
    private List<MainNewsChannel.NewsTitle.LabelArrBean> channels = new ArrayList<>();

    public void loadData() {
        view.showLoading(true);
        RetrofitClient.getRetrofit().create(MainPageApi.class)
                .getMainChannel(BaseApplication.getCurrentUserId(), BaseApplication.getUserType())
                .enqueue(new Callback<MainNewsChannel>() {
                    @Override
                    public void onResponse(@NonNull Call<MainNewsChannel> call, @NonNull Response<MainNewsChannel> response) {
                        MainNewsChannel body = response.body();
                        // Only status 200 with data counts as a good reply. A null body or any
                        // other status falls back to the cache, the same as a network failure.
                        if (body != null && body.status == 200 && body.data != null) {
                            CacheFileUtils.writeCache(CHANNELS_CACHE, GsonUtils.getGson().toJson(body), BaseApplication.mAppContext);
                            // true tells each NewsFragment that its channels came from the
                            // network.
                            showChannels(body, true);
                        } else {
                            loadCache();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<MainNewsChannel> call, @NonNull Throwable t) {
                        LogUtils.logError(t);
                        loadCache();
                    }
                });
    }

    public void refresh() {
        loadData();
    }

    private void loadCache() {
        // Both loadCache and showChannels return early while view is null, so a reply that arrives
        // after the view is gone changes nothing.
        if (view == null) return;
        String json = CacheFileUtils.readCache(CHANNELS_CACHE, BaseApplication.mAppContext);
        MainNewsChannel cached = TextUtils.isEmpty(json) ? null : GsonUtils.getGson().fromJson(json, MainNewsChannel.class);
        if (cached != null && cached.data != null) {
            showChannels(cached, false);
        } else {
            view.showLoading(false);
            view.showLoadError(true);
        }
    }

    private void showChannels(MainNewsChannel entity, final boolean isFromNet) {
        if (view == null) return;
        view.showLoading(false);
        view.showLoadError(false);
        // A null label_arr becomes an empty list, so the pager shows zero pages instead of
        // failing.
        channels = entity.data.label_arr != null ? entity.data.label_arr : new ArrayList<MainNewsChannel.NewsTitle.LabelArrBean>();
        // The first default text becomes the search hint; a null or empty list leaves the hint as
        // it was.
        if (entity.data.text_default != null && !entity.data.text_default.isEmpty()) {
            view.showSearchHint(entity.data.text_default.get(0));
        }
        // Held in a final local so the pager adapter keeps this list even if a later load replaces
        // channels.
        final List<MainNewsChannel.NewsTitle.LabelArrBean> pages = channels;
        // Each load builds a new FragmentStatePagerAdapter on the fragment's child manager, which
        // rebuilds every page; the tabs are then relinked to it.
        view.getViewPager().setAdapter(new FragmentStatePagerAdapter(view.getFragment().getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return NewsFragment.newInstance(pages.get(position).labelid, pages.get(position).title, isFromNet);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pages.get(position).title;
            }
        });
        view.getTabLayout().setupWithViewPager(view.getViewPager());
    }

    public void jumpToChannel(int position) {
        // Out-of-range positions are ignored: with 3 channels, position 3 or -1 does nothing.
        if (view != null && position >= 0 && position < channels.size()) {
            view.getViewPager().setCurrentItem(position);
        }
    }

    /**
     * Selects the tab whose title or label id is the given label.
     */
    public void jumpToLabel(String label) {
        for (int i = 0; i < channels.size(); i++) {
            // The first channel whose title or labelid equals label wins. TextUtils.equals accepts
            // nulls, and no match leaves the selection as it is.
            if (TextUtils.equals(label, channels.get(i).title) || TextUtils.equals(label, channels.get(i).labelid)) {
                jumpToChannel(i);
                return;
            }
        }
    }

    public void addTab(String tab) {
        // Skips duplicates, so adding the same title twice keeps one entry; removeTab drops only
        // the first equal entry.
        if (!newTabs.contains(tab)) newTabs.add(tab);
    }

    public void removeTab(String tab) {
        newTabs.remove(tab);
    }

    public void clearNewTabs() {
        newTabs.clear();
    }
}
