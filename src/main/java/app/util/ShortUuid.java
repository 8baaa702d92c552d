package app.util;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class ShortUuid {
    public static final byte HIGH_BITS = Byte.parseByte("01110000", 2);
    public static final byte LOW_BITS_MASK = Byte.parseByte("00001111", 2);

    public static String generate() {
        UUID randomUUID = UUID.randomUUID();
        // 17 bytes hold the 16 UUID bytes plus a copy of byte 0, because byte 0 is overwritten
        // below.
        ByteBuffer allocate = ByteBuffer.allocate(17);
        allocate.putLong(randomUUID.getMostSignificantBits());
        allocate.putLong(randomUUID.getLeastSignificantBits());
        byte[] array = allocate.array();
        // Keep the first byte at the end and force its high bits so the encoded id starts with a letter.
        array[16] = array[0];
        array[0] = (byte) ((array[0] & LOW_BITS_MASK) | HIGH_BITS);
        // 17 bytes encode to 23 characters, which are cut to 22 (132 bits).
        return new String(Base64.encode(array, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), Charset.defaultCharset()).substring(0, 22);
    }
}
