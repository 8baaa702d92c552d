/*
 * Maps numeric view states and position codes to Android visibility and Gravity values, and
 * supplies callbacks for several libraries. The static helpers work with state codes 1 to 4:
 * stateFromView and stateFromVisibility produce codes 2 to 4 from a view, applyState applies a
 * code back to a view, and stateName gives a code's label. The instance methods are interface
 * callbacks that hold no fields of their own. They build a Firebase user-agent publisher, parse a
 * Crashlytics custom attribute, enable the Facebook conversions API manager, and rebuild an
 * ExoPlayer position from a Bundle.
 */
package app.jalrinia

import android.os.Bundle
import android.util.JsonReader
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager
import com.facebook.internal.FeatureManager
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Player
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.firebase.platforminfo.DefaultUserAgentPublisher
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar
import com.google.firebase.platforminfo.LibraryVersion
import java.io.IOException

class SdkHelper : ComponentFactory<Any>, FeatureManager.Callback, Bundleable.Creator<Bundleable>, CrashlyticsReportJsonTransform.ObjectParser<Any> {

    companion object {
        /**
         * Applies a view state: 1 removes the view from its parent,
         * 2 makes it visible, 3 gone and 4 invisible.
         */
        @JvmStatic
        fun applyState(state: Int, view: View) {
            // State 0 throws NullPointerException before any mapping, so callers must pass a code
            // from 1 to 4.
            if (state == 0) {
                throw NullPointerException()
            }
            // The code is shifted to a zero-based index, so state 3 gives index 2 and takes the
            // GONE branch; states above 4 return without touching the view.
            val index = state - 1
            if (index != 0) {
                val visibility: Int
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            return
                        }
                        // These messages are written only when FragmentManager has verbose logging
                        // turned on.
                        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                            Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to INVISIBLE")
                        }
                        visibility = View.INVISIBLE
                    } else {
                        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                            Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to GONE")
                        }
                        visibility = View.GONE
                    }
                } else {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Setting view $view to VISIBLE")
                    }
                    visibility = View.VISIBLE
                }
                // Each visibility branch only picks a value, and this one assignment applies it.
                view.visibility = visibility
            } else {
                // A view without a parent is left as it is, so removing an already detached view
                // does nothing.
                val parent = view.parent as ViewGroup?
                if (parent != null) {
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Log.v(
                            "FragmentManager",
                            "SpecialEffectsController: Removing view $view from container $parent"
                        )
                    }
                    parent.removeView(view)
                }
            }
        }

        @JvmStatic
        fun stateFromVisibility(visibility: Int): Int {
            if (visibility != View.VISIBLE) {
                if (visibility != View.INVISIBLE) {
                    if (visibility != View.GONE) {
                        throw IllegalArgumentException("Unknown visibility $visibility")
                    }
                    return 3
                }
                return 4
            }
            return 2
        }

        @JvmStatic
        fun stateFromView(view: View): Int {
            // A fully transparent visible view counts as invisible
            if (view.alpha == 0.0f && view.visibility == View.VISIBLE) {
                return 4
            }
            return stateFromVisibility(view.visibility)
        }

        /** Checks whether the horizontal or vertical part of [gravity] matches [position]. */
        @JvmStatic
        fun hasGravity(position: Int, gravity: Int): Boolean {
            // Position 1 gives NO_GRAVITY (0), so it matches any gravity that has no horizontal or
            // no vertical part, such as Gravity.TOP alone.
            val expected = toGravity(position)
            // For example, position 4 gives RIGHT, and gravity RIGHT | TOP matches on its horizontal
            // part.
            return (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) == expected || (gravity and Gravity.VERTICAL_GRAVITY_MASK) == expected
        }

        /** Maps a position code (1..8) to its Gravity flags. */
        @JvmStatic
        fun toGravity(position: Int): Int {
            if (position == 1) {
                return Gravity.NO_GRAVITY
            }
            if (position == 2) {
                return Gravity.LEFT
            }
            if (position == 3) {
                return Gravity.TOP
            }
            if (position == 4) {
                return Gravity.RIGHT
            }
            if (position == 5) {
                return Gravity.BOTTOM
            }
            if (position == 6) {
                return Gravity.CENTER
            }
            if (position == 7) {
                return Gravity.CENTER_HORIZONTAL
            }
            // Any position outside 1 to 8, including 0, throws NullPointerException instead of
            // returning a default.
            if (position != 8) {
                throw NullPointerException()
            }
            return Gravity.CENTER_VERTICAL
        }

        @JvmStatic
        fun stateName(state: Int): String {
            if (state == 1) {
                return "REMOVED"
            }
            if (state == 2) {
                return "VISIBLE"
            }
            if (state == 3) {
                return "GONE"
            }
            if (state == 4) {
                return "INVISIBLE"
            }
            return "null"
        }
    }

    override fun create(container: ComponentContainer): Any {
        // Gathers every unqualified LibraryVersion component registered in the container into a
        // set.
        val versions = container.setOf(Qualified.unqualified(LibraryVersion::class.java))
        var registrar = GlobalLibraryVersionRegistrar.INSTANCE
        // Double-checked creation: INSTANCE is read again inside the lock, so threads that both
        // saw null still end up sharing the single registrar that was stored.
        if (registrar == null) {
            synchronized(GlobalLibraryVersionRegistrar::class.java) {
                registrar = GlobalLibraryVersionRegistrar.INSTANCE
                if (registrar == null) {
                    registrar = GlobalLibraryVersionRegistrar()
                    GlobalLibraryVersionRegistrar.INSTANCE = registrar
                }
            }
        }
        // Each call returns a new publisher, but all of them share the same global registrar.
        return DefaultUserAgentPublisher(versions, registrar)
    }

    @Throws(IOException::class)
    override fun parse(reader: JsonReader): Any {
        // The work is delegated to Crashlytics, and an IOException from the reader propagates to
        // the caller.
        return CrashlyticsReportJsonTransform.parseCustomAttribute(reader)
    }

    override fun onCompleted(enabled: Boolean) {
        // When the feature is reported as disabled, nothing happens.
        if (enabled) {
            // The settings request with its logging; AppEventsCAPIManager keeps its tag and the
            // response handler private, and its public enable() makes this request.
            AppEventsCAPIManager.enable()
        }
    }

    override fun fromBundle(bundle: Bundle): Bundleable {
        // Delegates to the PositionInfo creator, so the returned Bundleable is always a
        // Player.PositionInfo.
        return Player.PositionInfo.CREATOR.fromBundle(bundle)
    }
}
