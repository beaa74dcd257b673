package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

/**
 * Branches in parseField and serialize follow alphabetical key order. The order of keys in the
 * JSON input does not matter.
 */
public final class VersionInfo$VersionMessage$$JsonObjectMapper extends b_2<VersionInfo.VersionMessage> {
  
  @Override
  public VersionInfo.VersionMessage parse(g parser) throws IOException {
    VersionInfo.VersionMessage instance = new VersionInfo.VersionMessage();
    if (parser.c() == null) {
      parser.a();
    }
    if (parser.c() != j.START_OBJECT) {
      parser.b();
      return null;
    }
    while (parser.a() != j.END_OBJECT) {
      String fieldName = parser.d();
      parser.a();
      parseField(instance, fieldName, parser);
      parser.b();
    }
    return instance;
  }

  @Override
  public void parseField(VersionInfo.VersionMessage instance, String fieldName, g parser) throws IOException {
    if ("describe".equals(fieldName)) {
      instance.describe = parser.a((String) null);
    } else if ("explain".equals(fieldName)) {
      instance.explain = parser.a((String) null);
    } else if ("forced_update".equals(fieldName)) {
      instance.forced_update = parser.a((String) null);
    } else if ("id".equals(fieldName)) {
      // Only id and type are read as ints. Every other key stays a string, including updatetime
      // and forced_update.
      instance.id = parser.m();
    } else if ("title".equals(fieldName)) {
      instance.title = parser.a((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = parser.m();
    } else if ("updatetime".equals(fieldName)) {
      instance.updatetime = parser.a((String) null);
    } else if ("url".equals(fieldName)) {
      instance.url = parser.a((String) null);
    } else if ("vision".equals(fieldName)) {
      instance.vision = parser.a((String) null);
    }
  }

  @Override
  public void serialize(VersionInfo.VersionMessage object, d_2 generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.c();
    }
    if (object.describe != null) {
      generator.a("describe", object.describe);
    }
    if (object.explain != null) {
      generator.a("explain", object.explain);
    }
    // Nulls are skipped for string fields only. id and type are written even when they hold the
    // default 0.
    if (object.forced_update != null) {
      generator.a("forced_update", object.forced_update);
    }
    generator.a("id", object.id);
    if (object.title != null) {
      generator.a("title", object.title);
    }
    generator.a("type", object.type);
    if (object.updatetime != null) {
      generator.a("updatetime", object.updatetime);
    }
    if (object.url != null) {
      generator.a("url", object.url);
    }
    // This vision is the string field of VersionMessage, not the nested object stored under the
    // same key in VersionInfo.
    if (object.vision != null) {
      generator.a("vision", object.vision);
    }
    if (writeStartAndEnd) {
      generator.d();
    }
  }
}
