/*
 * Owns one SoundPool per player, created on first use through a Kotlin lazy holder, and plays
 * sounds from it. Subclasses load their sounds through getPool in their constructors and later
 * play the returned IDs. playWithDefaults decodes a bit mask that says which arguments fall back
 * to default values. The pool allows a single stream, so starting a sound may cut off one that is
 * still playing.
 */
package app.audio;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public abstract class SoundPlayer {
    public final SoundPool getPool() {
        return (SoundPool) this.poolLazy.getValue();
    }

    public final void play(int soundId, float volume) {
        playWithDefaults(this, soundId, volume, 0, 0, 0.0F, 28, null);
    }

    public final void play(int soundId, float volume, int priority) {
        // Mask 24 keeps the caller's priority because bit 4 is clear, while loop defaults to 0 and
        // rate to 1.0.
        playWithDefaults(this, soundId, volume, priority, 0, 0.0F, 24, null);
    }

    /**
     * Bit 4 resets priority to 0, bit 8 resets loop to 0 and bit 16 resets rate to 1.0; no other
     * bit and not marker is read. For example, mask 28 = 4 + 8 + 16 resets all three. The same
     * volume is used for the left and right channels.
     */
    public static void playWithDefaults(SoundPlayer player, int soundId, float volume, int priority, int loop, float rate, int defaults, Object marker) {
        if ((defaults & 4) != 0) {
            priority = 0;
        }

        if ((defaults & 8) != 0) {
            loop = 0;
        }

        if ((defaults & 16) != 0) {
            rate = 1.0F;
        }

        player.getPool().play(soundId, volume, volume, priority, loop, rate);
    }

    public final Lazy poolLazy;

    public SoundPlayer() {
        // All players share one factory instance, but each lazy holder invokes it separately, so
        // every player gets its own pool. The default lazy mode is synchronized, so concurrent
        // first calls to getPool still build only one pool.
        this.poolLazy = LazyKt.lazy(SoundPlayer.SoundPoolFactory.instance);
    }

    public static final class SoundPoolFactory extends Lambda<SoundPool> implements Function0<SoundPool> {
        @Override
        public SoundPool invoke() {
            // API 21 and later build the pool with sonification attributes; older devices use the
            // constructor on the music stream, with max streams 1 and quality 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
                return new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(audioAttributes).build();
            } else {
                return new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
            }
        }

        public static final SoundPoolFactory instance = new SoundPoolFactory();

        public SoundPoolFactory() {
            // The 0 is the arity of invoke, which takes no arguments.
            super(0);
        }

    }
}
