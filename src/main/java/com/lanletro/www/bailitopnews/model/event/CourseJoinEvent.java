/*
 * Carries no fields, so receivers can react only to its type.
 */
package com.lanletro.www.bailitopnews.model.event;

public class CourseJoinEvent {
  public CourseJoinEvent() {
  }
}
