/*
 * Empty abstract generic base type over T with no members.
 */
package com.lanletro.www.bailitopnews.app;

public abstract  class TypedBase<T> {
}
