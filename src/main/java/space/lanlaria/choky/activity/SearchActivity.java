package space.lanlaria.choky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.viewmodel.SearchViewModel;

import f.b.c.h_2;
import f.m.b0;
import f.m.c0;
import f.m.e0;
import f.m.f0;
import f.m.s;
import f.m.z;

import java.util.HashMap;

import space.lanlaria.choky.R;
import space.lanlaria.choky.control.ContenderControl;

/**
 * Activity that searches an opponent and counts down to the match.
 */
public final class SearchActivity extends h_2 {

    // OBJECT

    /**
     * Always null.
     */
    public static final SearchActivity instance = null;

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
        f0 store = i();
        b0 factory = g();
        String canonicalName = SearchViewModel.class.getCanonicalName();
        if( canonicalName == null ) {
            throw new IllegalArgumentException( "Local and anonymous classes can not be ViewModels" );
        }
        // Same key scheme as the other activities; a stored entry of another type is replaced.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        z viewModel = store.a.get( key );
        if( SearchViewModel.class.isInstance( viewModel ) ) {
            if( factory instanceof e0 ) {
                ( ( e0 ) factory ).b( viewModel );
            }
        } else {
            viewModel = factory instanceof c0 ? ( ( c0 ) factory ).c( key, SearchViewModel.class ) : factory.a( SearchViewModel.class );
            z previous = store.a.put( key, viewModel );
            if( previous != null ) {
                previous.b();
            }
        }
        model = ( SearchViewModel ) viewModel;

        model.query.e( this, new s() {
            @Override
            public void a( Object data ) {
                var schedule = ( String )data;
                // Query text is written to tvMonth, so activity_search must define that id.
                var view = ( TextView )getViewById( R.id.tvMonth );
                view.setText( schedule );
            }
        } );

        model.contenders.e( this, new ContenderObserver<>( 0, this ) );

        model.searching.e( this, new s() {
            @Override
            public void a( Object data ) {
                String message = "searching change value: " + data;
                // Unboxing cast: a null value throws a NullPointerException.
                var searching = ( boolean )data;

                // Only the false branch changes visibility. A later true updates the message but
                // leaves the opponent and count shown and the progress bar hidden.
                if( searching ) {
                    var view = ( TextView )getViewById( R.id.tvMessage );
                    view.setText( "Buscando Oponente" );
                } else {
                    var view = ( TextView )getViewById( R.id.tvMessage );
                    view.setText( "VS" );

                    ( ( ContenderControl )getViewById( R.id.ccOpponent ) ).setVisibility( View.VISIBLE );
                    ( ( TextView )getViewById( R.id.tvCount ) ).setVisibility( View.VISIBLE );
                    ( ( ProgressBar )getViewById( R.id.pbSearching ) ).setVisibility( View.GONE );
                }

            }
        } );

        model.featured.e( this, new ContenderObserver<>( 1, this ) );

        model.tries.e( this, new s(){
            @Override
            public void a( Object object ){
                String message = "count change count:" + object;
                int counter = ( int )object;

                // Values above zero are shown as a countdown, so 3, 2 and 1 appear on screen. Zero
                // or less opens the match.
                if( counter > 0 ) {
                    var view = ( TextView )getViewById( R.id.tvCount);
                    view.setText( String.valueOf( counter ) );


                } else {

                    Intent intent = new Intent( SearchActivity.this, MatchActivity.class );
                    startActivity( intent );
                    // finish() takes the search screen off the back stack, so going back from the
                    // match does not return here.
                    finish();
                }
            }
        } );

    }

    /**
     * Views are cached by id. A null result is stored and looked up again on the next call.
     */
    public View getViewById( int id ){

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
