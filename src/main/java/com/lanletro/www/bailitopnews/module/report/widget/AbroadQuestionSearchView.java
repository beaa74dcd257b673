/*
 * Builds a search box with a suggestion list and two text buttons, and passes user actions to the
 * host through two listener interfaces. Each non-empty edit calls
 * OnSearchListener.onSearchTextChanged so the host can fetch matches and hand them back through
 * setSugestionData. Scrolling near the end of the list calls onLoadMore. Picking a suggestion
 * fills the box, gives it a red border, enables the save button and hides the list, and any later
 * edit disables save and restores the grey border. Touches on the view's non-EditText parts hide
 * the keyboard.
 */
package com.lanletro.www.bailitopnews.module.report.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.module.report.adapter.SuggestionAdapter;
import com.lanletro.www.bailitopnews.utils.KeyboardUtils;
import com.lanletro.www.bailitopnews.utils.LogUtil;

import java.util.List;

/**
 * @describe(描述):留学搜索界面
 */

public class AbroadQuestionSearchView extends FrameLayout implements View.OnClickListener{

    private EditText searchEditText;
    private RecyclerView resultList;
    private TextView saveButton;
    private TextView otherButton;

    /**
     * Created in bindListeners, so it is never null once the constructor returns; setSugestionData
     * pushes new data into it.
     */
    private SuggestionAdapter suggestionAdapter;//推荐信息选项适配器

    private OnSearchActionListener btnClickListener;//按钮的监听
    private OnSearchListener searchListener;//搜索的监听

    /**
     * Holds the same list given to the adapter; it is used only for the load-more size check and
     * stays null until setSugestionData is first called, which suppresses load-more.
     */
    private List<String> suggestions;
    /**
     * Kept as a field so the scroll listener can ask it for the last visible item position.
     */
    private LinearLayoutManager layoutManager;

    public AbroadQuestionSearchView(@NonNull Context context) {
        this(context,null);
    }

    public AbroadQuestionSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AbroadQuestionSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /*
    * 初始化view
    * */
    private void initView(Context context) {
        // Inflated with no parent, so the layout's root layout attributes are not applied; addView
        // below attaches it with FrameLayout's default parameters.
        View view  = inflate(context, R.layout.layout_abroad_question_search,null);
        searchEditText = (EditText)view.findViewById(R.id.et_abroad_search);
        saveButton = (TextView)view.findViewById(R.id.tv_abroad_save);
        otherButton = (TextView)view.findViewById(R.id.tv_abroad_other);
        resultList = (RecyclerView) view.findViewById(R.id.rv_result_list);
        addView(view);//将view添加到父类
        // Must run after the findViewById calls above, since it dereferences all four child views.
        bindListeners();
        // Called after addView so the recursion reaches the inflated children as well as this
        // view.
        setupUI(AbroadQuestionSearchView.this);
    }

    /*
    * 绑定监听器
    * */
    private void bindListeners() {
        saveButton.setOnClickListener(this);
        otherButton.setOnClickListener(this);
        searchEditText.addTextChangedListener(new SearchTextWatcher());
        layoutManager = new LinearLayoutManager(getContext());
        resultList.setLayoutManager(layoutManager);
        resultList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Fires only when scrolling stops and the last visible index is within four of the
                // end: with 20 suggestions, position 15 gives 20 > 20 (no call) and position 16
                // gives 21 > 20 (call). It can fire again with the same text each time scrolling
                // stops there.
                if (suggestions != null && newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager.findLastVisibleItemPosition() + 5 > suggestions.size()
                        && searchListener != null) {
                    searchListener.onLoadMore(searchEditText.getText().toString());
                }
            }
        });
        suggestionAdapter = new SuggestionAdapter(getContext());
        suggestionAdapter.setOnSuggestionClickListener(new SuggestionAdapter.SuggestionClickListener() {
            @Override
            public void onSuggestionClick(String content, int position) {
                LogUtil.logObject("选中："+content+ " position: "+position);
                if (searchListener != null) {
                    // The listener gets only the index; the text itself goes into the search box
                    // below.
                    searchListener.onSuggestionSelected(position);
                }
                // setText runs SearchTextWatcher.onTextChanged, which calls onSearchTextChanged,
                // shows the list and disables save. The three steps that follow must come after
                // it, or the watcher would undo them.
                searchEditText.setText(content);
                searchEditText.setSelection(content.length());
                searchEditText.setBackgroundResource(R.drawable.bg_round_corner_red_edge);
                saveButton.setEnabled(true);
                resultList.setVisibility(View.INVISIBLE);
            }
        });
        resultList.setAdapter(suggestionAdapter);
    }

    /*
    * 设置其他按钮的状态
    * */
    public void setExternalBtnVisibility(int visibility) {
        otherButton.setVisibility(visibility);
    }

    /*
    * 设置提示信息
    * */
    public void setSearchHint(String hint) {
        searchEditText.setHint(hint);
    }

    /*
    * 清空搜索内容
    * */
    public void clearSearch(){
        // An empty text makes the watcher hide the list and disable save, without calling the
        // search listener.
        searchEditText.setText("");
    }

    @Override
    public void onClick(View view) {
        // Both buttons are routed through this one handler by view id; a click with no action
        // listener set is ignored.
        switch (view.getId()) {
            case R.id.tv_abroad_other:
                if (btnClickListener != null) {
                    btnClickListener.onOtherClick();
                }
                break;
            case R.id.tv_abroad_save:
                if (btnClickListener != null) {
                    btnClickListener.onSaveClick();
                }
                break;
        }
    }

    /*
    * 设置搜索的监听器
    * */
    public void setOnSearchListener(OnSearchListener listener) {
        searchListener = listener;
    }

    /*
    * 设置按钮点击的监听器
    * */
    public void setOnBtnClickListener(OnSearchActionListener listener) {
        btnClickListener = listener;
    }

    /*
    * 设置推荐的数据
    * */
    public void setSugestionData(List<String> data) {
        // Stored as well as passed on, so the scroll listener can compare the last visible
        // position against its size.
        suggestions = data;
        suggestionAdapter.setSuggestions(data);
    }

    /**
     *@Description(解决点击除EditText区域其它区域键盘关闭问题)
     */
    public void setupUI(View view) {

        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            // Returns false so the touch is not consumed and the view still handles it normally
            // after the keyboard is hidden.
            view.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    KeyboardUtils.hideKeyboard(searchEditText);
                    return false;
                }
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            // Recurses into every child, so nested containers get the listener too; only views
            // present at the time of the call are covered.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }


    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Empty text only hides the list. Non-empty text with no search listener leaves the
            // list's visibility unchanged.
            if (TextUtils.isEmpty(charSequence)) {
                resultList.setVisibility(View.INVISIBLE);
            } else if (searchListener != null ){
                searchListener.onSearchTextChanged(charSequence.toString());
                if (resultList.getVisibility() != View.VISIBLE) {
                    resultList.setVisibility(View.VISIBLE);
                }
            }
            // Any edit, including one made by picking a suggestion, drops the save button back to
            // disabled with a grey border.
            if (saveButton.isEnabled()) {//如果保存按钮可以点击，执行不可点击操作
                saveButton.setEnabled(false);
                searchEditText.setBackgroundResource(R.drawable.bg_round_corner_grey_edge);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    public interface OnSearchActionListener {
        void onOtherClick();

        void onSaveClick();
    }

    public interface OnSearchListener {
        void onSearchTextChanged(String content);

        void onLoadMore(String content);

        void onSuggestionSelected(int position);
    }
}
