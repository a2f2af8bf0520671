/*
 * Writes a player's league or star count, received as an Integer, into a TextView of a
 * MultiPlayerActivity. Index 0 fills tvLevel and index 1 fills tvStars, and any other index throws
 * a NullPointerException once a value arrives.
 */
package space.lanlaria.choky.activity;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import space.lanlaria.choky.R;

/**
 * Observer for the rank info.
 */
public final class LeagueObserver<T> implements Observer {

    public final int index;

    public final Object target;

    public LeagueObserver( int index, Object target ){
        super();
        this.index = index;
        this.target = target;
    }

    /**
     * Listener for currently league and stars.
     */
    @Override
    public final void onChanged( Object o ) {

        switch( index ){
            case 0:
                // The Integer is never unboxed, so a null value shows as "null league" instead of
                // failing.
                var league = ( Integer ) o;
                var tvLeague = ( TextView ) ( ( MultiPlayerActivity )target ).getViewById( R.id.tvLevel );
                // League 3 shows as "3 league", and 2 stars as "2 stars".
                tvLeague.setText( league + " league" );
                break;
            case 1:
                var stars = ( Integer ) o;
                var tvStars = ( TextView ) ( ( MultiPlayerActivity )target ).getViewById( R.id.tvStars );
                tvStars.setText( stars + " stars" );
                break;
            default:
                // Throwing null raises a NullPointerException.
                throw null;
        }

    }
}
