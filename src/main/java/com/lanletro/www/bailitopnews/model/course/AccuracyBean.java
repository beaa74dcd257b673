/*
 * Holds one TestScore per question type, each null when the response omits that type.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.ArrayList;
import java.util.List;

public class AccuracyBean {
    public TestScore single_choice;
    public TestScore choice;
    public TestScore essay;
    public TestScore uncertain_choice;
    public TestScore determine;
    public TestScore fill;
    public TestScore material;
    public TestScore oral;

    /**
     * Builds a new list of the non-null scores in TestType's declaration order and stamps each
     * score with its key so TestType.getNameByType can label it; the stamp changes the held
     * TestScore objects themselves. Example: with only essay and fill set, the result is [essay,
     * fill] with types "essay" and "fill"; with none set, the result is an empty list.
     */
    public List<TestScore> getTestScoreList() {
        List<TestScore> list = new ArrayList<>();
        if (single_choice != null) {
            single_choice.type = "single_choice";
            list.add(single_choice);
        }
        if (choice != null) {
            choice.type = "choice";
            list.add(choice);
        }
        if (essay != null) {
            essay.type = "essay";
            list.add(essay);
        }
        if (uncertain_choice != null) {
            uncertain_choice.type = "uncertain_choice";
            list.add(uncertain_choice);
        }
        if (determine != null) {
            determine.type = "determine";
            list.add(determine);
        }
        if (fill != null) {
            fill.type = "fill";
            list.add(fill);
        }
        if (material != null) {
            material.type = "material";
            list.add(material);
        }
        if (oral != null) {
            oral.type = "oral";
            list.add(oral);
        }
        return list;
    }
}
