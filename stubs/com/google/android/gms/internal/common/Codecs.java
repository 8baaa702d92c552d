// Stand-in for the parcel helpers of Play services' AIDL interfaces (play-services-basement, not
// served here; the SDK obfuscates its name).
package com.google.android.gms.internal.common;

import android.os.IInterface;
import android.os.Parcel;

public final class Codecs {
    private Codecs() {
    }

    public static void writeStrongBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
