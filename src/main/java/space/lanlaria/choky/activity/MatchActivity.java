/*
 * Shows the match screen and opens a results dialog when its GameControl invokes the callback
 * passed to setOnGotIt. onCreate inflates the layout and finds the ccGame control through
 * viewCache, using the same lookup as the other activities' getViewById. The callback builds an
 * AlertDialog around an inflated dialog_results layout, with a positive button that carries a
 * CancelCallbackListener wrapping the shared EmptyAction.
 */
package space.lanlaria.choky.activity;

import android.os.Bundle;
import android.view.View;

import app.animation.EmptyAction;
import app.dialog.CancelCallbackListener;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import space.lanlaria.choky.R;
import space.lanlaria.choky.control.GameControl;

public final class MatchActivity extends AppCompatActivity {

    // OBJECT

    /**
     * Tag for debug.
     */
    public static final String tag = MatchActivity.class.getName();

    // ATTRIBUTES

    /**
     * View map.
     */
    public HashMap viewCache;

    // HOOKS

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_match );

        // Here the cache only ever holds ccGame, which is looked up once after the layout is set.
        if( viewCache == null ) viewCache = new HashMap();
        var cachedView = ( View )viewCache.get( R.id.ccGame );

        if( cachedView == null ) {
            cachedView = findViewById( R.id.ccGame );
            viewCache.put( R.id.ccGame, cachedView );
        }

        // The cast requires the ccGame view in activity_match to be a GameControl.
        var ctrlGame = ( GameControl ) cachedView;

        ctrlGame.setOnGotIt( view -> {

            EmptyAction action = EmptyAction.INSTANCE;
            // Passes a null root because the layout becomes the dialog's content, not a child of
            // this activity's views.
            var dialog = View.inflate( this, R.layout.dialog_results, null );
            var builder = new AlertDialog.Builder( this );
            builder.setView( dialog );

            var listener = new CancelCallbackListener( action );
            // The positive button is labelled "Continuar".
            builder.setPositiveButton( "Continuar", listener );

            var alert = builder.create();
            alert.show();

        } );

    }

}
