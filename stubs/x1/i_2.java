// Stand-in for the ad SDK (no ad network is rebuilt here): only what this app calls.
package x1;

/** The error of an ad that failed to load. */
public final class i_2 {
}
