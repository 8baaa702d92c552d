package app.codec;

import static org.junit.Assert.assertEquals;

import bits.BitArray;
import com.google.zxing.aztec.encoder.HighLevelEncoder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The aztec op copies write the same bits as ZXing's own encoder. */
@RunWith(RobolectricTestRunner.class)
public class AztecOpsTest {

    private static byte[] binary(int count) {
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            // bytes above 127 fit no aztec text mode, so ZXing sends them as one binary shift
            bytes[i] = (byte) (0x80 + i);
        }
        return bytes;
    }

    @Test
    public void byteRunsMatchZxingForShortSplitAndLongHeaders() {
        // 2 bytes: one short header; 40: a second header at byte 31; 100: one long header
        for (int count : new int[] {2, 40, 100}) {
            byte[] bytes = binary(count);
            BitArray bits = new BitArray();
            ByteRangeOp op = new ByteRangeOp(EncodeOp.EMPTY, 0, count);
            op.prev.write(bits, bytes);
            op.write(bits, bytes);
            assertEquals("bytes " + count, new HighLevelEncoder(bytes).encode().toString(), bits.toString());
        }
    }

    @Test
    public void bitsOpWritesItsValueInItsWidth() {
        BitsOp op = new BitsOp(EncodeOp.EMPTY, 5, 4);
        BitArray bits = new BitArray();
        op.write(bits, new byte[0]);
        assertEquals(" .X.X", bits.toString());
        assertEquals("<0101>", op.toString());
        assertEquals("<3::7>", new ByteRangeOp(op, 3, 5).toString());
    }
}
