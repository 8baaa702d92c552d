/*
 * One step in a backward-linked chain of encode operations. Each subclass appends its own bits to
 * a BitArray, reading input bytes where it needs them.
 */
package app.codec;

import bits.BitArray;

public abstract class EncodeOp {
    public static final BitsOp EMPTY = new BitsOp((EncodeOp) null, 0, 0);
    public final EncodeOp prev;

    public abstract void write(BitArray bitArray, byte[] bytes);

    public EncodeOp(EncodeOp encodeOp) {
        this.prev = encodeOp;
    }
}
