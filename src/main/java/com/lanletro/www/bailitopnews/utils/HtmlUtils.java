package com.lanletro.www.bailitopnews.utils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * HTML of questions and answers made fit for the screen: each image is sized to the full width.
 */
public class HtmlUtils {

    /**
     * For example, {@code <img src=a>} becomes {@code <img src="a" width="100%" height="auto">};
     * the body's inner HTML is returned, so plain text comes back as it was (entities escaped).
     */
    public static String formatHtml(String html) {
        if (html == null) {
            return null;
        }
        Document doc = Jsoup.parse(html);
        for (Element img : doc.select("img")) {
            img.attr("width", "100%").attr("height", "auto");
        }
        return doc.body().html();
    }

    public static String format(String html) {
        return formatHtml(html);
    }
}
