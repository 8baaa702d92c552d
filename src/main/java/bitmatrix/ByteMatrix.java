/*
 * Holds a byte grid stored row by row as bits[y][x], so every accessor takes x then y and indexes
 * the row first. toString draws each cell as " 0", " 1", or a blank pair for any other value, with
 * one line per row.
 */
package bitmatrix;

public final class ByteMatrix {

    public final byte[][] bits;
    public final int width;
    public final int height;

    public ByteMatrix(int width, int height) {
        // Height is the outer dimension: new ByteMatrix(3, 2) allocates two rows of three cells
        // each.
        bits = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public final byte get(int x, int y) {
    	return bits[y][x];
    }

    public final void set(int x, int y, int value) {
    	// The cast keeps only the low 8 bits, so set(x, y, 257) stores 1 and set(x, y, 255) stores
    	// -1.
    	bits[y][x] = (byte) value;
    }

    public final void setBit(int x, int y, boolean bit) {
    	bits[y][x] = (byte) (bit ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(2 * width * height + 2);
        for (int y = 0; y < height; ++y) {
            byte[] row = bits[y];
            for (int x = 0; x < width; ++x) {
                byte val = row[x];
                sb.append(val == 0 ? " 0" : val == 1 ? " 1" : "  ");
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
