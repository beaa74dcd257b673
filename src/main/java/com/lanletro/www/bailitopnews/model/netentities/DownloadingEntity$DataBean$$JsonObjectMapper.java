package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class DownloadingEntity$DataBean$$JsonObjectMapper extends b_2<DownloadingEntity.DataBean> {

  @Override
  public DownloadingEntity.DataBean parse(g jsonParser) throws IOException {
    DownloadingEntity.DataBean instance = new DownloadingEntity.DataBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  /**
   * Keys are matched by exact name, in the same alphabetical order as serialize, and unknown keys
   * are ignored. Keys missing from the input keep the defaults set in DataBean, such as domain,
   * type and sdkId.
   */
  @Override
  public void parseField(DownloadingEntity.DataBean instance, String fieldName, g jsonParser) throws IOException {
    if ("courseId".equals(fieldName)) {
      instance.courseId = jsonParser.a((String) null);
    } else if ("courseTitle".equals(fieldName)) {
      instance.courseTitle = jsonParser.a((String) null);
    } else if ("domain".equals(fieldName)) {
      instance.domain = jsonParser.a((String) null);
    } else if ("downloadState".equals(fieldName)) {
      instance.downloadState = jsonParser.m();
    } else if ("flag".equals(fieldName)) {
      instance.flag = jsonParser.m();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.a((String) null);
    } else if ("isCheck".equals(fieldName)) {
      instance.isCheck = jsonParser.p();
    } else if ("k".equals(fieldName)) {
      instance.k = jsonParser.a((String) null);
    } else if ("largePicture".equals(fieldName)) {
      instance.largePicture = jsonParser.a((String) null);
    } else if ("nickname".equals(fieldName)) {
      instance.nickname = jsonParser.a((String) null);
    } else if ("number".equals(fieldName)) {
      instance.number = jsonParser.a((String) null);
    } else if ("percent".equals(fieldName)) {
      instance.percent = jsonParser.m();
    } else if ("pwd".equals(fieldName)) {
      instance.pwd = jsonParser.a((String) null);
    } else if ("sdkId".equals(fieldName)) {
      instance.sdkId = jsonParser.a((String) null);
    } else if ("stopState".equals(fieldName)) {
      instance.stopState = jsonParser.m();
    } else if ("storage".equals(fieldName)) {
      // Cast to float to fit the field; any precision beyond float is lost.
      instance.storage = (float) jsonParser.o();
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.a((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(DownloadingEntity.DataBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }

    if (object.courseId != null) {
      jsonGenerator.a("courseId", object.courseId);
    }

    if (object.courseTitle != null) {
      jsonGenerator.a("courseTitle", object.courseTitle);
    }

    // String fields are written only when non-null. downloadState, flag, isCheck, percent,
    // stopState and storage are always written, so an untouched DataBean still emits them as zero
    // or false.
    if (object.domain != null) {
      jsonGenerator.a("domain", object.domain);
    }
    jsonGenerator.a("downloadState", object.downloadState);
    jsonGenerator.a("flag", object.flag);

    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }
    jsonGenerator.a("isCheck", object.isCheck);

    // k and nickname default to empty strings, not null, so they are written as empty values
    // unless cleared.
    if (object.k != null) {
      jsonGenerator.a("k", object.k);
    }

    if (object.largePicture != null) {
      jsonGenerator.a("largePicture", object.largePicture);
    }

    if (object.nickname != null) {
      jsonGenerator.a("nickname", object.nickname);
    }

    if (object.number != null) {
      jsonGenerator.a("number", object.number);
    }
    jsonGenerator.a("percent", object.percent);

    if (object.pwd != null) {
      jsonGenerator.a("pwd", object.pwd);
    }

    if (object.sdkId != null) {
      jsonGenerator.a("sdkId", object.sdkId);
    }
    jsonGenerator.a("stopState", object.stopState);
    // storage is written from the float field, and parse narrows it back with a cast.
    jsonGenerator.a("storage", object.storage);

    if (object.title != null) {
      jsonGenerator.a("title", object.title);
    }

    if (object.type != null) {
      jsonGenerator.a("type", object.type);
    }

    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
