// Stand-in for the Gensee live/VOD SDK's OnVoteListener (com.gensee, not on Maven Central).
package com.gensee.vote;

public interface OnVoteListener {
    void onVotePublish(VotePlayerGroup votePlayerGroup);

    void onVotePublishResult(VotePlayerGroup votePlayerGroup);

    void onVotePostUrl(String url, long userData);

    void onVoteSubmitRet(int result);
}
