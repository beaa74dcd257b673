/*
 * Builds the rows of a multiple-choice list, pairing each option string with a letter label and
 * styling the row by whether the given ListView reports that position as checked. Each getView
 * call inflates a fresh row, so the style is re-read from the ListView's checked state every time
 * the list redraws. Labels exist for eight positions only, so options may hold at most eight
 * entries.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;

import java.util.List;

public class OptionAdapter extends BaseAdapter {

    private Context context;
    private List<String> options;
    private ListView listView;

    //字典
    private String[] optionLabels = {"A", "B", "C", "D", "E", "F", "G", "H"};

    /**
     * The ListView is kept only to ask which positions are checked when a row is styled.
     */
    OptionAdapter(Context context, List<String> options, ListView listView) {
        this.context = context;
        this.options = options;
        this.listView = listView;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the option text.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so every row is new and picks up the current checked state.
        View rootView = LayoutInflater.from(context).inflate(R.layout.list_item_option, parent, false);
        CheckedTextView tag = (CheckedTextView) rootView.findViewById(R.id.ctv_name);
        TextView option = (TextView) rootView.findViewById(R.id.tv_option);
        tag.setText(optionLabels[position]);
        option.setText(options.get(position));
        updateItemStyle(position, tag, option);
        return rootView;
    }

    /**
     * A checked row gets the checked background and the primary colour on both label and text. An
     * unchecked row gets the plain background and two separate colours.
     */
    private void updateItemStyle(int position, CheckedTextView tag, TextView option) {
        int background;
        int tagColor, optionColor;

        if (listView.isItemChecked(position)) {
            background = R.drawable.exam_options_check_background;
            tagColor = context.getResources().getColor(R.color.colorPrimary);
            optionColor = context.getResources().getColor(R.color.colorPrimary);
        } else {
            background = R.drawable.exam_options_background;
            tagColor = context.getResources().getColor(R.color.test_options_color);
            optionColor = context.getResources().getColor(R.color.normal_text_color);
        }

        Drawable drawable = context.getResources().getDrawable(background);
        tag.setTextColor(tagColor);
        tag.setBackground(drawable);
        option.setTextColor(optionColor);
    }
}
