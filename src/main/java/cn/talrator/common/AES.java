package cn.talrator.common;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts question notes for storage (AES, Base64 text). Text that is not such ciphertext comes
 * back from getData unchanged, so plain and encrypted notes can be read alike.
 */
public class AES {
	private static final SecretKeySpec KEY = new SecretKeySpec("cn.talrator.note".getBytes(), "AES");

	private static String run(int mode, String data) {
		if (data == null || data.length() == 0) {
			return data;
		}
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(mode, KEY);
			if (mode == Cipher.ENCRYPT_MODE) {
				return Base64.encodeToString(cipher.doFinal(data.getBytes("UTF-8")), Base64.NO_WRAP);
			}
			byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
			if (bytes.length == 0 || bytes.length % 16 != 0
					|| !Base64.encodeToString(bytes, Base64.NO_WRAP).equals(data)) {
				return data;
			}
			return new String(cipher.doFinal(bytes), "UTF-8");
		} catch (Exception e) {
			return data;
		}
	}

	public static String setData(String plain) {
		return run(Cipher.ENCRYPT_MODE, plain);
	}

	public static String getData(String data) {
		return run(Cipher.DECRYPT_MODE, data);
	}
}
