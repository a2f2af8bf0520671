/*
 * Helpers shared by the Robolectric tests. freshProcess resets the static state the app keeps
 * between tests. run and runUntil advance the main looper's clock so posted UI work happens. Tests
 * call freshProcess in setUp before building any activity or view model, and use runUntil where
 * the result also waits on database threads outside the looper.
 */
package space.lanlaria.choky;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.data.storage.StorageProvider;
import app.dialog.AnswerDialogFragment;

/** What the tests share: a fresh process state, and running the main looper. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Robolectric gives each test a new application; the app's singletons must follow it. */
    public static void freshProcess() {
        StorageProvider.STORAGE = null;
        StorageProvider.COINS = null;
        StorageProvider.phrasesDatabase = null;
        AnswerDialogFragment.speechRetries = 0;
        try {
            // Lifecycle keeps the first application's view model factory for the process.
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test at once instead of leaving the old factory in place.
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper for the given time on its clock. */
    public static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper, 50 ms of its clock at a time, until the condition holds; database
     * work runs on its own threads.
     */
    public static void runUntil(BooleanSupplier condition) {
        // The 10-second limit is wall-clock time, not looper time, because the awaited work also
        // runs off the looper.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            run(50);
            try {
                // The real sleep gives background threads time to finish between looper steps.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
