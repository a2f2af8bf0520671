/*
 * Exposes the stored coin count as a score LiveData, read from the coins store that
 * StorageProvider supplies when the view model is created. level is exposed beside score, but this
 * constructor gives it no value.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.data.storage.CoinsStore;
import app.data.storage.StorageProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreViewModel extends AndroidViewModel {
    public final CoinsStore repository;
    public final MutableLiveData<Integer> mutableLevel;
    public final MutableLiveData<Integer> mutableScore;
    public ScoreViewModel (Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        this.repository = StorageProvider.getCoins(application);
        this.mutableScore = new MutableLiveData();
        this.mutableLevel = new MutableLiveData();
        this.score = this.mutableScore;
        this.level = this.mutableLevel;
        // postValue hands the value to the main thread later, so score.getValue can still return
        // null right after construction, and observers see the coins only after that main-loop
        // pass.
        this.mutableScore.postValue(repository.coins);
    }

    public final LiveData<Integer> score;
    public final LiveData<Integer> level;
}
