package com.lanletro.www.bailitopnews.model.course;

/**
 * 空（即无数据）的标签页
 */

public class BlankBean {
}
