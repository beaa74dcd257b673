package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * JsonObjectMapper for DataBean
 */
public final class ExamEntity$DataBean$$JsonObjectMapper extends b_2<ExamEntity.DataBean> {

  private static final b_2<ExamEntity.DataBean.ExamlistBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_EXAMENTITY_DATABEAN_EXAMLISTBEAN__JSONOBJECTMAPPER = c_2.c(ExamEntity.DataBean.ExamlistBean.class);

  @Override
  public ExamEntity.DataBean parse(g jsonParser) throws IOException {
    ExamEntity.DataBean instance = new ExamEntity.DataBean();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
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
  public void parseField(ExamEntity.DataBean instance, String fieldName, g jsonParser) throws IOException {
    if ("exam_num".equals(fieldName)) {
      // exam_num is read on its own. Nothing ties it to the number of examlist entries.
      instance.exam_num = jsonParser.m();
    } else if ("examlist".equals(fieldName)) {
      // An examlist that is not an array gives null, not an empty list.
      if (jsonParser.c() == j.START_ARRAY) {
        List<ExamEntity.DataBean.ExamlistBean> collection1 = new ArrayList<ExamEntity.DataBean.ExamlistBean>();
        while (jsonParser.a() != com.b.a.a.j.END_ARRAY) {
          ExamEntity.DataBean.ExamlistBean item1;
          // A non-object element parses to null and is still added, so examlist may contain nulls.
          item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_EXAMENTITY_DATABEAN_EXAMLISTBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.examlist = collection1;
      } else {
        instance.examlist = null;
      }
    } else if ("planid".equals(fieldName)) {
      instance.planid = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(ExamEntity.DataBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // exam_num is always written, 0 included, while a null examlist or planid is dropped.
    jsonGenerator.a("exam_num", object.exam_num);
    List<ExamEntity.DataBean.ExamlistBean> lexamlist = object.examlist;
    if (lexamlist != null) {
      jsonGenerator.a("examlist");
      jsonGenerator.a();
      for (ExamEntity.DataBean.ExamlistBean element1 : lexamlist) {
        // Null elements are skipped, so the written array can be shorter than the list.
        if (element1 != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_EXAMENTITY_DATABEAN_EXAMLISTBEAN__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }
    if (object.planid != null) {
      jsonGenerator.a("planid", object.planid);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
