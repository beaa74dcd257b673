package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

/**
 * A node in a tag tree, filled by its JsonObjectMapper. children holds nested nodes of the same
 * type and is null or empty for a leaf, depending on the JSON.
 */
public class TagCommonBean {

    public String id;
    public String parentId;
    public String path;
    public int depth;
    public String groupId;
    public String orgId;
    public String name;
    public String parentName;
    public String code;
    public String weight;
    public String description;
    public String orgCode;
    public String icon;

    public List<TagCommonBean> children;
}
