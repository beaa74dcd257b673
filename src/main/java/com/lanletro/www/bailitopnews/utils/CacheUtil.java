package com.lanletro.www.bailitopnews.utils;

/**
 * An older name of {@link VodDownloadPrefs}.
 */
public class CacheUtil extends VodDownloadPrefs {
}
