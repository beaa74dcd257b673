package com.lanletro.www.bailitopnews.model.event;

/**
 * Posted when the user picked another course tag.
 */
public class TagRefreshEvent {
    public String categoryId;
    public String code;
    public String name;

    public TagRefreshEvent(String categoryId, String code, String name) {
        this.categoryId = categoryId;
        this.code = code;
        this.name = name;
    }
}
