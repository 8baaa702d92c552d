package app.codec;

import bits.BitArray;

public final class BitsOp extends EncodeOp {
    public final short count;
    public final short start;

    public final void write(BitArray bitArray, byte[] bytes) {
        // start is passed as the value and count as its width.
        bitArray.appendBits(this.start, this.count);
    }

    public final String toString() {
        // With start 5 and count 3 this gives "<101>". With count 0 it gives "<>".
        int mask = (1 << this.count) - 1;
        // The extra leading bit keeps leading zeros and is cut off again by substring(1)
        return "<" + Integer.toBinaryString(this.start & mask | (1 << this.count) | (1 << this.count)).substring(1) + ">";
    }

    public BitsOp(EncodeOp encodeOp, int start, int count) {
        super(encodeOp);
        this.start = (short) start;
        this.count = (short) count;
    }
}
