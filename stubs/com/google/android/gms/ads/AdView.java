// Stand-in for the mobile ads SDK, which no registry serves: the banner, a plain grey
// placeholder that never loads an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public final class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        setBackgroundColor(Color.LTGRAY);
    }

    /**
     * Does nothing here; the SDK's AdView requests and shows a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
