package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import f.m.r;

import app.data.storage.CoinsStore;
import app.data.storage.StorageProvider;

import j.o.b.g_2;

public final class ScoreViewModel extends f.m.a {
    public final CoinsStore repository;
    public final r<Integer> mutableLevel;
    public final r<Integer> mutableScore;
    public ScoreViewModel (Application application) {
        super(application);
        // A null application stops construction here: nothing below runs, and the store is never
        // opened.
        if (application == null) {
            g_2.e("application");
            throw null;
        }
        this.repository = StorageProvider.getCoins(application);
        this.mutableScore = new r();
        this.mutableLevel = new r();
        // score and level are the same objects as the mutable fields, so anything set through
        // those fields reaches observers.
        this.score = this.mutableScore;
        this.level = this.mutableLevel;
        // Only the score gets a starting value, the coins read from the store; this constructor
        // leaves level unset.
        this.mutableScore.j(repository.coins);
    }

    public final LiveData<Integer> score;
    public final LiveData<Integer> level;
}
