/*
 * Holds the player's profile values as LiveData and seeds them with fixed values on creation, so
 * observers get a value as soon as they subscribe.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerViewModel extends AndroidViewModel {
    public MutableLiveData<String> mutableTitle;
    public MutableLiveData<String> mutableName;
    public MutableLiveData<Integer> mutableLeague;
    public MutableLiveData<Integer> mutableStars;

    public final LiveData<String> name;
    public final LiveData<Integer> league;
    public final LiveData<Integer> stars;

    public PlayerViewModel(Application application) {
        super(application);
        // checkNotNullParameter throws for a null application, so the throw after it only
        // satisfies the compiler's flow analysis.
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }

        this.mutableTitle = new MutableLiveData();
        this.mutableName = new MutableLiveData();
        this.mutableLeague = new MutableLiveData();
        this.mutableStars = new MutableLiveData();
        // name, league and stars share objects with their mutable fields; mutableTitle has no
        // read-only counterpart.
        this.name = this.mutableName;
        this.league = this.mutableLeague;
        this.stars = this.mutableStars;
        // setValue stores synchronously and must run on the main thread, so this constructor must
        // be called there; the values are readable immediately afterward.
        mutableName.setValue("Alex");
        mutableTitle.setValue("Sam");
        mutableLeague.setValue(8);
        mutableStars.setValue(2);

    }
}
