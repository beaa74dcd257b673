package com.lanletro.www.bailitopnews.utils;

/**
 * The signing code's name of {@link Md5Utils}.
 */
class StringHasher extends Md5Utils {
}
