// Stand-in for the ads SDK under its shrunk name: no ad network is reached (see README, stubs/).
package a2;

/** Answer to a_2.a: b gets the loaded ad, a the load error. */
public abstract class b_2 {
    public abstract void b(Object interstitialAd);

    public abstract void a(s1.j_2 loadAdError);
}
