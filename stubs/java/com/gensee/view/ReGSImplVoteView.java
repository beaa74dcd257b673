// Stand-in for the Gensee live/VOD SDK's vote view (com.gensee, not on Maven Central): shows the title
// of a published vote and of its result; no teacher publishes one here.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.gensee.player.Player;
import com.gensee.vote.VotePlayerGroup;

public class ReGSImplVoteView extends TextView {
    public ReGSImplVoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setModuleHandle(Player player) {
    }

    public void onVotePublish(VotePlayerGroup votePlayerGroup) {
        setText(votePlayerGroup.getM_strText());
    }

    public void onVotePublishResult(VotePlayerGroup votePlayerGroup) {
        setText(votePlayerGroup.getM_strText());
    }

    public void onVoteSubmitRet(int result) {
    }
}
