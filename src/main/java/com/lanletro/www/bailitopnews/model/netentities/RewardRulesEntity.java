/*
 * Holds the decoded reward-rules response and can persist its settings. saveRewardRules flattens
 * the settings into a string map, turning each reward entry into Gson JSON text and the enable
 * value into main_switch, then passes the map and the application context to RewardRulesStore. It
 * reads only data.settings, so it is meant to run after the entity has been filled by parsing.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import android.util.ArrayMap;

import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.utils.tracking.RewardRulesStore;
import com.google.gson.Gson;

import java.util.Map;

public class RewardRulesEntity {

    public RewardRules data;
    public String msg;
    /**
     * Stays 0 when the response had no status key.
     */
    public int status;

    public void saveRewardRules() {
        // Returns without calling the store when the response had no data or no settings.
        if (this.data == null || this.data.settings == null) {
            return;
        }
        Gson gson = new Gson();
        RewardRules.Settings settings = this.data.settings;
        Map<String, String> json = new ArrayMap<>();
        // Only the switch changes its key: enable is stored under main_switch as raw text rather
        // than JSON, and a null enable puts a null value in the map.
        json.put("main_switch", settings.enable);
        // Gson turns a null entry into the four-character text null, so a missing reward is stored
        // as "null" instead of being left out.
        json.put("createQuestion", gson.toJson(settings.createQuestion));
        json.put("replyQuestion", gson.toJson(settings.replyQuestion));
        json.put("createDiscussion", gson.toJson(settings.createDiscussion));
        json.put("replyDiscussion", gson.toJson(settings.replyDiscussion));
        json.put("eliteThread", gson.toJson(settings.eliteThread));
        json.put("appraiseCourseClassroom", gson.toJson(settings.appraiseCourseClassroom));
        json.put("fulfilATask", gson.toJson(settings.fulfilATask));
        json.put("completeHomeworkExam", gson.toJson(settings.completeHomeworkExam));
        json.put("homeworkTestReward", gson.toJson(settings.homeworkTestReward));
        json.put("registrationIncentives", gson.toJson(settings.registrationIncentives));
        json.put("personalDetails", gson.toJson(settings.personalDetails));
        json.put("setPassword", gson.toJson(settings.setPassword));
        json.put("setPhone", gson.toJson(settings.setPhone));
        json.put("setWechat", gson.toJson(settings.setWechat));
        json.put("setQq", gson.toJson(settings.setQq));
        json.put("shareClass", gson.toJson(settings.shareClass));
        json.put("dailyLogin", gson.toJson(settings.dailyLogin));
        json.put("joinCourse", gson.toJson(settings.joinCourse));
        // BaseApplication.mAppContext is read as a static field, so this relies on it holding a
        // context when the method runs.
        RewardRulesStore.save(BaseApplication.mAppContext, json);
    }

    public static class RewardRules {
        public Settings settings;

        public static class Settings {
            public String enable;
            public SingleRewardBean createQuestion;
            public SingleRewardBean replyQuestion;
            public SingleRewardBean createDiscussion;
            public SingleRewardBean replyDiscussion;
            public SingleRewardBean eliteThread;
            public SingleRewardBean appraiseCourseClassroom;
            public SingleRewardBean fulfilATask;
            public SingleRewardBean completeHomeworkExam;
            public SingleRewardBean homeworkTestReward;
            public SingleRewardBean registrationIncentives;
            public SingleRewardBean personalDetails;
            public SingleRewardBean setPassword;
            public SingleRewardBean setPhone;
            public SingleRewardBean setWechat;
            public SingleRewardBean setQq;
            public SingleRewardBean shareClass;
            public SingleRewardBean dailyLogin;
            public SingleRewardBean joinCourse;
        }
    }
}
