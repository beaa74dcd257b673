/*
 * Backs a suggestion list of search texts. Each row inflates search_result_item and shows one
 * string of the caller's list, parsed as HTML so that markup inside the string is rendered styled.
 * Rows are recycled through a holder kept in the view's tag, which saves a findViewById on every
 * scroll.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;

import java.util.List;

public class AutoCompleteAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    /**
     * Held as given, not copied, so the caller's later changes show up once the adapter is told
     * its data changed.
     */
    private List<String> results;

    public AutoCompleteAdapter(Context context, List<String> results) {
        inflater = LayoutInflater.from(context);
        this.results = results;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public Object getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchResultHolder holder;
        if (convertView == null) {
            holder = new SearchResultHolder();
            convertView = inflater.inflate(R.layout.search_result_item, null);
            holder.resultText = (TextView) convertView.findViewById(R.id.search_result);
            convertView.setTag(holder);

        } else {
            holder = (SearchResultHolder) convertView.getTag();
        }

        if (results != null && results.size() > 0) {
            holder.resultText.setText(Html.fromHtml(results.get(position)));
        }

        return convertView;
    }

    static class SearchResultHolder {
        TextView resultText;
    }
}
