package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerViewModel extends AndroidViewModel {
    public MutableLiveData<String> mutableTitle;
    public MutableLiveData<String> mutableName;
    public MutableLiveData<Integer> mutableLives;
    public MutableLiveData<Integer> mutableStars;

    public final LiveData<String> name;
    public final LiveData<Integer> lives;
    public final LiveData<Integer> stars;

    public PlayerViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }

        this.mutableTitle = new MutableLiveData();
        this.mutableName = new MutableLiveData();
        this.mutableLives = new MutableLiveData();
        this.mutableStars = new MutableLiveData();
        // name, lives and stars share objects with their mutable fields; mutableTitle has no
        // read-only counterpart.
        this.name = this.mutableName;
        this.lives = this.mutableLives;
        this.stars = this.mutableStars;
        // These fixed starting values are set on every construction; the title is set but only
        // reachable through mutableTitle.
        mutableName.setValue("Alex");
        mutableTitle.setValue("Sam");
        mutableLives.setValue(8);
        mutableStars.setValue(2);

    }
}
