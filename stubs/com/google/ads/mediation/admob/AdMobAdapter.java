// Stand-in for Google's AdMob adapter (not served here): only the key of the network extras.
package com.google.ads.mediation.admob;

/**
 * Empty here; it serves only as an extras key.
 */
public class AdMobAdapter {
}
