package space.lanlaria.choky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.viewmodel.PlayerViewModel;

import f.b.c.h_2;
import f.m.b0;
import f.m.c0;
import f.m.e0;
import f.m.f0;
import f.m.s;
import f.m.z;

import java.util.HashMap;

import space.lanlaria.choky.R;

/**
 * Multiplayer activity to confront other players.
 */
public final class MultiPlayerActivity extends h_2 {

    // OBJECT

    /**
     * Tag for debug.
     */
    public static final String tag = MultiPlayerActivity.class.getName();

    // ATTRIBUTES

    /**
     * The model to hold state of application.
     */
    public PlayerViewModel model;

    /**
     * View map.
     */
    public HashMap viewCache;

    // HOOKS

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_multiplayer );

        // Get an instance of the view model, reusing the stored one if present.
        f0 store = i();
        b0 factory = g();
        String canonicalName = PlayerViewModel.class.getCanonicalName();
        if( canonicalName == null ) {
            throw new IllegalArgumentException( "Local and anonymous classes can not be ViewModels" );
        }
        // Same key scheme as the other activities: one PlayerViewModel per store. A stored entry
        // of another type is replaced and gets b() called on it.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        z viewModel = store.a.get( key );
        if( PlayerViewModel.class.isInstance( viewModel ) ) {
            if( factory instanceof e0 ) {
                ( ( e0 ) factory ).b( viewModel );
            }
        } else {
            viewModel = factory instanceof c0 ? ( ( c0 ) factory ).c( key, PlayerViewModel.class ) : factory.a( PlayerViewModel.class );
            z previous = store.a.put( key, viewModel );
            if( previous != null ) {
                previous.b();
            }
        }
        model = ( PlayerViewModel ) viewModel;

        // Month text goes to tvMonth; the value must be a String.
        model.month.e( this, new s() {
            @Override
            public void a( Object data ) {
                String month = ( String )data;
                var view = ( TextView )getViewById( R.id.tvMonth );
                view.setText( month );
            }
        } );

        // Index 0 shows the league and 1 the stars. Both read views through this activity's cache.
        model.league.e( this, new LeagueObserver<>( 0, this ) );
        model.stars.e( this, new LeagueObserver<>( 1, this ) );
    }

    public final void onPlayLeague( View view ) {
        var intent = new Intent( this, SearchActivity.class );
        startActivity( intent );
    }


    /**
     * Get a instance or search and load.
     */
    public View getViewById( int id ){

        // Views are cached by id. A null result from findViewById is stored and looked up again on
        // the next call.
        if( viewCache == null ) viewCache = new HashMap();
        var view = ( View )viewCache.get( id );

        if( view == null ){
            view = findViewById( id );
            viewCache.put( id, view );
        }

        return view;
    }

}
