/*
 * Reads and writes the reward settings object: one string switch under enable and a set of
 * per-action reward entries, each decoded and encoded by the same shared SingleRewardBean mapper.
 * parse walks the object's keys and calls parseField for each, which picks a field by comparing
 * the exact key string. serialize writes the same keys in alphabetical order and leaves out any
 * that are null. The only state kept between calls is the static bean mapper, so nothing carries
 * over from one parse to the next.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RewardRulesEntity$RewardRules$Settings$$JsonObjectMapper extends JsonMapper<RewardRulesEntity.RewardRules.Settings> {
    /**
     * Looked up once when this class is initialised and reused for every reward entry, on input
     * and output.
     */
    private static final JsonMapper<SingleRewardBean> SINGLE_REWARD_BEAN_MAPPER = LoganSquare.mapperFor(SingleRewardBean.class);

    @Override
    public RewardRulesEntity.RewardRules.Settings parse(JsonParser jsonParser) throws IOException {
        RewardRulesEntity.RewardRules.Settings instance = new RewardRulesEntity.RewardRules.Settings();
        // Only a parser with no current token is advanced; when reached from the RewardRules
        // mapper the parser already sits on the settings value.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }

        // A null or non-object settings value is skipped, along with all of an array's contents,
        // and null is returned.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            instance = null;
        } else {
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                // getCurrentName on the FIELD_NAME token gives the key, and the following
                // nextToken moves onto its value so parseField reads the value rather than the
                // name.
                String fieldName = jsonParser.getCurrentName();
                jsonParser.nextToken();
                this.parseField(instance, fieldName, jsonParser);
                // Consumes the object or array value of an unrecognised key; for keys parseField
                // handled, the parser is already at the value's end and nothing moves.
                jsonParser.skipChildren();
            }
        }

        return instance;
    }

    @Override
    public void parseField(RewardRulesEntity.RewardRules.Settings instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Keys are matched case-sensitively with equals, so a key such as DailyLogin falls through
        // every branch and is dropped.
        if ("appraiseCourseClassroom".equals(fieldName)) {
            // A repeated key is parsed again and the later entry replaces the earlier one.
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
            // enable is the one plain string here; a number or boolean is turned into its text,
            // for example true becomes "true", while a JSON null or an object gives null.
            instance.enable = jsonParser.getValueAsString((String) null);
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
            // Unmatched keys leave the instance untouched, and parse then skips their values.
            instance.shareClass = SINGLE_REWARD_BEAN_MAPPER.parse(jsonParser);
        }

    }

    @Override
    public void serialize(RewardRulesEntity.RewardRules.Settings object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // false is for a caller that has opened the object itself and only wants these keys
        // written inside it.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        // Each entry is written as its key followed by a complete object from the bean mapper,
        // which is passed true so it adds its own braces.
        if (object.appraiseCourseClassroom != null) {
            jsonGenerator.writeFieldName("appraiseCourseClassroom");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.appraiseCourseClassroom, jsonGenerator, true);
        }

        if (object.completeHomeworkExam != null) {
            jsonGenerator.writeFieldName("completeHomeworkExam");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.completeHomeworkExam, jsonGenerator, true);
        }

        if (object.createDiscussion != null) {
            jsonGenerator.writeFieldName("createDiscussion");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.createDiscussion, jsonGenerator, true);
        }

        if (object.createQuestion != null) {
            jsonGenerator.writeFieldName("createQuestion");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.createQuestion, jsonGenerator, true);
        }

        if (object.dailyLogin != null) {
            jsonGenerator.writeFieldName("dailyLogin");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.dailyLogin, jsonGenerator, true);
        }

        if (object.eliteThread != null) {
            jsonGenerator.writeFieldName("eliteThread");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.eliteThread, jsonGenerator, true);
        }

        // enable is written as a plain string field between eliteThread and fulfilATask, keeping
        // the alphabetical key order used throughout.
        if (object.enable != null) {
            jsonGenerator.writeStringField("enable", object.enable);
        }

        if (object.fulfilATask != null) {
            jsonGenerator.writeFieldName("fulfilATask");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.fulfilATask, jsonGenerator, true);
        }

        if (object.homeworkTestReward != null) {
            jsonGenerator.writeFieldName("homeworkTestReward");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.homeworkTestReward, jsonGenerator, true);
        }

        if (object.joinCourse != null) {
            jsonGenerator.writeFieldName("joinCourse");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.joinCourse, jsonGenerator, true);
        }

        if (object.personalDetails != null) {
            jsonGenerator.writeFieldName("personalDetails");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.personalDetails, jsonGenerator, true);
        }

        if (object.registrationIncentives != null) {
            jsonGenerator.writeFieldName("registrationIncentives");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.registrationIncentives, jsonGenerator, true);
        }

        if (object.replyDiscussion != null) {
            jsonGenerator.writeFieldName("replyDiscussion");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.replyDiscussion, jsonGenerator, true);
        }

        if (object.replyQuestion != null) {
            jsonGenerator.writeFieldName("replyQuestion");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.replyQuestion, jsonGenerator, true);
        }

        if (object.setPassword != null) {
            jsonGenerator.writeFieldName("setPassword");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.setPassword, jsonGenerator, true);
        }

        if (object.setPhone != null) {
            jsonGenerator.writeFieldName("setPhone");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.setPhone, jsonGenerator, true);
        }

        if (object.setQq != null) {
            jsonGenerator.writeFieldName("setQq");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.setQq, jsonGenerator, true);
        }

        if (object.setWechat != null) {
            jsonGenerator.writeFieldName("setWechat");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.setWechat, jsonGenerator, true);
        }

        // Null entries are omitted rather than written as JSON null, so parsing this output back
        // leaves the same fields null.
        if (object.shareClass != null) {
            jsonGenerator.writeFieldName("shareClass");
            SINGLE_REWARD_BEAN_MAPPER.serialize(object.shareClass, jsonGenerator, true);
        }

        // With writeStartAndEnd false no braces are written, and if every field is null nothing at
        // all is emitted.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }

    }
}
