/*
 * Shows replay documents in a GSDocViewGx with a black background and hands that view to a
 * VODPlayer so it can draw pages into it. The view and its page-open listener are built once in
 * onCreateView and kept until onDestroyView closes and destroys the document view. Unlike the live
 * version it keeps no player field, so the player only gets the view if setPlayer runs after
 * onCreateView.
 */
package com.lanletro.www.bailitopnews.module.player.replay.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.gensee.media.VODPlayer;
import com.gensee.view.GSDocViewEx;
import com.gensee.view.GSDocViewGx;

/**
 * 文档模块Fragment
 */
public class DocFragment extends Fragment {

    private View rootView;
    private GSDocViewGx docView;
    private TextView errorText;// 加载文档失败文本

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_doc, container, false);
            docView = (GSDocViewGx) rootView.findViewById(R.id.gs_doc_view);
            // Fully opaque black (alpha 255, RGB 0, 0, 0) behind the document pages.
            docView.setBackgroundColor(Color.argb(255, 0, 0, 0));
            errorText = (TextView) rootView.findViewById(R.id.tv_load_error);

            // The listener only logs failures; a successful page open hides the load-error text if
            // it is showing.
            docView.setOnPageOpenListener(new GSDocViewEx.OnPageOpenListener() {

                @Override
                public void onPageOpenFileFailure(int error) {
                    LogUtils.log("切换文档失败");
                }

                @Override
                public void onPageOpenComplete(int opType, int total) {
                    LogUtils.log("切换文档成功");
                    if (null != errorText && errorText.getVisibility() == View.VISIBLE) {
                        // Posted through the error text's message queue, so the hide runs on the
                        // UI thread.
                        errorText.post(new Runnable() {

                            @Override
                            public void run() {
                                errorText.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            });
        }

        return rootView;
    }

    /**
     * 设置播放器
     */
    public void setPlayer(VODPlayer player) {
        // A null player is ignored; if the view is not built yet, docView is null here and nothing
        // later connects it.
        if (null != player) {
            player.setGSDocViewGx(docView);
        }
    }

    public void setDocVisible(boolean visible) {
    }

    @Override
    public void onDestroyView() {
        if (docView != null) {
            // The document is closed and the view destroyed before the references are cleared, so
            // the next onCreateView builds a fresh view.
            docView.closeDoc();
            docView.destroy();
            docView = null;
        }
        rootView = null;

        super.onDestroyView();
    }
}
