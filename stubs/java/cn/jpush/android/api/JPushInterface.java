// Stand-in for JPush's JPushInterface (JPush SDK, not on Maven Central; it needs its own push servers
// and native code). It keeps the alias and tags it is given and delivers no push by itself.
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    private static String alias;
    private static final Set<String> tags = new HashSet<>();

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void setTags(Context context, Set<String> newTags, TagAliasCallback callback) {
        tags.clear();
        tags.addAll(newTags);
        if (callback != null) {
            callback.gotResult(0, alias, new HashSet<>(tags));
        }
    }
}
