/*
 * Plain holder for a status code, a message and a list of id/title pairs, filled and written by
 * its JSON mappers.
 */
package com.lanletro.www.bailitopnews.model.report;

import java.util.List;

public class ChinaMajorEntity {

    public List<Major> data;

    public int status;

    public String message;

    public static class Major {

        public String id;

        public String title;

    }

}
