// Stand-in for Google Mobile Ads (not served, and ads are not rebuilt): the AdMob adapter's class key.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
