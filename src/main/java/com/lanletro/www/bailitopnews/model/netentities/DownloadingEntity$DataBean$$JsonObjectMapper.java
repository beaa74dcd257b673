/*
 * Converts one download item between JSON and DownloadingEntity.DataBean. parse starts from a new
 * DataBean, so the class's field initialisers survive for any field the JSON omits. parseField
 * overwrites only the eighteen names it knows. serialize writes every primitive field
 * unconditionally and each string field only when it is not null.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class DownloadingEntity$DataBean$$JsonObjectMapper extends JsonMapper<DownloadingEntity.DataBean> {

  @Override
  public DownloadingEntity.DataBean parse(JsonParser jsonParser) throws IOException {
    // The DataBean field initialisers run here, which is what gives absent fields their default
    // values.
    DownloadingEntity.DataBean instance = new DownloadingEntity.DataBean();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for a value that is not an object, such as a null element of the data array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      // Field order in the JSON does not matter, and a repeated name keeps its last value.
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DownloadingEntity.DataBean instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("courseId".equals(fieldName)) {
      instance.courseId = jsonParser.getValueAsString((String) null);
    } else if ("courseTitle".equals(fieldName)) {
      instance.courseTitle = jsonParser.getValueAsString((String) null);
    } else if ("domain".equals(fieldName)) {
      // An explicit JSON null replaces the domain default with null, and serialize then leaves
      // domain out.
      instance.domain = jsonParser.getValueAsString((String) null);
    } else if ("downloadState".equals(fieldName)) {
      instance.downloadState = jsonParser.getValueAsInt();
    } else if ("flag".equals(fieldName)) {
      instance.flag = jsonParser.getValueAsInt();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString((String) null);
    } else if ("isCheck".equals(fieldName)) {
      // true gives true and any non-zero number gives true. null, 0 and unreadable values give
      // false.
      instance.isCheck = jsonParser.getValueAsBoolean();
    } else if ("k".equals(fieldName)) {
      instance.k = jsonParser.getValueAsString((String) null);
    } else if ("largePicture".equals(fieldName)) {
      instance.largePicture = jsonParser.getValueAsString((String) null);
    } else if ("nickname".equals(fieldName)) {
      instance.nickname = jsonParser.getValueAsString((String) null);
    } else if ("number".equals(fieldName)) {
      instance.number = jsonParser.getValueAsString((String) null);
    } else if ("percent".equals(fieldName)) {
      // A fractional value such as 45.7 is truncated to 45.
      instance.percent = jsonParser.getValueAsInt();
    } else if ("pwd".equals(fieldName)) {
      instance.pwd = jsonParser.getValueAsString((String) null);
    } else if ("sdkId".equals(fieldName)) {
      instance.sdkId = jsonParser.getValueAsString((String) null);
    } else if ("stopState".equals(fieldName)) {
      instance.stopState = jsonParser.getValueAsInt();
    } else if ("storage".equals(fieldName)) {
      // The double is narrowed to float, which keeps about seven significant digits, so 1234.56789
      // becomes roughly 1234.568. Null or unreadable text gives 0.
      instance.storage = (float) jsonParser.getValueAsDouble();
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(DownloadingEntity.DataBean object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    if (object.courseId != null) {
      jsonGenerator.writeStringField("courseId", object.courseId);
    }

    if (object.courseTitle != null) {
      jsonGenerator.writeStringField("courseTitle", object.courseTitle);
    }

    if (object.domain != null) {
      jsonGenerator.writeStringField("domain", object.domain);
    }
    // downloadState, flag, percent, stopState and storage appear in every output, as 0 when they
    // were never set.
    jsonGenerator.writeNumberField("downloadState", object.downloadState);
    jsonGenerator.writeNumberField("flag", object.flag);

    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    // isCheck is always written, as false when unset.
    jsonGenerator.writeBooleanField("isCheck", object.isCheck);

    if (object.k != null) {
      jsonGenerator.writeStringField("k", object.k);
    }

    if (object.largePicture != null) {
      jsonGenerator.writeStringField("largePicture", object.largePicture);
    }

    if (object.nickname != null) {
      jsonGenerator.writeStringField("nickname", object.nickname);
    }

    if (object.number != null) {
      jsonGenerator.writeStringField("number", object.number);
    }
    jsonGenerator.writeNumberField("percent", object.percent);

    if (object.pwd != null) {
      jsonGenerator.writeStringField("pwd", object.pwd);
    }

    if (object.sdkId != null) {
      jsonGenerator.writeStringField("sdkId", object.sdkId);
    }
    jsonGenerator.writeNumberField("stopState", object.stopState);
    jsonGenerator.writeNumberField("storage", object.storage);

    if (object.title != null) {
      jsonGenerator.writeStringField("title", object.title);
    }

    // type keeps its initial value unless it is set to null, so that default appears in the output
    // even when the input JSON had no type.
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
