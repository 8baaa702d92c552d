/*
 * Immutable search state used to choose a cheap bit encoding. A node holds the op chain written so
 * far, the current mode, the number of raw bytes pending in an open run, and the bit total. Each
 * method returns a new node or this, so candidate paths share their op chains. addSymbol counts
 * bytes, flushRun closes the run into a ByteRangeOp, and isCheaperThan compares candidates.
 */
package app.codec;

import app.codec.c_2;

public final class PathNode {
    public static final PathNode INITIAL = new PathNode(EncodeOp.EMPTY, 0, 0, 0);
    public final int bits;
    public final EncodeOp op;
    public final int run;
    public final int mode;

    public final PathNode addDistance(int targetMode, int value) {
        EncodeOp encodeOp = this.op;
        int width = 5;
        if (this.mode == 2) {
            width = 4;
        }
        encodeOp.getClass();
        return new PathNode(new BitsOp(new BitsOp(encodeOp, c_2.e[this.mode][targetMode], width), value, 5), this.mode, 0, this.bits + width + 5);
    }

    public final PathNode addSymbol(int index) {
        EncodeOp encodeOp = this.op;
        int mode = this.mode;
        int bits = this.bits;
        // In mode 2 or 4, a code is written first and the node drops to mode 0 before the byte is
        // counted.
        if (mode == 4 || mode == 2) {
            // Table entries hold the bit count in the high 16 bits and the code in the low 16 bits
            int code = c_2.c[mode][0];
            int codeBits = code >> 16;
            encodeOp = new BitsOp(encodeOp, 65535 & code, codeBits);
            bits += codeBits;
            mode = 0;
        }
        int run = this.run;
        // A byte costs 18 bits when a header opens at run 0 or 31 (a 5+5 header plus 8 data bits).
        // It costs 9 at run 62, because longer runs use one 21-bit header instead of two 10-bit
        // ones. Otherwise it costs 8.
        int cost = run != 0 && run != 31 ? run == 62 ? 9 : 8 : 18;
        int newRun = run + 1;
        PathNode pathNode = new PathNode(encodeOp, mode, newRun, bits + cost);
        return newRun == 2078 ? pathNode.flushRun(index + 1) : pathNode;
    }

    public final PathNode flushRun(int index) {
        int run = this.run;
        if (run == 0) {
            return this;
        }
        EncodeOp encodeOp = this.op;
        encodeOp.getClass();
        // The run ends just before index, so run 3 at index 10 covers bytes 7 to 9. The bit total
        // is unchanged because addSymbol already counted those bytes.
        return new PathNode(new ByteRangeOp(encodeOp, index - run, run), this.mode, 0, this.bits);
    }

    public final boolean isCheaperThan(PathNode pathNode) {
        int code = c_2.c[this.mode][pathNode.mode];
        int cost = this.bits + (code >> 16);
        int otherRun = pathNode.run;
        if (otherRun > 0) {
            int run = this.run;
            if (run == 0 || run > otherRun) {
                // 10 bits is the size of one 5-bit escape plus 5-bit length header as written by
                // ByteRangeOp.
                cost += 10;
            }
        }
        // Ties count as cheaper.
        if (cost <= pathNode.bits) {
            return true;
        }
        return false;
    }

    public final String toString() {
        return String.format("%s bits=%d bytes=%d", new Object[]{c_2.b[this.mode], Integer.valueOf(this.bits), Integer.valueOf(this.run)});
    }

    public PathNode(EncodeOp encodeOp, int mode, int run, int bits) {
        this.op = encodeOp;
        this.mode = mode;
        this.run = run;
        this.bits = bits;
    }

    public final PathNode switchMode(int newMode, int value) {
        int bits = this.bits;
        EncodeOp encodeOp = this.op;
        int mode = this.mode;
        if (newMode != mode) {
            int code = c_2.c[mode][newMode];
            encodeOp.getClass();
            encodeOp = new BitsOp(encodeOp, code & 65535, code >> 16);
            bits += code >> 16;
        }
        int width = 5;
        if (newMode == 2) {
            width = 4;
        }
        encodeOp.getClass();
        return new PathNode(new BitsOp(encodeOp, value, width), newMode, 0, bits + width);
    }
}
