/*
 * Converts a CourseQABean to and from JSON through Jackson streaming tokens, as a LoganSquare
 * JsonMapper. parse checks that the current token opens an object. It then walks each field name,
 * steps onto its value and hands it to parseField. parseField fills one matching field, or passes
 * the nested "course" and "user" objects to the shared mappers in the static fields, and it
 * ignores unknown names. serialize writes the fields back in a fixed order and leaves out null
 * strings and null nested beans. createdTime is always written because a long cannot be null.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CourseQABean$$JsonObjectMapper extends JsonMapper<CourseQABean> {


    /**
     * Both nested mappers are looked up from LoganSquare once, when the class loads, and reused by
     * every parse, parseField and serialize call.
     */
    private static final JsonMapper<CourseQABean.UserBean> USER_BEAN_MAPPER = LoganSquare.mapperFor(CourseQABean.UserBean.class);

    private static final JsonMapper<CourseQABean.CourseBean> COURSE_BEAN_MAPPER = LoganSquare.mapperFor(CourseQABean.CourseBean.class);



    @Override
    public CourseQABean parse(JsonParser jsonParser) throws IOException {
        CourseQABean instance = new CourseQABean();
        // A null token means nobody has advanced the parser yet, as on a top-level call. When a
        // parent mapper calls in, the parser already sits on the value, so no step is taken.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // A JSON null, scalar or array yields null rather than an empty bean. skipChildren steps
        // past a whole array and does nothing on a scalar, so the caller's next nextToken lands
        // after the value.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Inside the object each token here is a FIELD_NAME. The name is read first, then
        // nextToken moves onto the value that parseField expects to see.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // If parseField left a nested object or array unread, for example under an unknown
            // name, this jumps to its closing token so the next field name is found. After a
            // nested mapper has already consumed the object, the parser sits on END_OBJECT and
            // this does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CourseQABean instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("content".equals(fieldName)) {
            // getValueAsString with a null default gives null for JSON null, objects and arrays,
            // and the text form of numbers and booleans, so "hitNum": 12 is stored as "12".
            instance.content = jsonParser.getValueAsString((String) null);
        } else if ("course".equals(fieldName)) {
            instance.course = COURSE_BEAN_MAPPER.parse(jsonParser);
        } else if ("courseSetId".equals(fieldName)) {
            instance.courseSetId = jsonParser.getValueAsString((String) null);
        } else if ("createdTime".equals(fieldName)) {
            // getValueAsLong parses numeric strings, so "1500" gives 1500. null or non-numeric
            // text gives 0.
            instance.createdTime = jsonParser.getValueAsLong();
        } else if ("followNum".equals(fieldName)) {
            instance.followNum = jsonParser.getValueAsString((String) null);
        } else if ("hitNum".equals(fieldName)) {
            instance.hitNum = jsonParser.getValueAsString((String) null);
        } else if ("id".equals(fieldName)) {
            instance.id = jsonParser.getValueAsString((String) null);
        } else if ("isClosed".equals(fieldName)) {
            instance.isClosed = jsonParser.getValueAsString((String) null);
        } else if ("isElite".equals(fieldName)) {
            instance.isElite = jsonParser.getValueAsString((String) null);
        } else if ("isStick".equals(fieldName)) {
            instance.isStick = jsonParser.getValueAsString((String) null);
        } else if ("ispublic".equals(fieldName)) {
            instance.ispublic = jsonParser.getValueAsString((String) null);
        } else if ("postNum".equals(fieldName)) {
            instance.postNum = jsonParser.getValueAsString((String) null);
        } else if ("threadId".equals(fieldName)) {
            instance.threadId = jsonParser.getValueAsString((String) null);
        } else if ("title".equals(fieldName)) {
            instance.title = jsonParser.getValueAsString((String) null);
        } else if ("type".equals(fieldName)) {
            instance.type = jsonParser.getValueAsString((String) null);
        } else if ("user".equals(fieldName)) {
            instance.user = USER_BEAN_MAPPER.parse(jsonParser);
        }
    }

    @Override
    public void serialize(CourseQABean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.content != null) {
            jsonGenerator.writeStringField("content", object.content);
        }
        if (object.course != null) {
            jsonGenerator.writeFieldName("course");
            // The nested bean is written with writeStartAndEnd true, so it gets its own braces
            // right after the field name.
            COURSE_BEAN_MAPPER.serialize(object.course, jsonGenerator, true);
        }
        if (object.courseSetId != null) {
            jsonGenerator.writeStringField("courseSetId", object.courseSetId);
        }
        // Written even when the input had no createdTime, so parsing and then serializing turns a
        // missing value into "createdTime": 0.
        jsonGenerator.writeNumberField("createdTime", object.createdTime);
        if (object.followNum != null) {
            jsonGenerator.writeStringField("followNum", object.followNum);
        }
        if (object.hitNum != null) {
            jsonGenerator.writeStringField("hitNum", object.hitNum);
        }
        if (object.id != null) {
            jsonGenerator.writeStringField("id", object.id);
        }
        if (object.isClosed != null) {
            jsonGenerator.writeStringField("isClosed", object.isClosed);
        }
        if (object.isElite != null) {
            jsonGenerator.writeStringField("isElite", object.isElite);
        }
        if (object.isStick != null) {
            jsonGenerator.writeStringField("isStick", object.isStick);
        }
        if (object.ispublic != null) {
            jsonGenerator.writeStringField("ispublic", object.ispublic);
        }
        if (object.postNum != null) {
            jsonGenerator.writeStringField("postNum", object.postNum);
        }
        if (object.threadId != null) {
            jsonGenerator.writeStringField("threadId", object.threadId);
        }
        if (object.title != null) {
            jsonGenerator.writeStringField("title", object.title);
        }
        if (object.type != null) {
            jsonGenerator.writeStringField("type", object.type);
        }
        if (object.user != null) {
            jsonGenerator.writeFieldName("user");
            USER_BEAN_MAPPER.serialize(object.user, jsonGenerator, true);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
