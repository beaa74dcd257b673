/*
 * Turns a Base64 string into text by decoding it and decrypting the bytes with AES in ECB mode
 * with PKCS5 padding, using a key built inside the method.
 */
package com.lanletro.www.bailitopnews.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesDecryptor {

	public static String decryptAes(String str) {
		byte[] bt1;
		try {
			SecretKeySpec a1 = new SecretKeySpec("1234567890123456".getBytes(), "AES");
			Cipher ceAES = Cipher.getInstance("AES/ECB/PKCS5Padding");
			ceAES.init(Cipher.DECRYPT_MODE, a1);
			bt1 = ceAES.doFinal(Base64.decode(str, Base64.DEFAULT));
		} catch (Exception e) {
			bt1 = null;
			System.out.println(e.toString());
		}
		// Any failure, such as bad Base64 or bad padding, yields an empty string rather than null.
		return new String(bt1 == null ? new byte[]{} : bt1);
	}

}
