// Stand-in for the ad SDK (no ad network is rebuilt here): only what this app calls.
package adclient;

public final class AdRequestInfo {
    public final String value;

    public AdRequestInfo(String value) {
        this.value = value;
    }
}
