// Stand-in for Firebase Crashlytics, which no registry serves: there is no crash reporting, so the
// custom keys go nowhere.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    /**
     * Drops the pair; Crashlytics attaches it to crash reports.
     */
    public void setCustomKey(String key, String value) {
    }
}
