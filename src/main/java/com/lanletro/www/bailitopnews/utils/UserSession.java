/*
 * Keeps the signed-in account in an enum singleton backed by one private preferences file, which
 * prefs() opens lazily if init() has not run yet. saveUserInfo wipes the file and writes every
 * field from a login answer, carrying the points balance over only when the stored id matches. The
 * setters then change single keys in place. Every getter falls back to an empty string, or to
 * false for the flags, so callers test for emptiness rather than null. Many getters come in groups
 * that read the same key, so a write through one name is seen through the others.
 */
package com.lanletro.www.bailitopnews.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.model.netentities.UserInfo;

/**
 * The signed-in user: the account from the login answer plus its access token, kept in a
 * preferences file of its own so that it outlives the process. Empty strings when nobody is signed
 * in.
 */
public enum UserSession {
    INSTANCE;

    /**
     * Null until init() runs. prefs() fills it on first use, so every method works without an
     * explicit init() as long as BaseApplication.mAppContext is already set.
     */
    private SharedPreferences prefs;

    /**
     * Opens the store; BaseApplication calls it first thing in onCreate.
     */
    public void init() {
        prefs = BaseApplication.mAppContext.getSharedPreferences("user_session", Context.MODE_PRIVATE);
    }

    private SharedPreferences prefs() {
        if (prefs == null) {
            init();
        }
        return prefs;
    }

    private String get(String key) {
        // A missing key comes back as "" and never as null. isLoggedIn and the account-id
        // comparison in saveUserInfo both rely on this.
        return prefs().getString(key, "");
    }

    private void put(String key, String value) {
        // apply() changes the in-memory values at once and writes to disk in the background, so a
        // get straight after a put already sees the new value.
        prefs().edit().putString(key, value).apply();
    }

    private void putFlag(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /**
     * Replaces whatever was stored with this account and token. The account answer holds no points, so
     * the same account saved again (a refresh) keeps the balance fetched on its own.
     */
    public void saveUserInfo(UserInfo.User user, String token) {
        // A missing avatar is replaced by a fresh bean, so the two avatar keys below are written
        // from whatever that bean's fields hold, with no null check needed.
        UserInfo.User.AvatarBean avatar = user.avatar != null ? user.avatar : new UserInfo.User.AvatarBean();
        // Read before the clear() below wipes it. If the stored id is "42" and user.id is "42", a
        // stored balance of "120" is kept. Any other id, or nobody signed in (stored id ""),
        // starts with an empty balance.
        String balance = TextUtils.equals(user.id, getUserId()) ? getRewardBalance() : "";
        // The editor applies clear() before the puts, whatever the call order, so no key from a
        // previous account survives, flags included. A null field such as a missing email leaves
        // its key absent, so its getter reads "".
        prefs().edit().clear()
                .putString("balance", balance)
                .putString("token", token)
                .putString("id", user.id)
                .putString("ucid", user.ucid)
                .putString("nickname", user.nickname)
                .putString("truename", user.truename)
                .putString("avatar", avatar.large)
                .putString("avatar_thumb", avatar.small)
                .putString("gender", user.gender)
                .putString("signature", user.signature)
                .putString("about", user.about)
                .putString("email", user.email)
                .putString("phone", user.verifiedMobile)
                .putString("vip", user.vip)
                .putBoolean("qq", isSet(user.qq))
                .putBoolean("weixin", isSet(user.weixin))
                .putBoolean("password", "1".equals(user.isPasswordPublic))
                .putBoolean("report", user.hasReported)
                .apply();
    }

    /**
     * A binding flag counts as set unless it is null, empty or "0". For example, "1" reads as
     * bound and "0" as not bound.
     */
    private static boolean isSet(String flag) {
        return !TextUtils.isEmpty(flag) && !"0".equals(flag);
    }

    public void updateToken(String token) {
        // Only the token key changes; the account fields stay as they are, so the user remains
        // signed in with the new token.
        put("token", token);
    }

    public void clearUserInfo() {
        // Removes every key, the token and balance included, so isLoggedIn turns false and every
        // getter returns its empty default.
        prefs().edit().clear().apply();
    }

    public void logout() {
        clearUserInfo();
    }

    public boolean isLoggedIn() {
        // Signed in means only that a non-empty token is stored; the account id is not checked.
        return !TextUtils.isEmpty(getAccessToken());
    }

    public String getAccessToken() { return get("token"); }

    public String getToken() { return get("token"); }

    public String getUcid() { return get("ucid"); }

    /**
     * Reads the ucid key, not id; getUserId returns the other value.
     */
    public String getUid() { return get("ucid"); }

    public String getUserId() { return get("id"); }

    /**
     * "1" for a signed-in member, "0" for a visitor, as the older news endpoints take it.
     */
    public String getUserType() { return isLoggedIn() ? "1" : "0"; }

    public String getUsername() { return get("nickname"); }

    public String getUserName() { return get("nickname"); }

    public String getNickName() { return get("nickname"); }

    public String getNickname() { return get("nickname"); }

    public void setNickName(String nickName) { put("nickname", nickName); }

    public void setNickname(String nickName) { put("nickname", nickName); }

    public String getTrueName() { return get("truename"); }

    public void saveTrueName(String trueName) { put("truename", trueName); }

    public String getAvatar() { return get("avatar"); }

    public String getAvatarUrl() { return get("avatar"); }

    public String getAvatarThumb() { return get("avatar_thumb"); }

    public void setAvatar(String avatar) {
        // One URL serves as both the large avatar and the thumbnail until the next saveUserInfo
        // writes them separately.
        prefs().edit().putString("avatar", avatar).putString("avatar_thumb", avatar).apply();
    }

    public String getSex() { return get("gender"); }

    public void setSex(String sex) { put("gender", sex); }

    public String getSign() { return get("signature"); }

    public void setSignature(String signature) { put("signature", signature); }

    public String getAbout() { return get("about"); }

    public void setAbout(String about) { put("about", about); }

    public String getEmail() { return get("email"); }

    public void setEmail(String email) { put("email", email); }

    public String getPhone() { return get("phone"); }

    public void setPhone(String phone) { put("phone", phone); }

    public String getVipLevel() { return get("vip"); }

    /**
     * Three names for the one balance key. saveUserInfo keeps it across saves of the same account,
     * and setBalance overwrites it.
     */
    public String getRewardPoint() { return get("balance"); }

    public String getRewardBalance() { return get("balance"); }

    public String getTotalPoint() { return get("balance"); }

    public void setBalance(String balance) { put("balance", balance); }

    /**
     * All the flags read false when no account has been saved.
     */
    public boolean isQqBound() { return prefs().getBoolean("qq", false); }

    public boolean isQQBound() { return isQqBound(); }

    public void setQqBound(boolean bound) { putFlag("qq", bound); }

    public boolean isWechatBound() { return prefs().getBoolean("weixin", false); }

    public boolean isWeixinBound() { return isWechatBound(); }

    public void setWeixinBound(boolean bound) { putFlag("weixin", bound); }

    public boolean hasPassword() { return prefs().getBoolean("password", false); }

    public void setPasswordSet(boolean set) { putFlag("password", set); }

    public boolean hasReport() { return prefs().getBoolean("report", false); }

    public void setShowReport(boolean show) { putFlag("report", show); }
}
