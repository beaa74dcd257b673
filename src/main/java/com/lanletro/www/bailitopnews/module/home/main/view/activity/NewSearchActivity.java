/*
 * Search screen that combines a keyword box, a grid of hot tags, a tag cloud of past searches and
 * a result fragment. onCreate binds the views and wires the listeners. It shows cached hot tags
 * and then refreshes them from the network, and it loads history keywords from a local database.
 * Last, it places SearchCourseFragment in fl_search. The search button, the keyboard search
 * action, a history tag tap and a hot tag tap all go through search(). That method shows the
 * result panel, hands the keyword to the fragment and moves the keyword to the front of the
 * history. Back first hides the result panel, and touching any other view hides the keyboard.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.BaseTransActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.course.HotTagEntity;
import com.lanletro.www.bailitopnews.model.db.SearchHistoryDBManager;
import com.lanletro.www.bailitopnews.module.home.main.view.adapter.HotTagAdapter;
import com.lanletro.www.bailitopnews.module.home.main.view.fragment.SearchCourseFragment;
import com.lanletro.www.bailitopnews.utils.GsonHolder;
import com.lanletro.www.bailitopnews.utils.KeyboardUtils;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.PreferenceHelper;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.widget.cloudtags.TagCloudAdapter;
import com.lanletro.www.bailitopnews.widget.cloudtags.TagCloudCustomLayout;
import com.lanletro.www.bailitopnews.widget.EmojiInputFilter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

import retrofit2.Call;
import retrofit2.Response;

public class NewSearchActivity extends BaseTransActivity implements TextWatcher,
        View.OnClickListener, TextView.OnEditorActionListener {

    public SwipeBackLayout swipeBackLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_search_content)
    FrameLayout flContent;
    @BindView(R.id.ll_search_main)
    RelativeLayout llSearchMain;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.ll_search_result)
    LinearLayout llSearchResult;
    @BindView(R.id.clear_history_search)
    TextView clear_history_search;
    @BindView(R.id.tag_history)
    TagCloudCustomLayout mHistoryTagView;
    @BindView(R.id.fl_search)
    FrameLayout fl_search;

    /**
     * The same list object is reused across refreshes so an existing HotTagAdapter sees the new
     * contents after notifyDataSetChanged.
     */
    private List<String> hotTags;
    private HotTagAdapter hotTagAdapter;

    private SearchHistoryDBManager historyDb;
    private TagCloudAdapter historyTagAdapter;
    /**
     * Shared with historyTagAdapter and kept in step with historyDb; the newest keyword sits at
     * index 0.
     */
    private List<String> historyKeywords;
    SearchCourseFragment searchFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_search);
        ButterKnife.bind(this);
        // Swipe-to-go-back is only tracked from the left edge of the screen.
        swipeBackLayout = getSwipeBackLayout();
        swipeBackLayout.setEdgeTrackingEnabled(SwipeBackLayout.EDGE_LEFT);
        // setFilters replaces the whole filter array, so the emoji filter is the only input filter
        // on the search box.
        etSearch.setFilters(new InputFilter[]{new EmojiInputFilter()});
        bindListeners();
        initSearchHint();
        loadTags();
        initHistoryTags();
        initSearchFragment();
        // Posted so the walk runs after onCreate has built the whole view tree, reaching every
        // descendant of llRoot.
        llRoot.post(new Runnable() {
            @Override
            public void run() {
                setupUI(llRoot);
            }
        });
    }

    private void initSearchFragment() {
        searchFragment = SearchCourseFragment.newInstance();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The fragment fills fl_search from the start, but it stays hidden until search() makes
        // llSearchResult visible.
        fragmentTransaction.replace(R.id.fl_search, searchFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_clear:
                etSearch.setText("");
                break;
            case R.id.tv_search:
                search(etSearch.getText().toString().trim());
                break;
            case R.id.clear_history_search:
                KeyboardUtils.hideKeyboard(etSearch);
                // Both the database and the in-memory list are cleared, so the tag cloud empties
                // at once without a reload.
                if (historyDb != null) {
                    historyDb.clear();
                }
                historyKeywords.clear();
                historyTagAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void search(String keyword) {
        // Whitespace-only input arrives here trimmed to empty and only produces a toast.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showToast("搜索关键字不能为空");
        } else {
            if (llSearchResult.getVisibility() != View.VISIBLE) {
                llSearchResult.setVisibility(View.VISIBLE);
            }
            searchFragment.setSearchText(keyword);
            if (historyDb != null) {
                // A repeated keyword is deleted and removed first and then inserted again, so
                // searching "java" twice moves it to the front instead of listing it twice.
                if (historyDb.isExit(keyword)) {
                    historyDb.delete(keyword);
                    historyKeywords.remove(keyword);
                }
                historyDb.insert(keyword);
                historyKeywords.add(0, keyword);
                historyTagAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initHistoryTags() {
        historyDb = new SearchHistoryDBManager(this.getApplicationContext());
        // 20 is passed as the limit to selectDesc. The returned list is the one the tag cloud
        // shows, so later edits to it need a notify.
        historyKeywords = historyDb.selectDesc(20);
        historyTagAdapter = new TagCloudAdapter(this, historyKeywords);
        mHistoryTagView.setAdapter(historyTagAdapter);
        historyTagAdapter.setListener(new TagCloudAdapter.OnTagActionListener() {
            @Override
            public void onTagAction(int position, int action) {
                // Only action 1 is handled. The text is filled in with the cursor at the end, and
                // then the same search path as typing is used.
                if (action == 1) {
                    KeyboardUtils.hideKeyboard(etSearch);
                    etSearch.setText(historyKeywords.get(position));
                    etSearch.setSelection(etSearch.length());
                    search(historyKeywords.get(position));
                }
            }
        });
    }

    private void loadTags() {
        fetchHotTags();
    }

    private void fetchHotTags() {
        // Cached tags are shown at once. A later status 200 reply replaces them and stores its
        // JSON under "hot_course_tags", while a failure or any other status leaves the cached ones
        // in place.
        showHotTags(readCachedTags());
        ApiManager.getInstance().getCourseApi()
                .getHotCourseTags()
                .enqueue(new retrofit2.Callback<HotTagEntity>() {
                    @Override
                    public void onResponse(@NonNull Call<HotTagEntity> call, @NonNull Response<HotTagEntity> response) {
                        HotTagEntity entity = response.body();
                        if (entity != null) {
                            if (200 == entity.status) {
                                showHotTags(entity);
                                PreferenceHelper.putString("hot_course_tags",
                                        GsonHolder.getGson().toJson(entity),
                                        BaseApplication.mAppContext);
                            } else {
                                LogUtil.logObject("获取课堂标签失败：" + entity.status);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<HotTagEntity> call, @NonNull Throwable t) {
                        LogUtil.logObject("获取课堂标签失败 --> ");
                        t.printStackTrace();
                    }
                });
    }

    private HotTagEntity readCachedTags() {
        final String cached = PreferenceHelper.getString("hot_course_tags", BaseApplication.mAppContext);
        // Gson returns null for a null string, so with nothing cached this yields null and
        // showHotTags does nothing.
        return GsonHolder.getGson().fromJson(cached, HotTagEntity.class);
    }

    private void showHotTags(HotTagEntity entity) {
        if (entity != null) {
            if (hotTags == null) {
                // 3 is only the starting capacity; the list grows to however many tags the entity
                // holds.
                hotTags = new ArrayList<>(3);
            } else {
                hotTags.clear();
            }
            for (HotTagEntity.DataBean data : entity.data) {
                hotTags.add(data.name);
            }
            if (hotTagAdapter == null) {
                hotTagAdapter = new HotTagAdapter(this, hotTags);
                // Tags are laid out three per row. The click listener fills the box and searches,
                // exactly like a history tag tap.
                rvCourse.setLayoutManager(new GridLayoutManager(this, 3));
                rvCourse.setAdapter(hotTagAdapter);
                hotTagAdapter.setListener(new HotTagAdapter.OnHotTagClickListener() {
                    @Override
                    public void onTagClick(String tag) {
                        etSearch.setText(tag);
                        etSearch.setSelection(etSearch.length());
                        search(tag);
                    }
                });
            } else {
                hotTagAdapter.notifyDataSetChanged();
            }
        }
    }

    private void bindListeners() {
        ivBack.setOnClickListener(this);
        ivClear.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        clear_history_search.setOnClickListener(this);
        etSearch.addTextChangedListener(this);
        etSearch.setOnEditorActionListener(this);
        // The search button stays disabled and the clear icon hidden until afterTextChanged sees
        // non-blank text.
        tvSearch.setEnabled(false);
        ivClear.setVisibility(View.INVISIBLE);
    }

    private void initSearchHint() {
        // Focus and the keyboard are delayed by 200 ms, after the screen has had time to show.
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                etSearch.requestFocus();
                KeyboardUtils.showKeyboard(etSearch);
            }
        }, 200);
        String hint = PreferenceHelper.getString("search_hint", BaseApplication.mAppContext);
        // The stored hint is only shown when it is non-empty, and it is prefixed with a fixed
        // label.
        if (!TextUtils.isEmpty(hint)) {
            etSearch.setHint("大家都在搜：" + hint);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first hides an open result panel and resets the fragment; only a second press
        // leaves the screen.
        if (llSearchResult.getVisibility() == View.VISIBLE) {
            llSearchResult.setVisibility(View.GONE);
            searchFragment.resetSearch();
        } else {
            super.onBackPressed();
        }
    }

    public void setupUI(View view) {
        // Recursive: every view except EditTexts and the clear icon hides the keyboard on touch,
        // so typing and clearing don't close it.
        if (!(view instanceof EditText) && view != ivClear) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    KeyboardUtils.hideKeyboard(etSearch);
                    return false; // 返回True时拦截事件，可能丢失点击事件
                }
            });
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The trimmed text is checked, so spaces alone keep the button disabled.
        if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            tvSearch.setEnabled(false);
            ivClear.setVisibility(View.INVISIBLE);
        } else {
            tvSearch.setEnabled(true);
            ivClear.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean result = false;
        // Only the IME search action is consumed and returns true; the keyboard is hidden even
        // when the keyword is empty and no search runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = etSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(keyword)) {
                search(keyword);
            }
            KeyboardUtils.hideKeyboard(etSearch);
            result = true;
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("搜索页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("搜索页面");
    }

    @Override
    protected void onDestroy() {
        if (historyDb != null) {
            // The history database is closed before teardown, after which historyDb must not be
            // used.
            historyDb.closeDB();
        }
        etSearch.setText("");
        super.onDestroy();
    }
}
