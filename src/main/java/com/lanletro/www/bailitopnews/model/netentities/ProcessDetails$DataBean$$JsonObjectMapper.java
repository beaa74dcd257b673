package com.lanletro.www.bailitopnews.model.netentities;

import com.a.a.b_2;
import com.a.a.c_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ProcessDetails$DataBean$$JsonObjectMapper extends b_2<ProcessDetails.DataBean> {

  private static final b_2<ProcessDetails.DataBean.PlanInfoBean> COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_PROCESSDETAILS_DATABEAN_PLANINFOBEAN__JSONOBJECTMAPPER = c_2.c(ProcessDetails.DataBean.PlanInfoBean.class);

  @Override
  public ProcessDetails.DataBean parse(g jsonParser) throws IOException {
    ProcessDetails.DataBean instance = (ProcessDetails.DataBean) new ProcessDetails.DataBean();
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
  public void parseField(ProcessDetails.DataBean instance, String fieldName, g jsonParser) throws IOException {
    if ("current_prog".equals(fieldName)) {
      instance.current_prog = jsonParser.m();
    } else if ("planInfo".equals(fieldName)) {
      // Any non-array value sets planInfo to null rather than to an empty list.
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<ProcessDetails.DataBean.PlanInfoBean> collection1 = new ArrayList<ProcessDetails.DataBean.PlanInfoBean>();
        while (jsonParser.a() != j.END_ARRAY) {
          // Elements that are not objects come back as null from PlanInfoBean's parse and are
          // still added, so the list size matches the array length.
          ProcessDetails.DataBean.PlanInfoBean collection1Item = COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_PROCESSDETAILS_DATABEAN_PLANINFOBEAN__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(collection1Item);
        }
        instance.planInfo = collection1;
      } else {
        instance.planInfo = null;
      }
    }
  }

  @Override
  public void serialize(ProcessDetails.DataBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    // current_prog is always written, as 0 when unset.
    jsonGenerator.a("current_prog", object.current_prog);
    List<ProcessDetails.DataBean.PlanInfoBean> lcoal = object.planInfo;
    // A null list omits the planInfo key altogether.
    if (lcoal != null) {
      jsonGenerator.a("planInfo");
      jsonGenerator.a();
      for (ProcessDetails.DataBean.PlanInfoBean _item : lcoal) {
        // Null entries are dropped on output. For example, a parsed list of three with one null
        // entry serializes as two elements.
        if (_item != null) {
          COM_LANLETRO_WWW_BAILITOPNEWS_MODEL_NETENTITIES_PROCESSDETAILS_DATABEAN_PLANINFOBEAN__JSONOBJECTMAPPER.serialize(_item, jsonGenerator, true);
        }
      }
      jsonGenerator.b();
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }

}
