// Stand-in for the ad SDK (no ad network is rebuilt here): only what this app calls.
package i2;

/** Told how a full-screen ad's load ended: n with the ad, or j with the error. */
public abstract class b_2 {
    public abstract void n(Object ad);

    public abstract void j(x1.i_2 loadAdError);
}
