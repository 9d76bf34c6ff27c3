/*
 * XORs each UTF-8 byte of the uid with the key bytes in turn, repeating the key as needed. XOR
 * with the same key gives the original bytes back. A null uid is encoded as the text "null".
 */
package com.kwai.chat.kwailink.utils;

import java.nio.charset.StandardCharsets;

/**
 * Masks a user id before it is logged.
 */
public class UidCryptor {
    private static final byte[] KEY = "kwailink".getBytes(StandardCharsets.UTF_8);

    public static byte[] encrypt(String uid) {
        byte[] bytes = String.valueOf(uid).getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= KEY[i % KEY.length];
        }
        return bytes;
    }
}
