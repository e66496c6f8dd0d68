// Stand-in for the ad SDK (no ad network is rebuilt here): only what this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import x1.e_2;

/** A banner's place in a layout; it keeps the last request and shows nothing. */
public final class AdView extends View {
    public e_2 request;

    /**
     * The SDK's AdView is a ViewGroup.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(e_2 request) {
        this.request = request;
    }
}
