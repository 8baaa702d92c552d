/*
 * Packs bits into int words, 32 per word, with bit i held at position i & 31 of word i / 32.
 * Appends grow the word array through ensureCapacity before writing, and size counts the bits
 * appended so far; reads, comparison, hashing and printing all rely on that packing.
 */
package bits;

import java.util.Arrays;

/**
 * A growable array of bits.
 */
public final class BitArray implements Cloneable {
    /**
     * Bit i lives in bits[i / 32]; the capacity in bits is bits.length * 32, which may be larger
     * than size.
     */
    public int[] bits;
    public int size;

    public BitArray() {
        this.size = 0;
        this.bits = new int[1];
    }

    /**
     * Uses the given array directly and does not check that size fits within it.
     */
    public BitArray(int[] words, int size) {
        this.bits = words;
        this.size = size;
    }

    public final void appendBit(boolean bit) {
        ensureCapacity(this.size + 1);
        if (bit) {
            int[] words = this.bits;
            int index = this.size;
            int word = index / 32;
            // Example: index 37 goes to word 1, position 5. Only true bits are written, so a false
            // bit relies on that position already being zero.
            words[word] = (1 << (index & 31)) | words[word];
        }
        this.size++;
    }

    // Appends the lowest numBits bits of value, most significant first.
    public final void appendBits(int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        ensureCapacity(this.size + numBits);
        while (numBits > 0) {
            // Walks from the highest of the numBits bits down, so value 6 with numBits 3 appends
            // true, true, false.
            appendBit(((value >> (numBits - 1)) & 1) == 1);
            numBits--;
        }
    }

    public final void ensureCapacity(int capacity) {
        int[] words = this.bits;
        // words.length << 5 is the current capacity in bits; the array grows only when that is too
        // small.
        if (capacity > (words.length << 5)) {
            // Rounds up to whole words, so a capacity of 33 bits gives 2 words.
            int[] newWords = new int[(capacity + 31) / 32];
            System.arraycopy(words, 0, newWords, 0, words.length);
            this.bits = newWords;
        }
    }

    @Override // java.lang.Object
    public final Object clone() {
        // Clones the word array so the copy and this array do not share bits.
        return new BitArray(this.bits.clone(), this.size);
    }

    public final boolean getBit(int index) {
        // index is not checked against size; an index past the word array throws
        // ArrayIndexOutOfBoundsException.
        return ((1 << (index & 31)) & this.bits[index / 32]) != 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitArray)) {
            return false;
        }
        BitArray bitArray = (BitArray) obj;
        return this.size == bitArray.size && Arrays.equals(this.bits, bitArray.bits);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(this.bits) + (this.size * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder((this.size / 8) + 1 + this.size);
        for (int i = 0; i < this.size; i++) {
            // A space comes before every group of eight, including the first, so 10 bits print as
            // a space, eight marks, a space and two marks.
            if ((i & 7) == 0) {
                sb.append(' ');
            }
            sb.append(getBit(i) ? 'X' : '.');
        }
        return sb.toString();
    }
}
