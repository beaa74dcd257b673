/*
 * Mutable holder of five string fields describing one selected option, with no behaviour of its
 * own.
 */
package com.lanletro.www.bailitopnews.model.report;

public class OptionSelectedModel {
    public String id;
    public String pid;
    public String option;
    public String school;
    public String majorForNow;
}
