/*
 * Reads and writes AccuracyBean as a JSON object whose keys are question-type strings and whose
 * values are TestScore objects, passing each value to one shared TestScore mapper. parse moves the
 * parser onto the opening brace and hands each key/value pair to parseField, which fills the
 * matching field. serialize writes the non-null fields back in alphabetical key order.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class AccuracyBean$$JsonObjectMapper extends JsonMapper<AccuracyBean> {
    /**
     * Looked up once and reused for all eight fields, since every field has the same type.
     */
    private static final JsonMapper<TestScore> testScoreMapper = LoganSquare.mapperFor(TestScore.class);

    @Override
    public AccuracyBean parse(JsonParser jp) throws IOException {
        AccuracyBean object = new AccuracyBean();
        // A fresh parser has no current token yet, so advance once; when called for a nested value
        // the parser already sits on it.
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // Anything but an object, including JSON null, yields null rather than an empty bean;
        // skipChildren steps over an array value so the caller's parser stays in step.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(object, fieldName, jp);
            // Skips a nested value that parseField left unread, such as an object under an unknown
            // key; after a handled key the TestScore mapper already stands on its closing brace
            // and this does nothing.
            jp.skipChildren();
        }
        return object;
    }

    /**
     * Unknown keys are ignored, and a repeated key overwrites the earlier value.
     */
    @Override
    public void parseField(AccuracyBean object, String fieldName, JsonParser jp) throws IOException {
        if ("choice".equals(fieldName)) {
            object.choice = testScoreMapper.parse(jp);
        } else if ("determine".equals(fieldName)) {
            object.determine = testScoreMapper.parse(jp);
        } else if ("essay".equals(fieldName)) {
            object.essay = testScoreMapper.parse(jp);
        } else if ("fill".equals(fieldName)) {
            object.fill = testScoreMapper.parse(jp);
        } else if ("material".equals(fieldName)) {
            object.material = testScoreMapper.parse(jp);
        } else if ("oral".equals(fieldName)) {
            object.oral = testScoreMapper.parse(jp);
        } else if ("single_choice".equals(fieldName)) {
            object.single_choice = testScoreMapper.parse(jp);
        } else if ("uncertain_choice".equals(fieldName)) {
            object.uncertain_choice = testScoreMapper.parse(jp);
        }
    }

    @Override
    public void serialize(AccuracyBean object, JsonGenerator jgen, boolean writeStartAndEnd) throws IOException {
        // Passing false lets a caller embed these fields inside an object it opened itself.
        if (writeStartAndEnd) {
            jgen.writeStartObject();
        }

        // Null fields are left out entirely rather than written as JSON null, so reading the
        // output back leaves them null again.
        if (object.choice != null) {
            jgen.writeFieldName("choice");
            testScoreMapper.serialize(object.choice, jgen, true);
        }

        if (object.determine != null) {
            jgen.writeFieldName("determine");
            testScoreMapper.serialize(object.determine, jgen, true);
        }

        if (object.essay != null) {
            jgen.writeFieldName("essay");
            testScoreMapper.serialize(object.essay, jgen, true);
        }

        if (object.fill != null) {
            jgen.writeFieldName("fill");
            testScoreMapper.serialize(object.fill, jgen, true);
        }

        if (object.material != null) {
            jgen.writeFieldName("material");
            testScoreMapper.serialize(object.material, jgen, true);
        }

        if (object.oral != null) {
            jgen.writeFieldName("oral");
            testScoreMapper.serialize(object.oral, jgen, true);
        }

        if (object.single_choice != null) {
            jgen.writeFieldName("single_choice");
            testScoreMapper.serialize(object.single_choice, jgen, true);
        }

        if (object.uncertain_choice != null) {
            jgen.writeFieldName("uncertain_choice");
            testScoreMapper.serialize(object.uncertain_choice, jgen, true);
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject();
        }
    }
}
