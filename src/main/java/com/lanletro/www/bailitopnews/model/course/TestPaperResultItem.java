/*
 * Pairs an integer line position with a result string given to its constructor.
 */
package com.lanletro.www.bailitopnews.model.course;

public class TestPaperResultItem {
    public int currentLine;
    public String result;

    public TestPaperResultItem(int currentLine, String result) {
        this.currentLine = currentLine;
        this.result = result;
    }
}
