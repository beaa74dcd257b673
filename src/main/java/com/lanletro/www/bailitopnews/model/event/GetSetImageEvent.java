/*
 * Wraps a single public string, set at construction and freely reassignable afterwards.
 */
package com.lanletro.www.bailitopnews.model.event;

public class GetSetImageEvent {

    public String setImage;

    public GetSetImageEvent(String setImage) {
        this.setImage = setImage;
    }
}
