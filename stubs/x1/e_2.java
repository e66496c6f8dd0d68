// Stand-in for the ad SDK (no ad network is rebuilt here): only what this app calls.
package x1;

/** An ad request, made from its builder. */
public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
