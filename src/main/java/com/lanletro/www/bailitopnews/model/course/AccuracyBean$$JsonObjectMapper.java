package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Reads and writes AccuracyBean. Every key shares the one TestScore mapper.
 */
public final class AccuracyBean$$JsonObjectMapper extends b_2<AccuracyBean> {
    private static final b_2<TestScore> testScoreMapper = c_2.c(TestScore.class);

    /**
     * Anything other than a JSON object yields null, not an empty bean. Each key is passed to
     * parseField together with its value.
     */
    @Override
    public AccuracyBean parse(g jp) throws IOException {
        AccuracyBean object = new AccuracyBean();
        if (jp.c() == null) {
            jp.a();
        }
        if (jp.c() != j.START_OBJECT) {
            jp.b();
            return null;
        }
        while (jp.a() != j.END_OBJECT) {
            String fieldName = jp.d();
            jp.a();
            parseField(object, fieldName, jp);
            jp.b();
        }
        return object;
    }

    /**
     * Unknown keys are ignored, so a type the server adds later leaves no field set. A repeated
     * key overwrites the earlier value.
     */
    @Override
    public void parseField(AccuracyBean object, String fieldName, g jp) throws IOException {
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

    /**
     * Keys are written in alphabetical order, not declaration order. A null type is left out
     * rather than written as null, so parsing the output leaves that field null again.
     */
    @Override
    public void serialize(AccuracyBean object, d_2 jgen, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jgen.c();
        }

        if (object.choice != null) {
            jgen.a("choice");
            testScoreMapper.serialize(object.choice, jgen, true);
        }

        if (object.determine != null) {
            jgen.a("determine");
            testScoreMapper.serialize(object.determine, jgen, true);
        }

        if (object.essay != null) {
            jgen.a("essay");
            testScoreMapper.serialize(object.essay, jgen, true);
        }

        if (object.fill != null) {
            jgen.a("fill");
            testScoreMapper.serialize(object.fill, jgen, true);
        }

        if (object.material != null) {
            jgen.a("material");
            testScoreMapper.serialize(object.material, jgen, true);
        }

        if (object.oral != null) {
            jgen.a("oral");
            testScoreMapper.serialize(object.oral, jgen, true);
        }

        if (object.single_choice != null) {
            jgen.a("single_choice");
            testScoreMapper.serialize(object.single_choice, jgen, true);
        }

        if (object.uncertain_choice != null) {
            jgen.a("uncertain_choice");
            testScoreMapper.serialize(object.uncertain_choice, jgen, true);
        }
        if (writeStartAndEnd) {
            jgen.d();
        }
    }
}
