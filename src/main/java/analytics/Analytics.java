package analytics;

import android.os.Bundle;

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
        dialog.dismissAllowingStateLoss();
    }
}
