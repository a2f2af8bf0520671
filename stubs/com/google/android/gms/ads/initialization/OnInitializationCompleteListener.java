// Stand-in for the mobile ads SDK, which no registry serves: the listener of its initialization.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
