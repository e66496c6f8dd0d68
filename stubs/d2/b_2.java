// Stand-in for the ad SDK (no ad network is rebuilt here): only what this app calls.
package d2;

/** Told when the ad SDK has been initialised. */
public interface b_2 {
    void a();
}
