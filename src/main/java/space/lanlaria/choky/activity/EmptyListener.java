package space.lanlaria.choky.activity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Ignores the result of the ads SDK initialization.
 */
public final class EmptyListener implements OnInitializationCompleteListener {
    /**
     * One shared instance; onInitializationComplete ignores the initialization status.
     */
    public static final EmptyListener INSTANCE = new EmptyListener();
    @Override public final void onInitializationComplete( InitializationStatus status ) {
    }
}
