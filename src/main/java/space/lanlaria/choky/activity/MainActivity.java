/*
 * Runs the main menu. On creation it starts the mobile ads SDK, loads a banner into adMain,
 * creates the game sounds and binds the ScoreViewModel's score and level to MainObserver
 * instances. onResume copies coins and level from the model's repository into the mutable
 * LiveData, and that drives those observers to refresh the views. The click handlers share
 * isRapidClick, so a tap within 1500 ms of the last accepted one is dropped before any sound
 * plays.
 */
package space.lanlaria.choky.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.view.View;

import app.ads.AdLoader;
import app.audio.GameSounds;
import app.dialog.SoundStopListener;
import app.viewmodel.ScoreViewModel;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import space.lanlaria.choky.R;

/**
 * Main activity.
 */
public final class MainActivity extends AppCompatActivity {

    // OBJECT

    /**
     * Tag for debug.
     */
    public static final String tag = MainActivity.class.getName();

    // ATTRIBUTES

    /**
     * The model with the application state.
     */
    public ScoreViewModel model;

    /**
     * The sounds of the game.
     */
    public GameSounds sounds;

    /**
     * Time of the last accepted click.
     */
    public long lastClickTime;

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
        // The layout must be set before getViewById runs, because findViewById only finds views
        // once the layout is inflated.
        setContentView( R.layout.activity_main );

        // Initialize the mobile ads SDK once.
        EmptyListener listener = EmptyListener.INSTANCE;
        MobileAds.initialize( this, listener );

        var loader = AdLoader.INSTANCE;
        var view = ( AdView ) getViewById( R.id.adMain );
        var request = loader.buildAdRequest();
        view.loadAd( request );

        // Created before any click can arrive, since every handler calls sounds.playClick.
        sounds = new GameSounds( this );

        // Get an instance of the view model, reusing the stored one if present.
        model = new ViewModelProvider( this ).get( ScoreViewModel.class );

        // Index 0 shows the coins and index 1 shows the level; LiveData delivers to these
        // observers only while this activity is at least started.
        model.score.observe( this, new MainObserver<>( 0, this ) );
        model.level.observe( this, new MainObserver<>( 1, this ) );

    }

    /**
     * Launch the credits dialog.
     */
    public final void onCredits( View view ) {

        if( isRapidClick() ) return;

        sounds.playClick();

        var builder = new AlertDialog.Builder( this );
        var style = getString( R.string.dlg_credits_content );
        // The credits text is parsed as HTML so that its markup renders formatted in the dialog.
        var content = HtmlCompat.fromHtml( style, Html.FROM_HTML_MODE_COMPACT );
        builder.setMessage( content );

        var title = getText( R.string.credits );
        builder.setTitle( title );

        var close = getText( R.string.close );
        builder.setNegativeButton( close, new SoundStopListener( sounds ) );

        var dialog = builder.create();
        dialog.show();
    }

    /**
     * Rate this game on Play Store.
     */
    public final void onRate( View view ) {

        if( isRapidClick() ) return;

        sounds.playClick();

        // Tries the market URL first; if no app handles that intent, ActivityNotFoundException
        // switches to the store URL. Both URLs have the package name formatted into the string
        // resource.
        try {

            var intent = new Intent( Intent.ACTION_VIEW,
                    Uri.parse( getString( R.string.url_market, getPackageName() ) ) );
            startActivity( intent );

        } catch( ActivityNotFoundException e ) {

            var intent = new Intent( Intent.ACTION_VIEW,
                    Uri.parse( getString( R.string.url_store, getPackageName() ) ) );
            startActivity( intent );

        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and on each return to the foreground, so the shown coins and level
        // are re-read from the repository every time.
        model.mutableScore.setValue( model.repository.coins );
        model.mutableLevel.setValue( model.repository.level );
    }

    /**
     * Send suggestions by mail.
     */
    public final void onSuggestion( View view ) {

        if( isRapidClick() ) return;

        sounds.playClick();

        var intent = new Intent( Intent.ACTION_SEND );
        intent.putExtra( Intent.EXTRA_EMAIL, new String[] { getString( R.string.email_address ) } );
        intent.putExtra( Intent.EXTRA_SUBJECT, getString( R.string.email_subject ) );
        // The message/rfc822 type limits the chooser to apps that handle mail messages.
        intent.setType( "message/rfc822" );
        startActivity( Intent.createChooser( intent, "Choose Mail App" ) );

    }

    /**
     * Start the game based activity.
     *
     * @see GameActivity
     */
    public final void onPlay( View view ) {

        if( isRapidClick() ) return;

        sounds.playClick();

        var intent = new Intent( this, GameActivity.class );
        startActivity( intent );

    }

    public View getViewById( int id ){

        // The cache is created lazily on the first lookup.
        if( viewCache == null ) viewCache = new HashMap();
        var view = ( View )viewCache.get( id );

        // A null from findViewById is stored too, but get then returns null, so an id missing from
        // the layout is searched again on every call.
        if( view == null ){
            view = findViewById( id );
            viewCache.put( id, view );
        }

        return view;
    }

    /**
     * Protects against excessive effects in the call of the listener.
     */
    public final boolean isRapidClick() {
        // Example: if the last accepted click was at 10000 ms, a click at 11000 gives 1000 < 1500
        // and is rejected, leaving lastClickTime unchanged. A click at 11600 gives 1600, is
        // accepted and moves lastClickTime to 11600.
        if( SystemClock.elapsedRealtime() - lastClickTime < 1500 ) return true;
        lastClickTime = SystemClock.elapsedRealtime();
        return false;
    }

}
