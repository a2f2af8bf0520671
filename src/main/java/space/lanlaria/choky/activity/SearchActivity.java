/*
 * Drives the opponent search screen from a SearchViewModel. The query text goes to tvMonth, and
 * through ContenderObserver the contenders value fills the player's own control while featured
 * fills the opponent's. When searching turns false, the message changes to "VS", the opponent
 * control and counter appear and the progress bar goes away. Each tries value above zero is shown
 * in tvCount; zero or less starts MatchActivity and finishes this activity.
 */
package space.lanlaria.choky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.viewmodel.SearchViewModel;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import space.lanlaria.choky.R;

/**
 * Activity that searches an opponent and counts down to the match.
 */
public final class SearchActivity extends AppCompatActivity {

    // OBJECT

    /**
     * Tag for debug.
     */
    public static final String tag = SearchActivity.class.getName();

    // ATTRIBUTES

    /**
     * The model to hold state of application.
     */
    public SearchViewModel model;

    /**
     * View map.
     */
    public HashMap viewCache;

    // HOOKS

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_search );

        // Get an instance of the view model, reusing the stored one if present.
        model = new ViewModelProvider( this ).get( SearchViewModel.class );

        model.query.observe( this, new Observer() {
            @Override
            public void onChanged( Object data ) {
                var schedule = ( String )data;
                var view = ( TextView )getViewById( R.id.tvMonth );
                view.setText( schedule );
            }
        } );

        // ContenderObserver casts this activity back and uses its getViewById, so the cache below
        // serves it too.
        model.contenders.observe( this, new ContenderObserver<>( 0, this ) );

        model.searching.observe( this, new Observer() {
            @Override
            public void onChanged( Object data ) {
                // The cast unboxes the value, so a null would throw a NullPointerException.
                var searching = ( boolean )data;

                if( searching ) {
                    var view = ( TextView )getViewById( R.id.tvMessage );
                    view.setText( "Buscando Oponente" );
                } else {
                    var view = ( TextView )getViewById( R.id.tvMessage );
                    view.setText( "VS" );

                    // These three views change only when the value is false; nothing here hides
                    // them again if searching turns true.
                    getViewById( R.id.ccOpponent ).setVisibility( View.VISIBLE );
                    getViewById( R.id.tvCount ).setVisibility( View.VISIBLE );
                    getViewById( R.id.pbSearching ).setVisibility( View.GONE );
                }

            }
        } );

        model.featured.observe( this, new ContenderObserver<>( 1, this ) );

        model.tries.observe( this, new Observer(){
            @Override
            public void onChanged( Object object ){
                int counter = ( int )object;

                // Example: tries of 3, 2 and 1 show "3", "2" and "1", and a value of 0 or below
                // opens the match.
                if( counter > 0 ) {
                    var view = ( TextView )getViewById( R.id.tvCount);
                    view.setText( String.valueOf( counter ) );


                } else {

                    Intent intent = new Intent( SearchActivity.this, MatchActivity.class );
                    startActivity( intent );
                    // finish removes this screen from the back stack, so leaving the match does
                    // not come back to the search.
                    finish();
                }
            }
        } );

    }

    public View getViewById( int id ){

        // The cache is created lazily; a null from findViewById is stored but read back as a miss,
        // so it is searched again.
        if( viewCache == null )
            viewCache = new HashMap();

        View view = ( View ) viewCache.get( id );

        if( view == null ){
            view = findViewById( id );
            viewCache.put( id, view );
        }

        return view;
    }

}
