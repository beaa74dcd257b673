/*
 * Plain holder of a replay lesson's title, number, status, duration and join password.
 */
package com.lanletro.www.bailitopnews.module.player.replay.model;

public class ReplayInfo {
    public String lessonTitle;
    public String lessonNumber;
    public int status;
    public long duration;
    public String joinPassword;
}
