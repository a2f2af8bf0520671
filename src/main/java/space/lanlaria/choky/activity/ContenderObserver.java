/*
 * Pushes a contender's name, league and stars from a SearchViewModel.Contender into one of two
 * ContenderControl views of a SearchActivity. The index picks the view: 0 fills ccMe and 1 fills
 * ccOpponent. Each setter call looks the control up again through the activity's getViewById,
 * which caches it by id.
 */
package space.lanlaria.choky.activity;

import app.viewmodel.SearchViewModel;

import androidx.lifecycle.Observer;

import space.lanlaria.choky.R;
import space.lanlaria.choky.control.ContenderControl;

/**
 * Shows the name, league and stars of a contender.
 */
public final class ContenderObserver<T> implements Observer {

    /**
     * Picks the view onChanged writes to, and so which LiveData this observer is meant for: 0 for
     * the player, 1 for the opponent.
     */
    public final int index;

    /**
     * Must be a SearchActivity, since onChanged casts it to one on every update.
     */
    public final Object target;

    public ContenderObserver( int index, Object target ){
        super();
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onChanged( Object o ) {

        SearchViewModel.Contender contender;

        switch( index ){

            case 0:

                // Assumes the observed value is a Contender; any other type fails with a
                // ClassCastException.
                contender = ( SearchViewModel.Contender ) o;

                ( ( ContenderControl )( (SearchActivity)target ).getViewById( R.id.ccMe ) ).setName( contender.name );
                ( ( ContenderControl )( (SearchActivity)target ).getViewById( R.id.ccMe ) ).setLeague( contender.league );
                ( ( ContenderControl )( (SearchActivity)target ).getViewById( R.id.ccMe ) ).setStars( contender.stars );

                break;
            case 1:
                contender = ( SearchViewModel.Contender ) o;

                ( ( ContenderControl )( (SearchActivity)target ).getViewById( R.id.ccOpponent ) ).setName( contender.name );
                ( ( ContenderControl )( (SearchActivity)target ).getViewById( R.id.ccOpponent ) ).setLeague( contender.league );
                ( ( ContenderControl )( (SearchActivity)target ).getViewById( R.id.ccOpponent ) ).setStars( contender.stars );

                break;
            default:
                // Throwing null raises a NullPointerException, so any index other than 0 or 1
                // fails as soon as a value arrives.
                throw null;

        }


    }

}
