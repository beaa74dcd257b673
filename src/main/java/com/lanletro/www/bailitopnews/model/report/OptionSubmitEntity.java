/*
 * Empty class with no fields or methods, so an instance carries nothing but its type.
 */
package com.lanletro.www.bailitopnews.model.report;

public class OptionSubmitEntity {
}
