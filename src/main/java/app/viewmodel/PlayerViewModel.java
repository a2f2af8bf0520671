package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import f.m.r;

import j.o.b.g_2;

public final class PlayerViewModel extends f.m.a {
    public r<String> mutableTitle;
    public r<String> mutableName;
    public r<Integer> mutableLives;
    public r<Integer> mutableStars;

    public final LiveData<String> name;
    public final LiveData<Integer> lives;
    public final LiveData<Integer> stars;

    public PlayerViewModel(Application application) {
        super(application);
        if (application == null) {
            g_2.e("application");
            throw null;
        }

        this.mutableTitle = new r();
        this.mutableName = new r();
        this.mutableLives = new r();
        this.mutableStars = new r();
        // name, lives and stars share objects with their mutable fields; mutableTitle has no
        // read-only counterpart.
        this.name = this.mutableName;
        this.lives = this.mutableLives;
        this.stars = this.mutableStars;
        // These fixed starting values are set on every construction; the title is set but only
        // reachable through mutableTitle.
        mutableName.i("Alex");
        mutableTitle.i("Sam");
        mutableLives.i(8);
        mutableStars.i(2);

    }
}
