/*
 * Fragment for the chapter list of a replay. It keeps its inflated view and looks up the ListView
 * once, then returns the same view on every later onCreateView call. No adapter or data is set
 * here.
 */
package com.lanletro.www.bailitopnews.module.player.replay.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lanletro.www.bailitopnews.R;

public class ChapterFragment extends Fragment {

    private View rootView;
    private ListView chapterList;//目录列表

    private Context mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken in onCreate, so it holds the hosting activity before any view is built.
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is never cleared in this fragment, so once set, later onCreateView calls return
        // the same view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_gs_chapter, container, false);
            chapterList = (ListView) rootView.findViewById(R.id.lv_chapter);
        }

        return rootView;
    }

}
