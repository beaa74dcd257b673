/*
 * Regular-expression and character-type checks on form text. Each is-check goes through matches,
 * which turns a null text into false. containsSpecialChar inverts a match, so for it a null text
 * counts as containing special characters.
 */
package com.lanletro.www.bailitopnews.utils;

import java.util.regex.Pattern;

/**
 * Input checks of the sign-up, login and profile forms. A null text passes no "is" check.
 */
public class EmojiUtils {

    /**
     * Eleven digits that start with 1 and then 3 to 9: 13812345678 passes, and 12812345678 fails
     * at the second digit.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /**
     * Five to eleven digits with no leading zero: 10000 passes, while 01234 and 1234 fail.
     */
    private static final Pattern QQ = Pattern.compile("^[1-9]\\d{4,10}$");
    private static final Pattern NAME = Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5]+$");
    private static final Pattern DIGITS = Pattern.compile("^\\d+$");
    /**
     * The * lets an empty string match, so an empty password has no special character, while a
     * null password is reported as having one.
     */
    private static final Pattern LETTERS_DIGITS = Pattern.compile("^[a-zA-Z0-9]*$");

    private static boolean matches(Pattern pattern, String text) {
        return text != null && pattern.matcher(text).matches();
    }

    /**
     * True when the text holds an emoji or another symbol character, as EmojiInputFilter rejects.
     */
    public static boolean containsEmoji(String text) {
        // A null text ends the loop at once and gives false.
        for (int i = 0; text != null && i < text.length(); i++) {
            int type = Character.getType(text.charAt(i));
            // Characters outside the basic plane arrive as surrogate pairs, so the first half of
            // most emoji already matches, emoji or not. OTHER_SYMBOL catches symbols inside the
            // basic plane.
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return true;
            }
        }
        return false;
    }

    public static boolean isMobile(String text) { return matches(MOBILE, text); }

    public static boolean isPhoneNumber(String text) { return isMobile(text); }

    public static boolean isValidPhone(String text) { return isMobile(text); }

    public static boolean isEmail(String text) { return matches(EMAIL, text); }

    public static boolean isEmailAddress(String text) { return isEmail(text); }

    public static boolean isQQ(String text) { return matches(QQ, text); }

    /**
     * Letters, digits and Chinese characters only.
     */
    public static boolean isValidName(String text) { return matches(NAME, text); }

    public static boolean isValidUsername(String text) { return isValidName(text); }

    public static boolean isLettersDigitsOrChinese(String text) { return isValidName(text); }

    public static boolean isAllDigits(String text) { return matches(DIGITS, text); }

    /**
     * True when a password holds anything but letters and digits.
     */
    public static boolean containsSpecialChar(String text) { return !matches(LETTERS_DIGITS, text); }

    public static boolean hasSpecialChars(String text) { return containsSpecialChar(text); }

    public static boolean containsMixedSpecialChars(String text) { return containsSpecialChar(text); }
}
