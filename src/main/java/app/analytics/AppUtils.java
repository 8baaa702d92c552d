/*
 * Static helpers fall into a few groups: building sets, Guava-style index and state checks, ASCII
 * string case handling, sorted-array binary search, Android share intents and bitmap conversion,
 * and reading system properties. Most helpers are independent and take all their input as
 * arguments. The shared mutable state is a few public static fields, and pendingCount is changed
 * only through decrementCounter. The two range-check entry points for positions and ranges build
 * their failure text through badPositionMessage, and parseIntProperty narrows parseLongProperty's
 * result to an int. The instance methods get and create let an AppUtils object act as a provider
 * and as a Firebase component factory.
 */
package app.analytics;


import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.internal.SystemPropsKt;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.facebook.appevents.AppEventsLogger;
import com.google.common.base.Strings;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.events.Subscriber;
import com.ixtedex.video.feature.base.FragmentViewBindingDelegate;
import com.ixtedex.video.feature.home.SplashActivity;

import com.google.android.gms.measurement.internal.MeasurementFlags;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import dagger.hilt.EntryPoints;

import javax.inject.Provider;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.SetBuilder;
import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;

import okio.Buffer;

/**
 * The one get() method below is what the provider interfaces call, and create() is the
 * ComponentFactory entry, so any AppUtils instance can be registered for either role.
 */
