/*
 * Converts between JSON and an ExamEntity.DataBean made of planid, exam_num and examlist.
 * parseField reads the two scalars directly. It builds examlist by passing each array element to
 * the ExamlistBean mapper. serialize writes exam_num, then examlist, then planid, and leaves out
 * planid and examlist when they are null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JsonObjectMapper for DataBean
 */
public final class ExamEntity$DataBean$$JsonObjectMapper extends JsonMapper<ExamEntity.DataBean> {

  /**
   * The ExamlistBean mapper, looked up once and used for each examlist element in both directions.
   */
  private static final JsonMapper<ExamEntity.DataBean.ExamlistBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_EXAMENTITY_DATABEAN_EXAMLISTBEAN__JSONOBJECTMAPPER = LoganSquare.mapperFor(ExamEntity.DataBean.ExamlistBean.class);

  @Override
  public ExamEntity.DataBean parse(JsonParser jsonParser) throws IOException {
    ExamEntity.DataBean instance = new ExamEntity.DataBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // The ExamEntity mapper stores this null as its data when data is not an object.
      return null;
    }
    while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();

      parseField(instance, fieldName, jsonParser);
      // Skips any nested structure under unknown keys. The examlist loop already stops on
      // END_ARRAY, so this does nothing after it.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ExamEntity.DataBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("exam_num".equals(fieldName)) {
      // exam_num becomes 0 if the value is null or cannot be converted to an int.
      instance.exam_num = jsonParser.getValueAsInt();
    } else if ("examlist".equals(fieldName)) {
      // An empty array gives an empty list, while JSON null or a non-array value gives a null
      // examlist.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<ExamEntity.DataBean.ExamlistBean> collection1 = new ArrayList<ExamEntity.DataBean.ExamlistBean>();
        while (jsonParser.nextToken() != com.fasterxml.jackson.core.JsonToken.END_ARRAY) {
          ExamEntity.DataBean.ExamlistBean item1;
          // Each element is read through its closing token. A non-object element such as null
          // comes back as null and is still kept.
          item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_EXAMENTITY_DATABEAN_EXAMLISTBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.examlist = collection1;
      } else {
        instance.examlist = null;
      }
    } else if ("planid".equals(fieldName)) {
      instance.planid = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(ExamEntity.DataBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Written on every call, even when exam_num is 0, because the primitive has no null state.
    jsonGenerator.writeNumberField("exam_num", object.exam_num);
    List<ExamEntity.DataBean.ExamlistBean> lexamlist = object.examlist;
    if (lexamlist != null) {
      jsonGenerator.writeFieldName("examlist");
      jsonGenerator.writeStartArray();
      for (ExamEntity.DataBean.ExamlistBean element1 : lexamlist) {
        // Null elements are dropped, so parsing [null, {}] and writing it back yields [{}].
        if (element1 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_EXAMENTITY_DATABEAN_EXAMLISTBEAN__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.planid != null) {
      jsonGenerator.writeStringField("planid", object.planid);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
