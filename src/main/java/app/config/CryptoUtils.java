/*
 * Static helpers for AES decryption of Base64 text and for a device identifier. getDeviceId joins
 * the Android ID, serial and build time and passes the result to md5Half, falling back to the raw
 * joined string if that call throws.
 */
package app.config;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;

public final class CryptoUtils {
    /**
     * Charset used by decryptAes both for the input bytes and for the decrypted text.
     */
    public static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Reverses Base64 without line wrapping, then AES-CBC with PKCS7 padding. Because the same
     * bytes serve as key and IV, they must be exactly 16 bytes: CBC needs a 16-byte IV. Cipher
     * errors propagate through the declared exceptions.
     */
    public static final String decryptAes(String str) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Charset charset = UTF8;
        Intrinsics.checkNotNullExpressionValue(charset, "CHARSET");
        byte[] bytes = str.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        byte[] decoded = Base64.decode(bytes, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        // the key bytes double as the IV
        byte[] key = "YOUR_16_BYTE_KEY".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(key, "this as java.lang.String).getBytes(charset)");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        byte[] original = cipher.doFinal(decoded);
        Intrinsics.checkNotNullExpressionValue(original, "original");
        return new String(original, charset);
    }

    public static final String getDeviceId(Context context) {
        String deviceId;
        Intrinsics.checkNotNullParameter(context, "context");
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        Intrinsics.checkNotNullExpressionValue(androidId, "getString(context.conten\u2026ttings.Secure.ANDROID_ID)");
        try {
            deviceId = md5Half(androidId + Build.SERIAL + Build.TIME);
        } catch (Exception e) {
            e.printStackTrace();
            deviceId = androidId + Build.SERIAL + Build.TIME;
        }
        return deviceId;
    }

    /**
     * Hashes the UTF-8 bytes with MD5 and writes the 16-byte digest as 32 lowercase hex
     * characters. It keeps only characters 8 through 23, and any failure yields an empty string.
     */
    public static final String md5Half(String str) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            Intrinsics.checkNotNullExpressionValue(messageDigest, "getInstance(\"MD5\")");
            Charset charset = kotlin.text.Charsets.UTF_8;
            byte[] bytes = str.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            byte[] digest = messageDigest.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "messageDigest.digest(text.toByteArray())");
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 255 turns a byte of -1 into 255, so toHexString gives "ff" rather
                // than "ffffffff". A value below 16, such as 10, gives "a" and is padded to "0a".
                String hexString = Integer.toHexString(b & 255);
                if (hexString.length() < 2) {
                    sb.append(0);
                }
                sb.append(hexString);
            }
            String hex = sb.toString();
            Intrinsics.checkNotNullExpressionValue(hex, "sb.toString()");
            // middle 16 characters of the hex digest
            String half = hex.substring(8, 24);
            Intrinsics.checkNotNullExpressionValue(half, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            return half;
        } catch (Exception e) {
            return "";
        }
    }
}
