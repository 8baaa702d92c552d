// Stand-in for the event-name tables of Firebase Analytics (internals of the analytics connector
// and the measurement SDK, whose names the SDK obfuscates): the internal events that the connector
// does not relay, and the internal short names of the common public events with the mapping
// between the two tables. The tables hold the common events only.
package com.google.firebase.analytics.connector.internal;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class EventNames {
    public static final Set<String> excluded = new HashSet<>(Arrays.asList("_in", "_xa", "_xu", "_aq",
            "_aa", "_ai", "_ac", "campaign_details", "_ug", "_iapx", "_exp_set", "_exp_clear",
            "_exp_activate", "_exp_timeout", "_exp_expire"));

    public static final String[] INTERNAL_NAMES = {"_aa", "_ac", "_ai", "_aq", "_ae", "_au", "_e",
            "_f", "_v", "_iap", "_nd", "_nf", "_no", "_nr", "_ou", "_s", "_vs"};
    public static final String[] PUBLIC_NAMES = {"ad_activeview", "ad_click", "ad_impression",
            "ad_query", "app_exception", "app_update", "user_engagement", "first_open", "first_visit",
            "in_app_purchase", "notification_dismiss", "notification_foreground", "notification_open",
            "notification_receive", "os_update", "session_start", "screen_view"};

    private EventNames() {
    }

    // The name at the same place in to as name has in from; null when from lacks it.
    public static String map(String name, String[] from, String[] to) {
        for (int i = 0; i < from.length && i < to.length; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
