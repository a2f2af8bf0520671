/*
 * Displays a contender's name, star count and league, where each setter writes both a backing
 * field and a TextView. The constructor inflates the layout first, then reads the styled
 * attributes and routes them through the setters, so the fields and labels start in step. Every
 * child lookup goes through findCachedView, which fills a per-instance map on first use.
 */
package space.lanlaria.choky.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import space.lanlaria.choky.R;

public final class ContenderControl extends FrameLayout {

    public String name = "";
    public int stars;
    public int league;
    public HashMap viewCache;

    public final String getName() {
        return this.name;
    }

    /**
     * A null value fails the Kotlin null check with an exception before the label or the field
     * changes. Otherwise both are updated together.
     */
    public final void setName(String value) {
        if (value != null) {
            TextView textView = (TextView) this.findCachedView(R.id.tvName);
            Intrinsics.checkNotNullExpressionValue(textView, "tvName");
            textView.setText(value);
            this.name = value;
        } else {
            Intrinsics.checkNotNullParameter(value, "value");
            throw null;
        }
    }

    public final int getStars() {
        return this.stars;
    }

    public final void setStars(int value) {
        TextView textView = (TextView) this.findCachedView(R.id.tvStars);
        Intrinsics.checkNotNullExpressionValue(textView, "tvStars");
        // Example: 3 becomes "3 stars".
        textView.setText(String.valueOf(value) + " stars");
        this.stars = value;
    }

    public final int getLeague() {
        return this.league;
    }

    public final void setLeague(int value) {
        TextView textView = (TextView) this.findCachedView(R.id.tvLevel);
        Intrinsics.checkNotNullExpressionValue(textView, "tvLevel");
        textView.setText(String.valueOf(value) + " league");
        this.league = value;
    }

    /**
     * Both arguments must be non-null, or checkNotNullParameter throws. The layout must be
     * inflated before the setters run, because they look up child views.
     */
    public ContenderControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context != null) {
            if (attrs != null) {
                View.inflate(context, R.layout.control_contender, this);
                TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ContenderControl);
                Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr\u2026yleable.ContenderControl)");
                // A missing name attribute gives null, which is replaced by an empty string so
                // setName accepts it.
                String nameValue = attributes.getString(1);
                if (nameValue == null) {
                    nameValue = "";
                }

                this.setName(nameValue);
                // When the attribute is absent, index 0 defaults the league to 13 and index 2
                // defaults stars to 1.
                this.setLeague(attributes.getInt(0, 13));
                this.setStars(attributes.getInt(2, 1));
                attributes.recycle();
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
     * Creates the map on first use, then returns the cached view for the id or looks it up and
     * stores it. A null lookup result is stored too, so a later call for that id searches again.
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
