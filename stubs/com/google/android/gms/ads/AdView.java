// Stand-in for Google's Mobile Ads SDK (not served here): a solid placeholder banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdRequest adRequest;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fetches no ad here, unlike the SDK.
     */
    public void loadAd(AdRequest adRequest) {
        this.adRequest = adRequest;
        setBackgroundColor(0xFFFFC107);
    }

    public AdRequest getAdRequest() {
        return adRequest;
    }
}
