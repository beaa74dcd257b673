// Stand-in for the Gensee live/VOD SDK's VotePlayerGroup (com.gensee, not on Maven Central): a vote a
// teacher publishes. No teacher publishes one here.
package com.gensee.vote;

public class VotePlayerGroup {
    private final String voteType;
    private final String text;

    public VotePlayerGroup(String voteType, String text) {
        this.voteType = voteType;
        this.text = text;
    }

    public String getVoteType() {
        return voteType;
    }

    public String getM_strText() {
        return text;
    }
}
