/*
 * Shows one game round: a status image, the phrase, the score, a keyboard view and a got-it
 * button. Each is exposed as a property whose setter updates the matching child view and then the
 * field. statusImages maps the five GameStatus values to drawables that setStatus uses. The
 * constructor inflates the layout and sets starting field values directly, without the setters, so
 * the views keep their layout content until a setter is called. Child views come from
 * findCachedView's per-instance map.
 */
package space.lanlaria.choky.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.game.engine.GameStatus;
import app.game.engine.LetterCell;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import space.lanlaria.choky.R;

public final class GameControl extends FrameLayout {

    /**
     * Built once per instance. setStatus changes the image only for statuses that have an entry
     * here.
     */
    public final Map<GameStatus, Integer> statusImages = MapsKt.mapOf(
            new Pair(GameStatus.Minimum, R.drawable.status1),
            new Pair(GameStatus.Low, R.drawable.status2),
            new Pair(GameStatus.Middle, R.drawable.status3),
            new Pair(GameStatus.High, R.drawable.status4),
            new Pair(GameStatus.Maximum, R.drawable.status5));

    public GameStatus status;

    public String phrase;

    public OnClickListener onKeyPressed;

    public OnClickListener onGotIt;

    public List<LetterCell> keyboard;

    public int score;
    public HashMap viewCache;

    public final GameStatus getStatus() {
        return this.status;
    }

    public final void setStatus(GameStatus value) {
        // Update the status

        if (value != null) {
            // Example: GameStatus.High selects status4. A status with no entry leaves the current
            // image in place but is still stored.
            Integer imageRes = this.statusImages.get(value);
            if (imageRes != null) {
                // Set the image
                ((ImageView) this.findCachedView(R.id.ivStatus)).setImageResource(imageRes);
            }

            this.status = value;
        } else {
            Intrinsics.checkNotNullParameter(value, "value");
            throw null;
        }
    }

    public final String getPhrase() {
        return this.phrase;
    }

    public final void setPhrase(String value) {
        if (value != null) {
            TextView textView = (TextView) this.findCachedView(R.id.tvPhrase);
            Intrinsics.checkNotNullExpressionValue(textView, "tvPhrase");
            textView.setText(value);
            this.phrase = value;
        } else {
            Intrinsics.checkNotNullParameter(value, "value");
            throw null;
        }
    }

    public final OnClickListener getOnKeyPressed() {
        return this.onKeyPressed;
    }

    /**
     * The listener goes on the whole keyboard view. A null value is stored but not passed on, so a
     * listener set earlier stays on the view.
     */
    public final void setOnKeyPressed(OnClickListener value) {
        if (value != null) {
            ((KeyboardControl) this.findCachedView(R.id.kbKeyboard)).setOnClickListener(value);
        }

        this.onKeyPressed = value;
    }

    public final OnClickListener getOnGotIt() {
        return this.onGotIt;
    }

    public final void setOnGotIt(OnClickListener value) {
        if (value != null) {
            // The same rule as setOnKeyPressed applies here, on the got-it button.
            this.findCachedView(R.id.btGotIt).setOnClickListener(value);
        }

        this.onGotIt = value;
    }

    public final List<LetterCell> getKeyboard() {
        return this.keyboard;
    }

    /**
     * The list is handed to the keyboard view before it is kept. A null value throws, as in the
     * other setters.
     */
    public final void setKeyboard(List<LetterCell> value) {
        if (value != null) {
            ((KeyboardControl) this.findCachedView(R.id.kbKeyboard)).setKeyboard(value);
            this.keyboard = value;
        } else {
            Intrinsics.checkNotNullParameter(value, "value");
            throw null;
        }
    }

    public final int getScore() {
        return this.score;
    }

    public final void setScore(int value) {
        TextView textView = (TextView) this.findCachedView(R.id.tvScore);
        Intrinsics.checkNotNullExpressionValue(textView, "tvScore");
        // Example: 120 shows as "120", with no suffix.
        textView.setText(String.valueOf(value));
        this.score = value;
    }

    public GameControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context != null) {
            if (attrs != null) {
                View.inflate(context, R.layout.control_game, this);
                this.status = GameStatus.Minimum;
                this.phrase = "";
                // Starts with Kotlin's single empty-list instance rather than a new list.
                this.keyboard = (List<LetterCell>) EmptyList.INSTANCE;
            } else {
                Intrinsics.checkNotNullParameter(attrs, "attrs");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }

    /**
     * One map per instance, filled on first request. Null results are stored and looked up again
     * on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
