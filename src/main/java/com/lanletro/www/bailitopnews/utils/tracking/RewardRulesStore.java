package com.lanletro.www.bailitopnews.utils.tracking;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * The reward rules last fetched, one JSON string (or "1"/"0" switch) per rule type.
 */
public class RewardRulesStore {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("reward_rules", Context.MODE_PRIVATE);
    }

    /**
     * Replaces the stored rules with these.
     */
    public static void save(Context context, Map<String, String> rules) {
        SharedPreferences.Editor editor = prefs(context).edit().clear();
        for (Map.Entry<String, String> rule : rules.entrySet()) {
            editor.putString(rule.getKey(), rule.getValue());
        }
        editor.apply();
    }

    public static String getRule(Context context, String type) {
        return prefs(context).getString(type, null);
    }
}
