package com.lanletro.www.bailitopnews.utils;

/**
 * The older name of {@link GsonHolder}.
 */
public class GsonUtils extends GsonHolder {
}
