package com.lanletro.www.bailitopnews.model.course;

import com.a.a.b_2;
import com.b.a.a.d_2;
import com.b.a.a.g;
import com.b.a.a.j;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CourseQABean$UserBean$$JsonObjectMapper extends b_2<CourseQABean.UserBean> {

    @Override
    public CourseQABean.UserBean parse(g jsonParser) throws IOException {
        CourseQABean.UserBean instance = new CourseQABean.UserBean();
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
    public void parseField(CourseQABean.UserBean instance, String fieldName, g jsonParser) throws IOException {
        if ("avatar".equals(fieldName)) {
            instance.avatar = jsonParser.a((String) null);
        } else if ("id".equals(fieldName)) {
            instance.id = jsonParser.a((String) null);
        } else if ("nickname".equals(fieldName)) {
            instance.nickname = jsonParser.a((String) null);
        } else if ("roles".equals(fieldName)) {
            // Any value other than an array, such as a JSON null, sets roles to null rather than
            // to an empty list.
            if (jsonParser.c() == j.START_ARRAY) {
                List<String> list = new ArrayList<String>();
                while (jsonParser.a() != j.END_ARRAY) {
                    String item;
                    // Whatever a((String) null) returns is added, null included, so positions
                    // match the source.
                    item = jsonParser.a((String) null);
                    list.add(item);
                }
                instance.roles = list;
            } else {
                instance.roles = null;
            }
        } else if ("title".equals(fieldName)) {
            instance.title = jsonParser.a((String) null);
        } else if ("uuid".equals(fieldName)) {
            instance.uuid = jsonParser.a((String) null);
        }
    }

    @Override
    public void serialize(CourseQABean.UserBean object, d_2 jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
        }
        if (object.avatar != null) {
            jsonGenerator.a("avatar", object.avatar);
        }
        if (object.id != null) {
            jsonGenerator.a("id", object.id);
        }
        if (object.nickname != null) {
            jsonGenerator.a("nickname", object.nickname);
        }
        {
            // A null roles list omits the key. An empty list still writes the roles key with no
            // items.
            List<String> lista = object.roles;
            if (lista != null) {
                jsonGenerator.a("roles");
                jsonGenerator.a();
                for (String listItem : lista) {
                    // Null items are skipped here even though parse keeps them, so a round trip
                    // can shorten the list.
                    if (listItem != null) {
                        jsonGenerator.b(listItem);
                    }
                }
                jsonGenerator.b();
            }
        }
        if (object.title != null) {
            jsonGenerator.a("title", object.title);
        }
        if (object.uuid != null) {
            jsonGenerator.a("uuid", object.uuid);
        }
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
    }
}
