/*
 * Shows live-session documents in a GSDocViewGx and hands that view to the live Player so the
 * player can draw pages into it. The view and its page-open listener are built once in
 * onCreateView and kept until onDestroyView closes and destroys the document view. setPlayer and
 * onCreateView can run in either order: whichever runs second connects the player to the view.
 */
package com.lanletro.www.bailitopnews.module.player.live.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.gensee.player.Player;
import com.gensee.view.GSDocViewEx;
import com.gensee.view.GSDocViewGx;

/**
 * 文档模块Fragment
 *
 */
public class LiveDocFragment extends Fragment {
    private View rootView;
    private GSDocViewGx docView;
    private TextView errorText;                // 加载文档失败文本
    /**
     * Kept so that onCreateView can attach the doc view when setPlayer ran before the view
     * existed.
     */
    private Player player;          //直播

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept until the view is destroyed, so inflation and listener setup run only
        // once per view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_doc, container, false);
            docView = (GSDocViewGx) rootView.findViewById(R.id.gs_doc_view);
            errorText = (TextView) rootView.findViewById(R.id.tv_load_error);

            // The listener only logs failures; a successful page open hides the load-error text if
            // it is showing.
            docView.setOnPageOpenListener(new GSDocViewEx.OnPageOpenListener() {

                @Override
                public void onPageOpenFileFailure(int error) {
                    LogUtils.log("文档切换失败");
                }

                @Override
                public void onPageOpenComplete(int opType, int total) {
                    LogUtils.log("文档切换成功");
                    if (null != errorText && errorText.getVisibility() == View.VISIBLE) {
                        // The hide is posted to the error text's message queue, so the visibility
                        // change runs on the UI thread.
                        errorText.post(new Runnable() {

                            @Override
                            public void run() {
                                errorText.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            });
            // Covers the case where setPlayer was called before the view was created.
            if (player != null) {
                player.setGSDocViewGx(docView);
            }
        }
        return rootView;
    }

    /** 设置直播播放器 */
    public void setPlayer(Player player) {

        this.player = player;
        // If this runs before onCreateView, docView is still null at this point; onCreateView
        // connects it later.
        this.player.setGSDocViewGx(docView);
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
