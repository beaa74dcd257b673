/*
 * Plain holder for a status code, a message and a list of University entries, filled and written
 * by its JSON mappers.
 */
package com.lanletro.www.bailitopnews.model.report;

import java.util.List;

public class ChinaUniversityEntity {

    public List<University> data;

    public int status;

    public String message;

    public static class University {

        public String id;
        public String title;
        public String chinauniv;
        public String type;

        @Override
        public String toString() {
            // Builds text like University{id='7', title='a', chinauniv='b', type='c'}. A null
            // field prints as 'null' inside the quotes, the same as the four-letter string "null".
            final StringBuilder sb = new StringBuilder("University{");
            sb.append("id='").append(id).append('\'');
            sb.append(", title='").append(title).append('\'');
            sb.append(", chinauniv='").append(chinauniv).append('\'');
            sb.append(", type='").append(type).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

}
