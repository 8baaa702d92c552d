// Stand-in for Google Mobile Ads (play-services-ads, not served here). A blank ad earns nothing,
// so the stand-in never calls it.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
