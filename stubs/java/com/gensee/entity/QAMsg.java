// Stand-in for the Gensee live/VOD SDK's QAMsg (com.gensee, not on Maven Central): a question and its
// answer, if any; time stamps in seconds.
package com.gensee.entity;

public class QAMsg {
    private final String question;
    private final String questOwnerName;
    private final long questTimgstamp;
    private String answer;
    private String answerOwner;
    private long answerTimestamp;

    public QAMsg(String question, String questOwnerName, long questTimgstamp) {
        this.question = question;
        this.questOwnerName = questOwnerName;
        this.questTimgstamp = questTimgstamp;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestOwnerName() {
        return questOwnerName;
    }

    public long getQuestTimgstamp() {
        return questTimgstamp;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnswerOwner() {
        return answerOwner;
    }

    public long getAnswerTimestamp() {
        return answerTimestamp;
    }
}
