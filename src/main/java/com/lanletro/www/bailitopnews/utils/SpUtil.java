package com.lanletro.www.bailitopnews.utils;

/**
 * An older name of {@link PrefsUtils}.
 */
public class SpUtil extends PrefsUtils {
}
