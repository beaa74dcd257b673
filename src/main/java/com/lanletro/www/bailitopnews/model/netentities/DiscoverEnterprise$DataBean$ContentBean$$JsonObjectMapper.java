package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * JsonObjectMapper for ContentBean
 */
public final class DiscoverEnterprise$DataBean$ContentBean$$JsonObjectMapper extends b_2<DiscoverEnterprise.DataBean.ContentBean> {

  @Override
  public DiscoverEnterprise.DataBean.ContentBean parse(g jsonParser) throws IOException {
    DiscoverEnterprise.DataBean.ContentBean instance = new DiscoverEnterprise.DataBean.ContentBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // This null result is what the DataBean mapper adds to content for a non-object element.
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != com.b.a.a.j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();

      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(DiscoverEnterprise.DataBean.ContentBean instance, String fieldName, g jsonParser) throws IOException {
    // Unmatched keys are ignored, and the fields they would set stay null.
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.a((String) null);
    } else if ("thumb".equals(fieldName)) {
      instance.thumb = jsonParser.a((String) null);
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.a((String) null);
    } else if ("url".equals(fieldName)) {
      instance.url = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(DiscoverEnterprise.DataBean.ContentBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Each field is written only when non-null, so an all-null bean writes nothing between its
    // start and end calls.
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }
    if (object.thumb != null) {
      jsonGenerator.a("thumb", object.thumb);
    }
    if (object.title != null) {
      jsonGenerator.a("title", object.title);
    }
    if (object.url != null) {
      jsonGenerator.a("url", object.url);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
