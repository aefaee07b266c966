// Stand-in for the ads SDK: no ad network is reached (see README, stubs/).
package com.google.android.gms.ads;

/** Why a full-screen ad failed to show. */
public class AdError {
}
