package com.sysato.lingmao.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * A simple reversible encoding: the UTF-8 bytes are XORed with a fixed key and written as Base64.
 * OkHttpClientManager.postEncrypt sends its body this way, and the quick login hands the account
 * ("u"/"p" extras) to the game's app this way; both readers undo it with the same key.
 */
public class Encrypt {
    private static final byte[] KEY = "lingmao".getBytes(StandardCharsets.UTF_8);

    public static String encode(String str) {
        if (str == null) {
            return "";
        }
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= KEY[i % KEY.length];
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
