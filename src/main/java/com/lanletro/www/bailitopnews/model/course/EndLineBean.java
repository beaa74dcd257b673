/*
 * Declares an empty type with no fields or methods.
 */
package com.lanletro.www.bailitopnews.model.course;

public class EndLineBean {
}
