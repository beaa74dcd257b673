package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;

public final class VersionInfo$$JsonObjectMapper extends b_2<VersionInfo> {
  private static final b_2<VersionInfo.VersionMessage> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_VERSIONINFO_VERSIONMESSAGE__JSONOBJECTMAPPER = c_2.c(VersionInfo.VersionMessage.class);

  @Override
  public VersionInfo parse(g parser) throws IOException {
    VersionInfo instance = new VersionInfo();
    if (parser.c() == null) {
      parser.a();
    }
    // Returns null rather than an empty VersionInfo when the value is not an object.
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
  public void parseField(VersionInfo instance, String fieldName, g parser) throws IOException {
    if ("message".equals(fieldName)) {
      instance.message = parser.a((String) null);
    } else if ("status".equals(fieldName)) {
      instance.status = parser.m();
    } else if ("vision".equals(fieldName)) {
      // vision becomes null when the key is missing or when its value is not an object.
      instance.vision = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_VERSIONINFO_VERSIONMESSAGE__JSONOBJECTMAPPER.parse(parser);
    }
  }

  @Override
  public void serialize(VersionInfo object, d_2 generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.c();
    }
    if (object.message != null) {
      generator.a("message", object.message);
    }
    // Always written, so a missing status is emitted as 0.
    generator.a("status", object.status);
    // The nested object is opened and closed by its own mapper, because that mapper is called with
    // writeStartAndEnd true.
    if (object.vision != null) {
      generator.a("vision");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_VERSIONINFO_VERSIONMESSAGE__JSONOBJECTMAPPER.serialize(object.vision, generator, true);
    }
    if (writeStartAndEnd) {
      generator.d();
    }
  }
}
