/*
 * Encode step that writes count raw bytes from the input array, starting at start, as 8-bit values
 * preceded by length headers. The caller must ensure that start plus count does not exceed the
 * array length.
 */
package app.codec;

import bits.BitArray;

public final class ByteRangeOp extends EncodeOp {
    public final short count;
    public final short start;

    public final void write(BitArray bitArray, byte[] bytes) {
        int i = 0;
        while (true) {
            short count = this.count;
            if (i < count) {
                // Length header before the first byte; runs of 32..62 bytes get a second header at byte 31
                if (i == 0 || (i == 31 && count <= 62)) {
                    // Each header is the 5-bit value 31 followed by a length. For example, count
                    // 70 writes 31, then 39 in 16 bits. Count 40 writes 31 and 31 before byte 0,
                    // then 31 and 9 before byte 31. Count 10 writes 31 and 10.
                    bitArray.appendBits(31, 5);
                    short total = this.count;
                    if (total > 62) {
                        bitArray.appendBits(total - 31, 16);
                    } else if (i == 0) {
                        bitArray.appendBits(Math.min(total, 31), 5);
                    } else {
                        bitArray.appendBits(total - 31, 5);
                    }
                }
                bitArray.appendBits(bytes[this.start + i], 8);
                i++;
            } else {
                return;
            }
        }
    }

    public final String toString() {
        // The range is inclusive, so start 4 with count 3 prints <4::6>.
        return "<" + this.start + "::" + ((this.start + this.count) - 1) + ">";
    }

    public ByteRangeOp(EncodeOp encodeOp, int start, int count) {
        super(encodeOp);
        this.start = (short) start;
        this.count = (short) count;
    }
}
