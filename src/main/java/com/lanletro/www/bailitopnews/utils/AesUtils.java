/*
 * Encrypts a string with AES in ECB mode with PKCS5 padding under a fixed key and returns the
 * ciphertext as Base64 text.
 */
package com.lanletro.www.bailitopnews.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    /**
     * The key bytes come from this string through the platform default charset, and its byte
     * length sets the AES key size.
     */
    private static final String KEY = "1234567890123456";

    public static String encrypt(String verificationCodeInput) {
        byte[] encryptedBytes = null;
        try {
            // 使用密钥初始化Cipher对象
            SecretKeySpec secretKeySpec = new SecretKeySpec(KEY.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);

            // 加密输入的参数
            encryptedBytes = cipher.doFinal(verificationCodeInput.getBytes());
        } catch (Exception e) {
            // A null input also throws inside the try, so it ends in the empty result below.
            System.out.println(e.toString());
        }

        // 编码加密后的结果，失败时返回空字符串
        return new String(encryptedBytes != null ? org.apache.commons.codec.binary.Base64.encodeBase64(encryptedBytes) : new byte[0]);
    }
}
