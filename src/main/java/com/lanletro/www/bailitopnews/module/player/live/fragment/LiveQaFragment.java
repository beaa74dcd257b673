/*
 * Hosts the live Q&A panel. It inflates a layout holding a GSImplQaView and lets the caller hand
 * that view to a Player. On view teardown it detaches the shared Q&A queue's listener and releases
 * the view.
 */
package com.lanletro.www.bailitopnews.module.player.live.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanletro.www.bailitopnews.R;
import com.gensee.holder.qa.impl.QaMsgQueue;
import com.gensee.player.Player;
import com.gensee.view.GSImplQaView;

/**
 * Live 问答
 */

public class LiveQaFragment extends Fragment {

    private GSImplQaView qaView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View gsQaView = inflater.inflate(R.layout.fragment_live_gs_qa, null);
        qaView = (GSImplQaView) gsQaView.findViewById(R.id.gs_qa_view);
        return gsQaView;
    }

    public void attachQaView(Player player) {
        // Does nothing if the Player is null, or if this is called before onCreateView has found
        // qaView.
        if (null != player && null != qaView) {
            player.setGSQaView(qaView);
        }
    }

    @Override
    public void onDestroyView() {
        if (null != qaView) {
            // Only the shared queue's listener is set to null here, so it stops calling into this
            // view; queued messages are left in place.
            QaMsgQueue qaMsgQueue = QaMsgQueue.getIns();
            qaMsgQueue.setOnQaHolderListener(null);
            qaView.release();
        }
        super.onDestroyView();
    }
}
