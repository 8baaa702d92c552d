/*
 * Stateless static helpers used across the app: Firebase event logging through the application
 * context from Utils.getApp(), dialog fragment show and dismiss, debug logging, dp-to-pixel
 * conversion, and duration and size text. loadFavicon fetches a host's icon over HTTP. On any
 * failure it draws a letter icon with defaultFavicon, which sizes itself with dpToPx. toByteArray
 * turns either bitmap into PNG bytes.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's helpers for analytics events and dialogs.
 */
public final class Analytics {
    public static void logEvent(Bundle params, String name) {
        FirebaseAnalytics.getInstance(Utils.getApp()).logEvent(name, params);
    }

    public static void showDialog(DialogFragment dialog, FragmentManager fragmentManager, String tag) {
        dialog.show(fragmentManager, tag);
    }

    public static void dismissDialog(DialogFragment dialog) {
        // Unlike dismiss, this does not throw when the host's state has already been saved.
        dialog.dismissAllowingStateLoss();
    }

    public static void log(String message) {
        Log.d("Analytics", message);
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest for positive values: 3 dp at density
        // 1.5 is 4.5, plus 0.5 gives 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Milliseconds as m:ss, or h:mm:ss from one hour on. */
    public static String formatDuration(long millis) {
        // Integer division drops leftover milliseconds: 3,725,000 ms is 3725 s, which gives
        // 1:02:05, and 59,999 ms gives 0:59.
        long seconds = millis / 1000;
        if (seconds >= 3600) {
            return String.format(java.util.Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(java.util.Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** Bytes in B, KB, MB or GB with one decimal. */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = bytes / 1024.0;
        int unit = 0;
        // The unit index stops at GB, so larger sizes stay in GB: 2 TB ends as 2048.0 GB, while
        // 1536 bytes gives 1.5 KB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(java.util.Locale.US, "%.1f %s", value, units[unit]);
    }

    /** The page host's /favicon.ico, fetched on the calling (background) thread; defaultFavicon when none. */
    public static android.graphics.Bitmap loadFavicon(Context context, String url) {
        try {
            android.net.Uri uri = android.net.Uri.parse(url);
            // Only the scheme and encoded authority (host and any port) are kept; the page's path
            // and query are replaced by /favicon.ico.
            java.net.URL icon = new java.net.URL(uri.getScheme() + "://" + uri.getEncodedAuthority() + "/favicon.ico");
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) icon.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (java.io.InputStream in = connection.getInputStream()) {
                android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeStream(in);
                // decodeStream returns null for bytes it cannot decode, so that case also falls
                // back to the drawn icon.
                return bitmap != null ? bitmap : defaultFavicon(context, url);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // A malformed URL, an HTTP error status from getInputStream or a timeout all yield the
            // drawn icon instead of an exception.
            return defaultFavicon(context, url);
        }
    }

    /** The bitmap as PNG bytes; null for no bitmap. */
    public static byte[] toByteArray(android.graphics.Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** A tab's icon when it has none: the first letter of the URL's host on a plain square. */
    public static android.graphics.Bitmap defaultFavicon(Context context, String url) {
        int size = dpToPx(context, 40.0f);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        canvas.drawColor(0xFF90A4AE);
        // A null URL is parsed as an empty string, whose host is null, so the icon shows ?.
        String host = android.net.Uri.parse(url == null ? "" : url).getHost();
        String letter = host == null || host.isEmpty() ? "?" : host.replaceFirst("^www\\.", "").substring(0, 1).toUpperCase(java.util.Locale.ROOT);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFFFFFFF);
        paint.setTextSize(size * 0.6f);
        paint.setTextAlign(android.graphics.Paint.Align.CENTER);
        // Shifting the baseline by half of descent plus ascent centres the glyph vertically
        // instead of resting it on the middle line.
        canvas.drawText(letter, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return bitmap;
    }
}
