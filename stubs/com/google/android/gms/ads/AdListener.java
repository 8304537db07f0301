// Stand-in for Google's Mobile Ads SDK (not served here): ad events for the app to override.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only onAdClosed exists here, unlike the SDK's fuller listener.
     */
    public void onAdClosed() {
    }
}
