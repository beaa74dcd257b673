/*
 * Maps EvaluateEntity.Data, which combines two int fields, a list of reviews and a paging object.
 * parseField reads the ints directly, builds the list element by element through the Review mapper
 * and hands "paging" to the PagingBean mapper. serialize mirrors this, writing the list as a JSON
 * array.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EvaluateEntity$Data$$JsonObjectMapper extends JsonMapper<EvaluateEntity.Data> {
  private static final JsonMapper<EvaluateEntity.Data.PagingBean> PAGING_BEAN_MAPPER = LoganSquare.mapperFor(EvaluateEntity.Data.PagingBean.class);

  private static final JsonMapper<EvaluateEntity.Data.Review> REVIEW_MAPPER = LoganSquare.mapperFor(EvaluateEntity.Data.Review.class);

  @Override
  public EvaluateEntity.Data parse(JsonParser jsonParser) throws IOException {
    EvaluateEntity.Data instance = new EvaluateEntity.Data();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(EvaluateEntity.Data instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("courseRating".equals(fieldName)) {
      instance.courseRating = jsonParser.getValueAsInt();
    } else if ("courseReview".equals(fieldName)) {
      instance.courseReview = jsonParser.getValueAsInt();
    } else if ("data".equals(fieldName)) {
      // Only an array is turned into a list. A JSON null, object or scalar leaves data null, and
      // the caller's skipChildren steps over an object.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<EvaluateEntity.Data.Review> list = new ArrayList<EvaluateEntity.Data.Review>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Each nextToken lands on an element's first token. An element that is not an object
          // parses to null and is still added, so [{...}, null] gives a two-entry list.
          EvaluateEntity.Data.Review item = REVIEW_MAPPER.parse(jsonParser);
          list.add(item);
        }
        // An empty array gives an empty list, not null.
        instance.data = list;
      } else {
        instance.data = null;
      }
    } else if ("paging".equals(fieldName)) {
      instance.paging = PAGING_BEAN_MAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(EvaluateEntity.Data object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both ints are always written, as 0 when the input lacked them.
    jsonGenerator.writeNumberField("courseRating", object.courseRating);
    jsonGenerator.writeNumberField("courseReview", object.courseReview);
    List<EvaluateEntity.Data.Review> reviewList = object.data;
    if (reviewList != null) {
      jsonGenerator.writeFieldName("data");
      jsonGenerator.writeStartArray();
      for (EvaluateEntity.Data.Review review : reviewList) {
        // Null entries are dropped, so the two-entry list above is written as a one-element array.
        if (review != null) {
          REVIEW_MAPPER.serialize(review, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.paging != null) {
      jsonGenerator.writeFieldName("paging");
      PAGING_BEAN_MAPPER.serialize(object.paging, jsonGenerator, true);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
