/*
 * Reads and writes the course-detail DataBean as a flat JSON object. The parse loop hands each key
 * to parseField, which matches it against twenty-five known names and converts the value with
 * Jackson's lenient getValueAs methods. Unknown keys are ignored and their nested content is
 * skipped. serialize emits the keys in the same order as parseField, drops null strings and always
 * writes the numeric and boolean fields.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BaseCourseInfoEntity$DataBean$$JsonObjectMapper extends JsonMapper<BaseCourseInfoEntity.DataBean> {

  @Override
  public BaseCourseInfoEntity.DataBean parse(JsonParser jsonParser) throws IOException {
    BaseCourseInfoEntity.DataBean instance = new BaseCourseInfoEntity.DataBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or scalar in place of the object returns null, so the caller's data field ends
    // up null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Without this skip, an array or object under an unrecognized key would leave the parser
      // inside it and the next getCurrentName would read a wrong name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BaseCourseInfoEntity.DataBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("Jzl".equals(fieldName)) {
      // getValueAsString with a null default returns text for scalars (a number 12 becomes "12")
      // and null for JSON null, objects and arrays.
      instance.Jzl = jsonParser.getValueAsString((String) null);
    } else if ("amount".equals(fieldName)) {
      // Reads the value as a double and narrows it to float, so 19.99 or the string "19.99" both
      // become 19.99f; unparseable text falls back to 0.
      instance.amount = (float) jsonParser.getValueAsDouble();
    } else if ("becomeUseMember".equals(fieldName)) {
      // Jackson maps true, the string "true" and any nonzero integer to true; 0, "false", null and
      // anything else give false.
      instance.becomeUseMember = jsonParser.getValueAsBoolean();
    } else if ("courseFavorite".equals(fieldName)) {
      instance.courseFavorite = jsonParser.getValueAsString((String) null);
    } else if ("courseMember".equals(fieldName)) {
      instance.courseMember = jsonParser.getValueAsString((String) null);
    } else if ("courseReview".equals(fieldName)) {
      instance.courseReview = jsonParser.getValueAsString((String) null);
    } else if ("courseTitle".equals(fieldName)) {
      instance.courseTitle = jsonParser.getValueAsString((String) null);
    } else if ("discount".equals(fieldName)) {
      instance.discount = (float) jsonParser.getValueAsDouble();
    } else if ("discountName".equals(fieldName)) {
      instance.discountName = jsonParser.getValueAsString((String) null);
    } else if ("discountPrice".equals(fieldName)) {
      instance.discountPrice = (float) jsonParser.getValueAsDouble();
    } else if ("form".equals(fieldName)) {
      instance.form = jsonParser.getValueAsString((String) null);
    } else if ("fromId".equals(fieldName)) {
      instance.fromId = jsonParser.getValueAsString((String) null);
    } else if ("isDiscount".equals(fieldName)) {
      // isDiscount and isVip are ints here, so "1" converts to 1 and non-numeric text gives 0.
      instance.isDiscount = jsonParser.getValueAsInt();
    } else if ("isVip".equals(fieldName)) {
      instance.isVip = jsonParser.getValueAsInt();
    } else if ("largePicture".equals(fieldName)) {
      instance.largePicture = jsonParser.getValueAsString((String) null);
    } else if ("major".equals(fieldName)) {
      instance.major = jsonParser.getValueAsString((String) null);
    } else if ("nickname".equals(fieldName)) {
      instance.nickname = jsonParser.getValueAsString((String) null);
    } else if ("price".equals(fieldName)) {
      instance.price = (float) jsonParser.getValueAsDouble();
    } else if ("setTitle".equals(fieldName)) {
      instance.setTitle = jsonParser.getValueAsString((String) null);
    } else if ("smallPicture".equals(fieldName)) {
      instance.smallPicture = jsonParser.getValueAsString((String) null);
    } else if ("studentNum".equals(fieldName)) {
      instance.studentNum = jsonParser.getValueAsString((String) null);
    } else if ("summary".equals(fieldName)) {
      instance.summary = jsonParser.getValueAsString((String) null);
    } else if ("target".equals(fieldName)) {
      instance.target = jsonParser.getValueAsString((String) null);
    } else if ("timeRemaining".equals(fieldName)) {
      // Kept as a long, so values past the int range, such as 3000000000, are preserved.
      instance.timeRemaining = jsonParser.getValueAsLong();
    } else if ("url".equals(fieldName)) {
      // Keys not matched above fall through untouched, leaving the field at its Java default.
      instance.url = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(BaseCourseInfoEntity.DataBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // String fields are written only when non-null, so a missing string stays missing after a
    // round trip.
    if (object.Jzl != null) {
      jsonGenerator.writeStringField("Jzl", object.Jzl);
    }
    // Primitive fields have no null state and are always written, so an absent amount in the input
    // comes back as 0.0.
    jsonGenerator.writeNumberField("amount", object.amount);
    jsonGenerator.writeBooleanField("becomeUseMember", object.becomeUseMember);
    if (object.courseFavorite != null) {
      jsonGenerator.writeStringField("courseFavorite", object.courseFavorite);
    }
    if (object.courseMember != null) {
      jsonGenerator.writeStringField("courseMember", object.courseMember);
    }
    if (object.courseReview != null) {
      jsonGenerator.writeStringField("courseReview", object.courseReview);
    }
    if (object.courseTitle != null) {
      jsonGenerator.writeStringField("courseTitle", object.courseTitle);
    }
    jsonGenerator.writeNumberField("discount", object.discount);
    if (object.discountName != null) {
      jsonGenerator.writeStringField("discountName", object.discountName);
    }
    jsonGenerator.writeNumberField("discountPrice", object.discountPrice);
    if (object.form != null) {
      jsonGenerator.writeStringField("form", object.form);
    }
    if (object.fromId != null) {
      jsonGenerator.writeStringField("fromId", object.fromId);
    }
    jsonGenerator.writeNumberField("isDiscount", object.isDiscount);
    jsonGenerator.writeNumberField("isVip", object.isVip);
    if (object.largePicture != null) {
      jsonGenerator.writeStringField("largePicture", object.largePicture);
    }
    if (object.major != null) {
      jsonGenerator.writeStringField("major", object.major);
    }
    if (object.nickname != null) {
      jsonGenerator.writeStringField("nickname", object.nickname);
    }
    jsonGenerator.writeNumberField("price", object.price);
    if (object.setTitle != null) {
      jsonGenerator.writeStringField("setTitle", object.setTitle);
    }
    if (object.smallPicture != null) {
      jsonGenerator.writeStringField("smallPicture", object.smallPicture);
    }
    if (object.studentNum != null) {
      jsonGenerator.writeStringField("studentNum", object.studentNum);
    }
    if (object.summary != null) {
      jsonGenerator.writeStringField("summary", object.summary);
    }
    if (object.target != null) {
      jsonGenerator.writeStringField("target", object.target);
    }
    // Written as a JSON long, matching the getValueAsLong read in parseField.
    jsonGenerator.writeNumberField("timeRemaining", object.timeRemaining);
    if (object.url != null) {
      jsonGenerator.writeStringField("url", object.url);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
