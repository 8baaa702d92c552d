/*
 * Builds Lottie animatable values from keyframe JSON and encodes one step of a Data Matrix message
 * in ASCII mode. Each static factory passes the reader and composition to KeyframesParser with a
 * value parser and a scale. It then wraps the keyframe list that comes back. encode reads and
 * moves the position of the shared EncoderContext and writes codewords into it. On a mode change
 * it writes the latch codeword and signals the new encoder, which continues from the unchanged
 * pos.
 */
package app.analytics;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.parser.ColorParser;
import com.airbnb.lottie.parser.IntegerParser;
import com.airbnb.lottie.parser.KeyframesParser;
import com.airbnb.lottie.parser.PointFParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;
import com.google.zxing.datamatrix.encoder.Encoder;
import com.google.zxing.datamatrix.encoder.EncoderContext;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

import java.io.IOException;

/**
 * The library copies that the shrunk build merged into AppUtils: Lottie's package-private keyframe
 * parsers, ZXing's package-private datamatrix ASCII encoder, and two statics of a library that
 * could not be identified. They reach members that are not public, so this file stays out of the
 * build.
 */
public class AppUtilsLibraryCopies implements
        Encoder {

    public static volatile a3.e_2 cachedSource;
    public static volatile a3.f cachedProvider;

    public static AnimatableColorValue createTextParser(JsonReader mp4Extractor, LottieComposition subtitleParserFactory) throws IOException {
        return new AnimatableColorValue(KeyframesParser.parse(mp4Extractor, subtitleParserFactory, 1.0F, ColorParser.INSTANCE, false));
    }

    public static AnimatableIntegerValue createDefaultParser(JsonReader mp4Extractor, LottieComposition subtitleParserFactory) throws IOException {
        return new AnimatableIntegerValue(KeyframesParser.parse(mp4Extractor, subtitleParserFactory, 1.0F, IntegerParser.INSTANCE, false));
    }

    public static AnimatablePointValue createSpanParser(JsonReader mp4Extractor, LottieComposition subtitleParserFactory) throws IOException {
        // Only points are scaled, by the display density from Utils.dpScale(), and only they are
        // parsed with the last flag set; colors and integers use scale 1.
        return new AnimatablePointValue(KeyframesParser.parse(mp4Extractor, subtitleParserFactory, Utils.dpScale(), PointFParser.INSTANCE, true));
    }

    /**
     * Encodes the character or digit pair at context.pos, appends the codewords through
     * context.writeCodeword and advances pos past what it consumed.
     */
    @Override
    public void encode(EncoderContext context) {
        // Digits are counted on a local copy of pos, so the context only moves once a codeword is
        // written.
        String message = context.getMessage();
        int position = context.pos;
        int length = message.length();
        int digitCount = 0;
        // count the consecutive digits from the current position
        if (position < length) {
            char current = message.charAt(position);
            // When the message ends on a digit, current keeps that digit, so only the length bound
            // ends the loop; e.g. "a12" from pos 1 counts 2.
            while ('0' <= current && current <= '9' && position < length) {
                digitCount++;
                position++;
                if (position < length) {
                    current = message.charAt(position);
                }
            }
        }
        // With two or more digits ahead, only the first two are packed now, e.g. "47" gives 4*10 +
        // 7 + 130 = 177; any third digit is left for the next call.
        if (digitCount >= 2) {
            char first = context.getMessage().charAt(context.pos);
            char second = context.getMessage().charAt(context.pos + 1);
            if (!('0' <= first && first <= '9') || !('0' <= second && second <= '9')) {
                StringBuilder builder = new StringBuilder();
                builder.append("not digits: ");
                builder.append(first);
                builder.append(second);
                throw new IllegalArgumentException(builder.toString());
            }
            // a pair of digits is packed into one codeword
            context.writeCodeword((char) (((first - '0') * 10) + (second - '0') + 130));
            context.pos += 2;
            return;
        }
        int currentChar = context.getCurrentChar();
        // With fewer than two digits, lookAheadTest chooses the best mode from pos, given ASCII
        // (0) as the current mode; a result of 0 keeps encoding here.
        int mode = HighLevelEncoder.lookAheadTest(context.getMessage(), context.pos, 0);
        // Every other mode consumes no character: it writes the latch (230 for 1, 239 for 2, 238
        // for 3, 240 for 4, 231 for 5) and hands over to that encoder.
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        if (mode != 4) {
                            if (mode == 5) {
                                context.writeCodeword((char) 231);
                                context.signalEncoderChange(5);
                                return;
                            }
                            throw new IllegalStateException("Illegal mode: ".concat(String.valueOf(mode)));
                        }
                        context.writeCodeword((char) 240);
                        context.signalEncoderChange(4);
                        return;
                    }
                    context.writeCodeword((char) 238);
                    context.signalEncoderChange(3);
                    return;
                }
                context.writeCodeword((char) 239);
                context.signalEncoderChange(2);
                return;
            }
            context.writeCodeword((char) 230);
            context.signalEncoderChange(1);
            return;
        }
        // Characters 128 to 255 take two codewords, the upper shift 235 and then the value minus
        // 127, e.g. 233 gives 235, 106.
        if (HighLevelEncoder.isExtendedASCII((char) currentChar)) {
            context.writeCodeword((char) 235);
            context.writeCodeword((char) ((currentChar - 128) + 1));
            context.pos++;
            return;
        }
        // Every other character is its value plus one, e.g. 'A' (65) gives 66.
        context.writeCodeword((char) (currentChar + 1));
        context.pos++;
    }
}
