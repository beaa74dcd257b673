/*
 * Holds a status code, a message and a list of FormData groups, each a form string plus ChildForm
 * entries. The mapper classes read and write the public fields directly.
 */
package com.lanletro.www.bailitopnews.model.report;

import java.util.List;

public class AbroadDirectionFormEntity {


    public int status;

    public String message;

    public List<FormData> data;

    public static class FormData{

        public String form;

        public List<ChildForm> child;

        public static class ChildForm{
            public String formId;

            public String id;

            public String title;
        }

    }

}
