package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Maps OuterData. Only the data and paging keys are read; any other key leaves the instance
 * unchanged.
 */
public final class MyTestPaperEntity$OuterData$$JsonObjectMapper extends b_2<MyTestPaperEntity.OuterData> {
  private static final b_2<MyTestPaperEntity.OuterData.CourseTestPaper> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_COURSETESTPAPER__JSONOBJECTMAPPER = c_2.c(MyTestPaperEntity.OuterData.CourseTestPaper.class);
  private static final b_2<MyTestPaperEntity.OuterData.PagingBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_PAGINGBEAN__JSONOBJECTMAPPER = c_2.c(MyTestPaperEntity.OuterData.PagingBean.class);

  @Override
  public MyTestPaperEntity.OuterData parse(g jsonParser) throws IOException {
    MyTestPaperEntity.OuterData instance = new MyTestPaperEntity.OuterData();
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

  @Override
  public void parseField(MyTestPaperEntity.OuterData instance, String fieldName, g jsonParser) throws IOException {
    if ("data".equals(fieldName)) {
      // data is filled only when its value is START_ARRAY. Any other value, including a JSON null
      // or an object, sets data to null. An empty array gives an empty list, not null.
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<MyTestPaperEntity.OuterData.CourseTestPaper> collection1 = new ArrayList<MyTestPaperEntity.OuterData.CourseTestPaper>();
        while (jsonParser.a() != j.END_ARRAY) {
          // An element that does not parse as an object comes back null and is still added, so the
          // list can hold null entries.
          MyTestPaperEntity.OuterData.CourseTestPaper collection1_item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_COURSETESTPAPER__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(collection1_item1);
        }
        instance.data = collection1;
      } else {
        instance.data = null;
      }
    } else if ("paging".equals(fieldName)) {
      instance.paging = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_PAGINGBEAN__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(MyTestPaperEntity.OuterData object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    java.util.List<com.lanletro.www.bailitopnews.model.course.MyTestPaperEntity.OuterData.CourseTestPaper> list1 = object.data;
    if (list1 != null) {
       jsonGenerator.a("data");
      jsonGenerator.a();
      for (com.lanletro.www.bailitopnews.model.course.MyTestPaperEntity.OuterData.CourseTestPaper list1_item : list1) {
        // Null entries are skipped on output, so a list with nulls comes back shorter after a
        // round trip.
        if (list1_item != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_COURSETESTPAPER__JSONOBJECTMAPPER.serialize(list1_item, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }
    // paging is written only when set. If the key is absent, paging stays null rather than holding
    // a zero totalPage.
    if (object.paging != null) {
      jsonGenerator.a("paging");
      COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_PAGINGBEAN__JSONOBJECTMAPPER.serialize(object.paging, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
