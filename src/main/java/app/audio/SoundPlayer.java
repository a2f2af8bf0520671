package app.audio;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Build;

import g.b.b.b.b.a;

import j.o.b.h_2;

public abstract class SoundPlayer {
    public final SoundPool getPool() {
        return (SoundPool) this.poolLazy.getValue();
    }

    /**
     * Bits in defaults reset arguments: 4 sets priority to 0, 8 sets loop to 0, 16 sets rate to
     * 1.0. For example, 28 (4+8+16) resets all three. volume is used for both channels.
     */
    public static void play2(SoundPlayer player, int soundId, float volume, int priority, int loop, float rate, int defaults, Object marker) {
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

    public final j.c poolLazy;

    public SoundPlayer() {
        // The pool is created on the first getPool call, not here, and the same pool is reused
        // afterwards.
        this.poolLazy = a.m0(SoundPlayer.SoundPoolFactory.instance);
    }

    public static final class SoundPoolFactory extends h_2 implements j.o.a.a<SoundPool> {
        @Override
        public SoundPool a() {
            // Both branches allow at most one stream at a time.
            if (Build.VERSION.SDK_INT >= 21) {
                AudioAttributes audioAttributes = (new AudioAttributes.Builder()).setUsage(13).setContentType(4).build();
                int maxStreams = 1;
                return new SoundPool.Builder().setMaxStreams(maxStreams).setAudioAttributes(audioAttributes).build();
            } else {
                return new SoundPool(1, 3, 0);
            }
        }

        public static final SoundPoolFactory instance = new SoundPoolFactory();

        public SoundPoolFactory() {
            super(0);
        }

    }
}
