// Stand-in for the Google Mobile Ads SDK's InterstitialAd: no ad server is reached, so no ad ever
// loads and nothing is shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /**
     * Always false, unlike the SDK after an ad loads.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
