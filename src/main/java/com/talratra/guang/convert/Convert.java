/*
 * Converts request text to and from UTF-8 Base64 without line breaks, and signs a JSON header as
 * the lowercase hex of its SHA-256 digest. All methods are static and hold no state, so they can
 * be called in any order.
 */
package com.talratra.guang.convert;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

/**
 * Body encoding of the SDK requests: bodies travel Base64-encoded, signatures are the SHA-256 of
 * the header JSON.
 */
public final class Convert {

    private Convert() {
    }

    public static String encode(String text) {
        // Null passes through as null, unlike toEncryptedString, which turns null into the text
        // "null" before encoding.
        return text == null ? null : Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The decoded text, or null when the text is not Base64. */
    public static String decode(String text) {
        try {
            return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String toEncryptedString(Object value) {
        // String.valueOf gives "null" for a null value, so a missing value is sent as the Base64
        // of "null", not as null.
        return encode(String.valueOf(value));
    }

    public static String toPlainString(Object value) {
        return String.valueOf(value);
    }

    public static String sign(JSONObject json) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(json.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            // %02x on a negative byte adds 256 first, so -1 gives "ff" and 10 gives "0a"; the
            // result is always 64 characters.
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide SHA-256, so this exception is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
