package space.lanlaria.choky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.viewmodel.PlayerViewModel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import space.lanlaria.choky.R;

/**
 * Multiplayer activity to confront other players.
 */
public final class MultiPlayerActivity extends AppCompatActivity {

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
        model = new ViewModelProvider( this ).get( PlayerViewModel.class );

        // Month text goes to tvMonth; the value must be a String.
        model.mutableTitle.observe( this, new Observer() {
            @Override
            public void onChanged( Object data ) {
                String month = ( String )data;
                var view = ( TextView )getViewById( R.id.tvMonth );
                view.setText( month );
            }
        } );

        // Index 0 shows the league and 1 the stars. Both read views through this activity's cache.
        model.league.observe( this, new LeagueObserver<>( 0, this ) );
        model.stars.observe( this, new LeagueObserver<>( 1, this ) );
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
