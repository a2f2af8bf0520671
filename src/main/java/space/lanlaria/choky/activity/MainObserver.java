package space.lanlaria.choky.activity;

import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import space.lanlaria.choky.R;

/**
 * Observer for the coins and the level shown on the main screen.
 */
public final class MainObserver<T> implements Observer {

    public final int index;

    public final Object target;

    /**
     * target must be a MainActivity; index picks what onChanged shows, 0 for coins and 1 for the level.
     */
    public MainObserver( int index, Object target ){
        super();
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onChanged( Object data ) {

        switch( index ){

            case 0:
                var count = ( Integer ) data;
                var tvCoins = ( TextView ) ( ( MainActivity )target ).getViewById( R.id.tvMainCoins );
                tvCoins.setText( String.valueOf( count.intValue() ) );
                break;
            case 1:
                var level = ( Integer ) data;
                var tvLevel = ( TextView ) ( ( MainActivity )target ).getViewById( R.id.tvMainLevel );
                tvLevel.setText( String.valueOf( level.intValue() ) );

                var btRate = ( Button )( ( MainActivity )target ).getViewById( R.id.btRate );
                // The rate button shows from level 10 on: level 9 hides it, level 10 shows it.
                btRate.setVisibility( level.compareTo( 10 ) < 0 ? Button.GONE : Button.VISIBLE );
                break;
            default:
                // throw null raises a NullPointerException for an unknown index.
                throw null;

        }
    }
}