public class AppUtils implements
        ComponentFactory,
        Provider,
        com.google.firebase.inject.Provider,
        MeasurementFlags.ValueSupplier {

    public static AppUtils current;
    public static Thread thread;
    /**
     * Lowered only by decrementCounter, which never takes it below zero, so a decrement at zero
     * leaves it at zero.
     */
    public static int pendingCount;
    /**
     * INSTANCE and DEFAULT are two separate objects, so comparing them by reference gives false
     * even though they behave the same.
     */
    public static final AppUtils INSTANCE = new AppUtils();
    public static final AppUtils DEFAULT = new AppUtils();
    /**
     * Zero-length arrays have no elements to change, so callers can share these instead of
     * allocating new empty arrays.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];


    public static AnimatableFloatValue createScaledParser(JsonReader reader, LottieComposition composition, boolean scaleByDp) throws IOException {
        // KeyframesParser is package-private; AnimatableValueParser.parseFloat is its public float entry
        return AnimatableValueParser.parseFloat(reader, composition, scaleByDp);
    }



    /**
     * The capacity comes from MapsKt.mapCapacity so the set does not rehash while it is filled.
     * Duplicates collapse and order is not kept, so ("a", "b", "a") gives a two-element set. No
     * arguments give an empty, mutable HashSet.
     */
    public static final HashSet hashSetOf(Object... elements) {
        int length = elements.length;
        HashSet hashSet = new HashSet(MapsKt.mapCapacity(length));
        ArraysKt.toCollection(elements, hashSet);
        return hashSet;
    }

    /**
     * A CompletedExceptionally becomes a Result failure that wraps its cause. Any other value,
     * including null, is returned unchanged.
     */
    public static final Object unwrapValue(Object obj) {
        return obj instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) obj).cause) : obj;
    }

    /**
     * Empty input gives EmptySet.INSTANCE and one element gives an immutable singleton. More elements give
     * a LinkedHashSet that keeps first-seen order and drops duplicates.
     */
    public static final Set setOf(Object... element) {
        Set set;
        if (element.length > 0) {
            int length = element.length;
            if (length != 0) {
                if (length != 1) {
                    // The set is pre-sized from the argument count before copying. For example,
                    // (1, 2, 1) gives the set [1, 2], with 1 kept in its first position.
                    LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(element.length));
                    ArraysKt.toCollection(element, linkedHashSet);
                    set = linkedHashSet;
                } else {
                    set = Collections.singleton(element[0]);
                    Intrinsics.checkNotNullExpressionValue(set, "singleton(element)");
                }
            } else {
                set = EmptySet.INSTANCE;
            }
        } else {
            set = EmptySet.INSTANCE;
        }
        return set;
    }

    /**
     * Sends the video through the chooser as its MediaStore content Uri.
     */
    public static final void share(Context context, app.media.VideoItem video) {
        // The video's id is appended as the last path segment of the external video collection
        // Uri. For example, id 42 gives that collection's Uri ending in /42.
        Uri uri = android.content.ContentUris.withAppendedId(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video.videoId);
        // The read-permission grant lets the app chosen in the chooser open the content Uri it
        // receives.
        Intent intent = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri).setType("video/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // No FLAG_ACTIVITY_NEW_TASK is added here, unlike in shareApp, so the context passed in
        // should be an Activity.
        context.startActivity(Intent.createChooser(intent, "share"));
    }

    public static final void shareApp(ContextWrapper wrapper) {
        Intent intent = new Intent().setAction(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=com.example.player").setType("text/plain");
        // Intrinsics.checkNotNullExpressionValue throws a NullPointerException whose message
        // quotes the given expression text if the value is null.
        Intrinsics.checkNotNullExpressionValue(intent, "Intent()\n        .setAct\u2026   .setType(\"text/plain\")");
        Intent chooser = Intent.createChooser(intent, "share");
        Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(\n         \u2026    \"share\"\n            )");
        // A new task is needed when the context is not an Activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A failure to start the chooser is printed and then swallowed, so the caller gets no sign
        // that sharing did not open.
        try {
            wrapper.startActivity(chooser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // A bookmark's stored icon bytes as a bitmap; null when there are none (no favicon was fetched) or they are no image.
    public static Bitmap decodeBitmap(byte[] bytes) {
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * The flush pushes everything written to the PrintWriter into the StringWriter before its text
     * is read.
     */
    public static final String stackTraceToString(Exception e) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        e.printStackTrace(printWriter);
        printWriter.flush();
        String trace = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(trace, "sw.toString()");
        return trace;
    }


    /**
     * The transform, when given, takes priority and must return a CharSequence. A Character is
     * appended as a single char. Any other non-CharSequence goes through String.valueOf. A null
     * element with no transform reaches the CharSequence branch and is appended as "null".
     */
    public static final void appendElement(StringBuilder builder, Object element, Function1 transform) throws IOException {
        CharSequence sequence;
        if (transform != null) {
            sequence = (CharSequence) transform.invoke(element);
        } else if (element == null ? false : !(element instanceof CharSequence)) {
            if (element instanceof Character) {
                builder.append(((Character) element).charValue());
                return;
            }
            sequence = String.valueOf(element);
        } else {
            sequence = (CharSequence) element;
        }
        builder.append(sequence);
    }

    /**
     * Builds the message for a position already known to be out of range. A negative index is
     * reported first. Otherwise the index is reported as greater than size, for example index 5,
     * size 3, desc "index" gives "index (5) must not be greater than size (3)". When the index is
     * non-negative but size is negative, it throws IllegalArgumentException instead of returning.
     */
    public static String badPositionMessage(int index, int size, String desc) {
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", desc, index);
        }
        if (size >= 0) {
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        StringBuilder message = new StringBuilder(26);
        message.append("negative size: ");
        message.append(size);
        throw new IllegalArgumentException(message.toString());
    }


    /**
     * Throwable.addSuppressed rejects suppressing an exception into itself, so that case is
     * skipped here. Other pairs go to the platform implementation.
     */
    public static final void addSuppressed(Throwable e, Throwable exception) {
        Intrinsics.checkNotNullParameter(e, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (e != exception) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(e, exception);
        }
    }

    /**
     * Returns the same builder it was given, now frozen by build, so the caller can keep using it
     * as a finished Set.
     */
    public static final SetBuilder markReady(SetBuilder holder) {
        // SetBuilder.build() checks the backing map is mutable and marks it read-only
        holder.build();
        return holder;
    }

    /**
     * Appends, for example, "MyFragment{1a2b3c" for a named class. The closing brace is left for
     * the caller. The hex identity hash tells apart two instances of the same class.
     */
    public static void appendShortClassTag(LifecycleOwner owner, StringBuilder builder) {
        if (owner == null) {
            builder.append("null");
            return;
        }
        String simpleName = owner.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the full name is used with its package
        // prefix cut. For example, "com.x.Outer$1" becomes "Outer$1".
        if (simpleName.length() <= 0) {
            simpleName = owner.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf('.');
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1);
            }
        }
        builder.append(simpleName);
        builder.append('{');
        builder.append(Integer.toHexString(System.identityHashCode(owner)));
    }

    /**
     * Valid element indexes are 0 through size - 1. A negative index is reported before a negative
     * size, so index -1 with size -5 gives the "must not be negative" message. Index 3 with size 3
     * gives "index (3) must be less than size (3)".
     */
    public static void checkElementIndex(int index, int size) {
        String message;
        if (index < 0 || index >= size) {
            if (index < 0) {
                message = Strings.lenientFormat("%s (%s) must not be negative", "index", index);
            } else if (size < 0) {
                StringBuilder sizeMessage = new StringBuilder(26);
                sizeMessage.append("negative size: ");
                sizeMessage.append(size);
                throw new IllegalArgumentException(sizeMessage.toString());
            } else {
                message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static void checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * A position index may equal size, the slot just past the last element, which an element index
     * may not.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionMessage(index, size, "index"));
        }
    }

    /**
     * Passes only when 0 <= start <= end <= size. On failure the start is reported first, then the
     * end, then their order. For example, start 2, end 1, size 5 gives "end index (1) must not be
     * less than start index (2)".
     */
    public static void checkRangeBounds(int start, int end, int size) {
        String badPositionMessage;
        if (start >= 0 && end >= start && end <= size) {
            return;
        }
        if (start < 0 || start > size) {
            badPositionMessage = badPositionMessage(start, size, "start index");
        } else if (end < 0 || end > size) {
            badPositionMessage = badPositionMessage(end, size, "end index");
        } else {
            badPositionMessage = Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start);
        }
        throw new IndexOutOfBoundsException(badPositionMessage);
    }


    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Only the upper bound is checked here, so a negative toIndex passes.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            StringBuilder message = new StringBuilder("toIndex (");
            message.append(toIndex);
            message.append(") is greater than size (");
            message.append(size);
            message.append(").");
            throw new IndexOutOfBoundsException(message.toString());
        }
    }


    public static void decrementCounter() {
        int count = pendingCount;
        if (count > 0) {
            pendingCount = count - 1;
        }
    }

    /**
     * The identity check and the length check return early. Equal characters need no case test,
     * and differing ones must be the same ASCII letter in the other case.
     */
    public static boolean equalsIgnoreAsciiCase(CharSequence charSequence, String str) {
        int length = charSequence.length();
        if (charSequence == str) {
            return true;
        }
        if (length != str.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            char first = charSequence.charAt(i);
            char second = str.charAt(i);
            if (first != second) {
                // letters match when they differ only in the ASCII case bit
                char letter = (char) ((first | 0x20) - 97);
                if (letter >= '\u001a' || letter != (char) ((second | 0x20) - 97)) {
                    return false;
                }
            }
        }
        return true;
    }


    public static final CoroutineDispatcher wrapExecutor(Executor executor) {
        // DispatcherExecutor is internal to kotlinx.coroutines; ExecutorsKt.from does this check
        return ExecutorsKt.from(executor);
    }

    /**
     * Starts from the application context and unwraps ContextWrapper layers until it reaches an
     * Application. If it meets a context that is neither an Application nor a wrapper, it throws.
     * The entry point is then looked up on that Application through Hilt.
     */
    public static final Object fromApplication(Context context, Class entryPoint) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Application application;
        if (applicationContext instanceof Application) {
            application = (Application) applicationContext;
        } else {
            Context currentContext = applicationContext;
            do {
                if (!(currentContext instanceof ContextWrapper)) {
                    throw new IllegalStateException("Could not find an Application in the given context: "
                            + applicationContext);
                }
                currentContext = ((ContextWrapper) currentContext).getBaseContext();
            } while (!(currentContext instanceof Application));
            application = (Application) currentContext;
        }
        return EntryPoints.get(application, entryPoint);
    }

    public static String getAnonymousAppDeviceGuid(Context context) {
        // AppEventsLoggerImpl keeps the GUID in private fields; its public entry does the same
        return AppEventsLogger.getAnonymousAppDeviceGUID(context);
    }

    /**
     * Runs the getprop command for the key and returns the first line of its output. The result is
     * null when there is no output or when an IOException occurs.
     */
    public static final String getSystemProperty(String key) {
        BufferedReader reader = null;
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"getprop", key});
            Intrinsics.checkNotNull(process, "p");
            InputStream inputStream = process.getInputStream();
            reader = new BufferedReader(new InputStreamReader(inputStream), 1024);
            String line = reader.readLine();
            reader.close();
            return line;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every path, including a failing readLine. The reader is still null if exec
            // itself threw, so there is nothing to close in that case.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * With resolveRefs set to true, references in the theme are followed and the final data value
     * is returned. The fallback color resource is used only when the theme does not define the
     * attribute.
     */
    public static final int resolveThemeInt(SplashActivity splashActivity, int attr, int fallbackColorRes) {
        TypedValue typedValue = new TypedValue();
        if (splashActivity.getTheme().resolveAttribute(attr, typedValue, true)) {
            return typedValue.data;
        }
        return ContextCompat.getColor(splashActivity, fallbackColorRes);
    }

    public static final FragmentViewBindingDelegate viewBinding(Fragment fragment, Function1 factory) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return new FragmentViewBindingDelegate(fragment, factory);
    }

    /**
     * Ordinal 0 maps to 1, 1 to 2 and 2 to 3. Any other ordinal, negative ones included, falls
     * through to 1.
     */
    public static int findOneBasedIndex(int ordinal) {
        int[] values = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int value = values[index];
            int zeroBased = value - 1;
            if (value == 0) {
                throw null;
            }
            if (zeroBased == ordinal) {
                return value;
            }
        }
        return 1;
    }

    /**
     * The same reference, including two nulls, is equal. A null str with a non-null obj is not.
     * Otherwise String.equals decides.
     */
    public static boolean equalsNullable(String str, Object obj) {
        if (str != obj) {
            return str != null && str.equals(obj);
        }
        return true;
    }

    /**
     * Bit 4 of mask raises the minimum to 1, and bit 8 lifts the maximum to Integer.MAX_VALUE. For
     * example, mask 12 checks the range 1..Integer.MAX_VALUE. The range check in parseLongProperty
     * keeps the value inside int bounds before the cast, as long as minValue and maxValue are
     * ints.
     */
    public static int parseIntProperty(String str, int defaultValue, int minValue, int maxValue, int mask) {
        if ((mask & 4) != 0) {
            minValue = 1;
        }
        return (int) parseLongProperty(str, defaultValue, minValue, (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap;
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // A BitmapDrawable reuses its bitmap when that bitmap already has the intrinsic size.
        // Otherwise it returns a filtered, scaled copy of that size.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap result = bitmapDrawable.getBitmap();
            if (result == null) {
                throw new IllegalArgumentException("bitmap is null");
            }
            if (intrinsicWidth != bitmapDrawable.getBitmap().getWidth() || intrinsicHeight != bitmapDrawable.getBitmap().getHeight()) {
                result = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), intrinsicWidth, intrinsicHeight, true);
                Intrinsics.checkNotNullExpressionValue(result, "createScaledBitmap(bitmap, width, height, true)");
            } else {
                Intrinsics.checkNotNullExpressionValue(result, "bitmap");
            }
            return result;
        }
        // Other drawables are drawn into a new ARGB_8888 bitmap at their intrinsic size, which
        // must be positive for createBitmap. The old bounds are saved first so they can be
        // restored after drawing.
        Rect bounds = drawable.getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "bounds");
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(new Canvas(bitmap));
        // Drawing needed the bounds to be the bitmap's area. Putting the old bounds back keeps any
        // view that still shows this drawable laid out as before.
        drawable.setBounds(left, top, right, bottom);
        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        return bitmap;
    }

    /**
     * Returns the same String when it has no ASCII uppercase letters. Otherwise it copies once
     * from the first uppercase letter on and flips bit 0x20 of each A-Z. For example, "abC1D"
     * gives "abc1d", and non-ASCII letters are left as they are.
     */
    public static String toLowerCaseAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt >= 'A' && charAt <= 'Z') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (c >= 'A' && c <= 'Z') {
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * Mirrors toLowerCaseAscii: only a-z are flipped, and input with no lowercase ASCII is
     * returned as the same instance.
     */
    public static String toUpperCaseAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt >= 'a' && charAt <= 'z') {
                char[] charArray = str.toCharArray();
                while (i < length) {
                    char c = charArray[i];
                    if (c >= 'a' && c <= 'z') {
                        charArray[i] = (char) (c ^ ' ');
                    }
                    i++;
                }
                return String.valueOf(charArray);
            }
        }
        return str;
    }

    /**
     * Searches the first n entries of arr, which must be in ascending order. A hit returns its
     * index, and a miss returns ~insertionPoint, which is always negative. For example, [1, 3, 5]
     * with v 4 ends with lo 2 and returns -3. The unsigned shift keeps lo + hi from turning
     * negative on overflow.
     */
    public static int binarySearchInts(int n, int v, int[] arr) {
        int lo = 0;
        int hi = n - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int cmp = arr[mid];
            if (cmp < v) {
                lo = mid + 1;
            } else if (cmp <= v) {
                return mid;
            } else {
                hi = mid - 1;
            }
        }
        return ~lo;
    }

    /**
     * Same search over longs. Note that the argument order is (array, n, v) here, not (n, v, arr).
     */
    public static int binarySearchLongs(long[] array, int n, long v) {
        int lo = 0;
        int hi = n - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long cmp = array[mid];
            if (cmp < v) {
                lo = mid + 1;
            } else if (cmp <= v) {
                return mid;
            } else {
                hi = mid - 1;
            }
        }
        return ~lo;
    }

    /**
     * Null, a scheme other than "content", or an authority other than "media" gives false.
     */
    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Copies up to 64 bytes so the source itself is not consumed, then checks at most 16 code
     * points. A control character that is not whitespace marks the data as not text. A UTF-8
     * sequence cut off at the 64-byte limit makes readUtf8CodePoint throw EOFException, which is
     * reported as false.
     */
    public static final boolean isPrintableText(Buffer source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        try {
            Buffer buffer = new Buffer();
            long size = source.size();
            source.copyTo(buffer, 0L, size > 64 ? 64L : size);
            for (int i = 0; i < 16; i++) {
                if (buffer.exhausted()) {
                    break;
                }
                int codePoint = buffer.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException unused) {
            return false;
        }
    }

    /**
     * Returns defaultValue when the property is unset or cannot be read. A set value must be a
     * decimal long within minValue..maxValue, or an IllegalStateException names the property. For
     * example, "12" with range 1..10 fails with "should be in range 1..10, but is '12'", and "abc"
     * fails as an unrecognized value.
     */
    public static final long parseLongProperty(String str, long defaultValue, long minValue, long maxValue) {
        int systemPropsState = SystemPropsKt.getAVAILABLE_PROCESSORS();
        String value = null;
        try {
            value = System.getProperty(str);
        } catch (SecurityException unused) {
        }
        if (value != null) {
            CharsKt.checkRadix(10);
            Long parsed = null;
            int length = value.length();
            // decimal parse that leaves the result null on malformed or overflowing input
            parse:
            if (length != 0) {
                char first = value.charAt(0);
                // Digits are accumulated as a negative number. For positive input the floor is
                // -Long.MAX_VALUE so the final negation fits, and a leading '-' lowers it to
                // Long.MIN_VALUE.
                long limit = -9223372036854775807L;
                int index;
                boolean negative;
                // A first character below '0' is accepted only as a sign followed by at least one
                // more character. Characters at or above '0' that are not digits are caught by
                // Character.digit in the loop.
                if (Intrinsics.compare(first, 48) < 0) {
                    if (length == 1) {
                        break parse;
                    }
                    if (first == '-') {
                        limit = Long.MIN_VALUE;
                        index = 1;
                        negative = true;
                    } else if (first == '+') {
                        index = 1;
                        negative = false;
                    } else {
                        break parse;
                    }
                } else {
                    index = 0;
                    negative = false;
                }
                // Each step computes result * 10 - digit. For example, "123" goes 0, -1, -12,
                // -123, and is negated to 123 because there was no '-'.
                long result = 0L;
                long multiplyLimit = -256204778801521550L;
                for (; index < length; index++) {
                    int digit = Character.digit((int) value.charAt(index), 10);
                    if (digit < 0) {
                        break parse;
                    }
                    // The first time result drops below the starting threshold, the threshold is
                    // replaced by limit / 10. If result is still below that, another multiply by
                    // ten would pass the limit.
                    if (result < multiplyLimit) {
                        if (multiplyLimit != -256204778801521550L) {
                            break parse;
                        }
                        multiplyLimit = limit / 10;
                        if (result < multiplyLimit) {
                            break parse;
                        }
                    }
                    long scaled = result * 10;
                    // Tests result * 10 - digit < limit as scaled < limit + digit, so the check
                    // itself cannot overflow.
                    if (scaled < limit + digit) {
                        break parse;
                    }
                    result = scaled - digit;
                }
                parsed = negative ? result : -result;
            }
            if (parsed != null) {
                defaultValue = parsed.longValue();
                // The parsed value replaces defaultValue and is checked against the inclusive
                // range before it is returned.
                if (minValue > defaultValue || maxValue < defaultValue) {
                    StringBuilder rangeMessage = new StringBuilder("System property '");
                    rangeMessage.append(str);
                    rangeMessage.append("' should be in range ");
                    rangeMessage.append(minValue);
                    rangeMessage.append("..");
                    rangeMessage.append(maxValue);
                    rangeMessage.append(", but is '");
                    rangeMessage.append(defaultValue);
                    rangeMessage.append('\'');
                    throw new IllegalStateException(rangeMessage.toString());
                }
            } else {
                StringBuilder valueMessage = new StringBuilder("System property '");
                valueMessage.append(str);
                valueMessage.append("' has unrecognized value '");
                valueMessage.append(value);
                valueMessage.append('\'');
                throw new IllegalStateException(valueMessage.toString());
            }
        }
        return defaultValue;
    }

    public void setActive(boolean active) {
        throw null;
    }

    public void setPaused(boolean paused) {
        throw null;
    }

    /**
     * Reads the supplier's long value and narrows it to an int, which keeps only the low 32 bits.
     * It is returned boxed as an Integer.
     */
    @Override
    public Object get() {
        return (int) MeasurementFlags.SUPPLIER.get().longValue();
    }

    /**
     * The container must supply a FirebaseApp, a Context and a Subscriber. Those three are handed
     * to AnalyticsConnectorImpl.getInstance, and its result is returned as the component.
     */
    @Override
    public Object create(ComponentContainer container) {
        return AnalyticsConnectorImpl.getInstance(container.get(FirebaseApp.class), container.get(Context.class), container.get(Subscriber.class));
    }

}
