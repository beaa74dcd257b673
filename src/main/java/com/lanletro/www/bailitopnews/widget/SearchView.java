/*
 * Builds its own edit field and a suggestion list below it in code. It sends three kinds of events
 * to one SearchViewListener. Typed text becomes onQueryChanged, or onSearchCancel when the field
 * is emptied. The search action or an Enter press becomes onSearch. A tapped suggestion fills the
 * field and then searches. The list is shown only while typed text is present and an adapter is
 * set, and each search hides it.
 */
package com.lanletro.www.bailitopnews.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Search box: an edit field with the suggestions of the given adapter below it. Typing reports
 * onQueryChanged, the keyboard's search key or a tapped suggestion reports onSearch, and emptying
 * the field reports onSearchCancel.
 */
public class SearchView extends LinearLayout implements TextWatcher, TextView.OnEditorActionListener,
        AdapterView.OnItemClickListener {

    private final EditText editText;
    private final ListView suggestionList;
    /**
     * May be null; searches then notify no one, and typing changes neither the list nor any
     * callback.
     */
    private SearchViewListener listener;
    /** set while setEdittext fills the field, so that text is not reported as typed */
    private boolean settingText;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The view itself is the text watcher, the editor-action listener and the suggestion click
        // listener.
        editText.addTextChangedListener(this);
        editText.setOnEditorActionListener(this);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        suggestionList = new ListView(context);
        // Hidden until something is typed.
        suggestionList.setVisibility(GONE);
        suggestionList.setOnItemClickListener(this);
        addView(suggestionList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSearchViewListener(SearchViewListener listener) {
        this.listener = listener;
    }

    public void setAutoCompleteAdapter(ListAdapter adapter) {
        suggestionList.setAdapter(adapter);
    }

    public void setEdittext(String text) {
        // The flag stays set across the whole fill, so the onTextChanged call that setText makes
        // reports nothing and leaves the list as it is.
        settingText = true;
        editText.setText(text);
        // Puts the cursor after the last character of the new text.
        editText.setSelection(editText.length());
        settingText = false;
    }

    public void setEdittextHint(String hint) {
        editText.setHint(hint);
    }

    private void search() {
        suggestionList.setVisibility(GONE);
        if (listener != null) {
            // The text is trimmed, so a field holding only spaces searches for an empty string.
            listener.onSearch(editText.getText().toString().trim());
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Keyboards that send an Enter key instead of the search action are handled too; only the
        // key-down counts, so one press searches once.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
            search();
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The suggestion's text is read as HTML with its markup dropped, so "<b>ap</b>ple" fills
        // the field with "apple". The fill goes through setEdittext, so it does not also report
        // onQueryChanged.
        setEdittext(Html.fromHtml(String.valueOf(parent.getItemAtPosition(position))).toString());
        search();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (settingText || listener == null) {
            return;
        }
        // An emptied field reports a cancel rather than a query with no text.
        if (s.length() == 0) {
            suggestionList.setVisibility(GONE);
            listener.onSearchCancel();
        } else {
            // Only checks that an adapter is set, so an adapter with no items still shows the
            // (empty) list.
            suggestionList.setVisibility(suggestionList.getAdapter() == null ? GONE : VISIBLE);
            listener.onQueryChanged(s.toString());
        }
    }

    /**
     * Required by TextWatcher; all handling is done in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public interface SearchViewListener {
        void onSearch(String keyword);

        void onQueryChanged(String keyword);

        void onSearchCancel();
    }
}
