// Stand-in for the mobile ads SDK, which no registry serves: the status of its initialization.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
