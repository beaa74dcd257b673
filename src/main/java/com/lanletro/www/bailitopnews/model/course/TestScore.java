/*
 * Holds per-test answer counts, a score, a total score and a type label.
 */
package com.lanletro.www.bailitopnews.model.course;

public class TestScore {
    public int all;
    public int noAnswer;
    public int partRight;
    public int right;
    public int score;
    public int totalScore;
    public String type;
    public int wrong;
}
