package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Maps the reward settings. enable is read as a string, and each of the eighteen rule fields goes
 * through the shared SingleRewardBean mapper.
 */
public final class RewardRulesEntity$RewardRules$Settings$$JsonObjectMapper extends b_2<RewardRulesEntity.RewardRules.Settings> {
    private static final b_2<SingleRewardBean> SINGLE_REWARD_BEAN_MAPPER = c_2.c(SingleRewardBean.class);

    @Override
    public RewardRulesEntity.RewardRules.Settings parse(g jsonParser) throws IOException {
        RewardRulesEntity.RewardRules.Settings instance = new RewardRulesEntity.RewardRules.Settings();
        if (jsonParser.c() == null) {
            jsonParser.a();
        }

        // A non-object value yields null, and saveRewardRules then stores nothing.
        if (jsonParser.c() != j.START_OBJECT) {
            jsonParser.b();
            instance = null;
        } else {
            // A key that appears twice keeps the later value, because each match assigns the field
            // again.
            while (jsonParser.a() != j.END_OBJECT) {
                String fieldName = jsonParser.d();
                jsonParser.a();
                this.parseField(instance, fieldName, jsonParser);
                jsonParser.b();
            }
        }

        return instance;
    }

    @Override
    public void parseField(RewardRulesEntity.RewardRules.Settings instance, String fieldName, g jsonParser) throws IOException {
        if ("appraiseCourseClassroom".equals(fieldName)) {
            instance.appraiseCourseClassroom = SINGLE_REWARD_BEAN_MAPPER.parse(jsonParser);
        } else if ("completeHomeworkExam".equals(fieldName)) {
            instance.completeHomeworkExam = SINGLE_REWARD_BEAN_MAPPER.parse(jsonParser);
        } else if ("createDiscussion".equals(fieldName)) {
            instance.createDiscussion = SINGLE_REWARD_BEAN_MAPPER.parse(jsonParser);
        } else if ("createQuestion".equals(fieldName)) {
            instance.createQuestion = SINGLE_REWARD_BEAN_MAPPER.parse(jsonParser);
        } else if ("dailyLogin".equals(fieldName)) {
            instance.dailyLogin = SINGLE_REWARD_BEAN_MAPPER.parse(jsonParser);
        } else if ("eliteThread".equals(fieldName)) {
            instance.eliteThread = SINGLE_REWARD_BEAN_MAPPER.parse(jsonParser);
        } else if ("enable".equals(fieldName)) {
            // enable is kept as raw text and later saved under main_switch. It is not converted to
            // a boolean here.
            instance.enable = jsonParser.a((String) null);
        } else if ("fulfilATask".equals(fieldName)) {
            instance.fulfilATask = SINGLE_REWARD_BEAN_MAPPER.parse(jsonParser);
        } else if ("homeworkTestReward".equals(fieldName)) {
            instance.homeworkTestReward = SINGLE_REWARD_BEAN_MAPPER.parse(jsonParser);
        } else if ("joinCourse".equals(fieldName)) {
            instance.joinCourse = SINGLE_REWARD_BEAN_MAPPER.parse(jsonParser);
        } else if ("personalDetails".equals(fieldName)) {
            instance.personalDetails = SINGLE_REWARD_BEAN_MAPPER.parse(jsonParser);
        } else if ("registrationIncentives".equals(fieldName)) {
            instance.registrationIncentives = SINGLE_REWARD_BEAN_MAPPER.parse(jsonParser);
        } else if ("replyDiscussion".equals(fieldName)) {
            instance.replyDiscussion = SINGLE_REWARD_BEAN_MAPPER.parse(jsonParser);
        } else if ("replyQuestion".equals(fieldName)) {
            instance.replyQuestion = SINGLE_REWARD_BEAN_MAPPER.parse(jsonParser);
        } else if ("setPassword".equals(fieldName)) {
            instance.setPassword = SINGLE_REWARD_BEAN_MAPPER.parse(jsonParser);
        } else if ("setPhone".equals(fieldName)) {
            instance.setPhone = SINGLE_REWARD_BEAN_MAPPER.parse(jsonParser);
        } else if ("setQq".equals(fieldName)) {
            instance.setQq = SINGLE_REWARD_BEAN_MAPPER.parse(jsonParser);
        } else if ("setWechat".equals(fieldName)) {
            instance.setWechat = SINGLE_REWARD_BEAN_MAPPER.parse(jsonParser);
        } else if ("shareClass".equals(fieldName)) {
            instance.shareClass = SINGLE_REWARD_BEAN_MAPPER.parse(jsonParser);
        }

    }

    @Override
    public void serialize(RewardRulesEntity.RewardRules.Settings object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }

        // Each bean is written as a complete nested object, which is why true is passed for
        // writeStartAndEnd.
        if (object.appraiseCourseClassroom != null) {
            jsonGenerator.a("appraiseCourseClassroom");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.appraiseCourseClassroom, jsonGenerator, true);
        }

        if (object.completeHomeworkExam != null) {
            jsonGenerator.a("completeHomeworkExam");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.completeHomeworkExam, jsonGenerator, true);
        }

        if (object.createDiscussion != null) {
            jsonGenerator.a("createDiscussion");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.createDiscussion, jsonGenerator, true);
        }

        if (object.createQuestion != null) {
            jsonGenerator.a("createQuestion");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.createQuestion, jsonGenerator, true);
        }

        if (object.dailyLogin != null) {
            jsonGenerator.a("dailyLogin");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.dailyLogin, jsonGenerator, true);
        }

        if (object.eliteThread != null) {
            jsonGenerator.a("eliteThread");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.eliteThread, jsonGenerator, true);
        }

        // enable is written as a plain string value, not through the bean mapper.
        if (object.enable != null) {
            jsonGenerator.a("enable", object.enable);
        }

        if (object.fulfilATask != null) {
            jsonGenerator.a("fulfilATask");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.fulfilATask, jsonGenerator, true);
        }

        if (object.homeworkTestReward != null) {
            jsonGenerator.a("homeworkTestReward");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.homeworkTestReward, jsonGenerator, true);
        }

        if (object.joinCourse != null) {
            jsonGenerator.a("joinCourse");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.joinCourse, jsonGenerator, true);
        }

        if (object.personalDetails != null) {
            jsonGenerator.a("personalDetails");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.personalDetails, jsonGenerator, true);
        }

        if (object.registrationIncentives != null) {
            jsonGenerator.a("registrationIncentives");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.registrationIncentives, jsonGenerator, true);
        }

        if (object.replyDiscussion != null) {
            jsonGenerator.a("replyDiscussion");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.replyDiscussion, jsonGenerator, true);
        }

        if (object.replyQuestion != null) {
            jsonGenerator.a("replyQuestion");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.replyQuestion, jsonGenerator, true);
        }

        if (object.setPassword != null) {
            jsonGenerator.a("setPassword");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.setPassword, jsonGenerator, true);
        }

        if (object.setPhone != null) {
            jsonGenerator.a("setPhone");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.setPhone, jsonGenerator, true);
        }

        if (object.setQq != null) {
            jsonGenerator.a("setQq");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.setQq, jsonGenerator, true);
        }

        if (object.setWechat != null) {
            jsonGenerator.a("setWechat");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.setWechat, jsonGenerator, true);
        }

        if (object.shareClass != null) {
            jsonGenerator.a("shareClass");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.shareClass, jsonGenerator, true);
        }

        if (writeStartAndEnd) {
            jsonGenerator.d();
        }

    }
}
