/*
 * Declares an empty class with no fields or methods.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class TempEntity {
}
