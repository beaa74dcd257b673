package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Maps one CourseTestPaper. Keys other than displayedTitle, id and paperResults are ignored.
 */
public final class MyTestPaperEntity$OuterData$CourseTestPaper$$JsonObjectMapper extends b_2<MyTestPaperEntity.OuterData.CourseTestPaper> {
  private static final b_2<MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_COURSETESTPAPER_PAPERRESULTBEAN__JSONOBJECTMAPPER = c_2.c(MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean.class);

  @Override
  public MyTestPaperEntity.OuterData.CourseTestPaper parse(g jsonParser) throws IOException {
    MyTestPaperEntity.OuterData.CourseTestPaper instance = new MyTestPaperEntity.OuterData.CourseTestPaper();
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
  public void parseField(MyTestPaperEntity.OuterData.CourseTestPaper instance, String fieldName, g jsonParser) throws IOException {
    if ("displayedTitle".equals(fieldName)) {
      instance.displayedTitle = jsonParser.a((String) null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.a((String) null);
    } else if ("paperResults".equals(fieldName)) {
      // START_ARRAY always yields a list, even an empty one. Any other value sets paperResults to
      // null, so consumers must handle both null and empty.
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean> collection1 = new ArrayList<MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean>();
        while (jsonParser.a() != j.END_ARRAY) {
          // Non-object elements come back null and are kept, so code iterating paperResults must
          // allow null items.
          MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean collection1_item1 = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_COURSETESTPAPER_PAPERRESULTBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(collection1_item1);
        }
        instance.paperResults = collection1;
      } else {
        instance.paperResults = null;
      }
    }
  }

  @Override
  public void serialize(MyTestPaperEntity.OuterData.CourseTestPaper object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // Every field here is a reference. An instance with nothing set serializes to an empty object.
    if (object.displayedTitle != null) {
      jsonGenerator.a("displayedTitle", object.displayedTitle);
    }
    if (object.id != null) {
      jsonGenerator.a("id", object.id);
    }
    java.util.List<com.lanletro.www.bailitopnews.model.course.MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean> list1 = object.paperResults;
    if (list1 != null) {
       jsonGenerator.a("paperResults");
      jsonGenerator.a();
      for (com.lanletro.www.bailitopnews.model.course.MyTestPaperEntity.OuterData.CourseTestPaper.PaperResultBean list1_item : list1) {
        // Null items are dropped when writing. For example, [a, null, b] is written with two
        // elements.
        if (list1_item != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_COURSE_MYTESTPAPERENTITY_OUTERDATA_COURSETESTPAPER_PAPERRESULTBEAN__JSONOBJECTMAPPER.serialize(list1_item, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
