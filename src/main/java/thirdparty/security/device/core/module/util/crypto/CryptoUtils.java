package thirdparty.security.device.core.module.util.crypto;

import android.os.Build;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding for stored values. The AES key is the SHA-256 of the given key string; the
 * text form is Base64 of a random 16-byte IV followed by the cipher bytes.
 */
public final class CryptoUtils {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private CryptoUtils() {
    }

    /**
     * null when plain is null.
     */
    public static String encrypt(String key, String plain) throws GeneralSecurityException {
        if (plain == null) {
            return null;
        }
        // A fresh IV on every call, so the same text encrypts to a different string each time;
        // stored values cannot be compared as cipher text.
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        // Example: "abc" pads to one 16-byte block, giving 32 bytes and 44 Base64 characters; 16
        // plain bytes get a full padding block, giving 48 bytes.
        byte[] out = new byte[IV_LENGTH + encrypted.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /**
     * Reverses encrypt with the same key; a wrong key or altered text throws (bad padding).
     */
    public static String decrypt(String key, String cipherText) throws GeneralSecurityException {
        if (cipherText == null) {
            return null;
        }
        // Text that is not valid Base64 throws IllegalArgumentException, not
        // GeneralSecurityException.
        byte[] data = Base64.decode(cipherText, Base64.NO_WRAP);
        // At least one cipher block must follow the IV; a length that is not a multiple of 16
        // fails in doFinal.
        if (data.length <= IV_LENGTH) {
            throw new GeneralSecurityException("cipher text too short");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key),
                new IvParameterSpec(Arrays.copyOfRange(data, 0, IV_LENGTH)));
        byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        return new String(plain, StandardCharsets.UTF_8);
    }

    /**
     * A key string tied to this device: the hex SHA-256 of its build fingerprint and hardware
     * names. No secret is written here; the same device gives the same key on every run.
     */
    public static String defaultKey() throws GeneralSecurityException {
        // Changing any of these fields, their order or the separator changes the key, and values
        // stored under the old key no longer decrypt.
        String deviceLocal = Build.FINGERPRINT + "|" + Build.BOARD + "|" + Build.HARDWARE + "|"
                + Build.MANUFACTURER + "|" + Build.MODEL;
        // 32 digest bytes give a 64-character lower-case hex string.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(deviceLocal.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static SecretKeySpec secretKey(String key) throws GeneralSecurityException {
        // A null key is hashed like an empty one, so both give the same AES key; the 32-byte
        // digest makes it AES-256.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(
                (key == null ? "" : key).getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(hash, "AES");
    }
}
