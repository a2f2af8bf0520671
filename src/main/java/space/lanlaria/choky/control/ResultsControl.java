/*
 * Shows a finished result (name, results text, coins and seconds) that the constructor reads once
 * from XML attributes. There are no setters, so the labels keep these values. The constructor
 * inflates the layout before any lookup and recycles the TypedArray after the last read.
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

public final class ResultsControl extends FrameLayout {
    public HashMap viewCache;

    public ResultsControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context != null) {
            if (attrs != null) {
                View.inflate(context, R.layout.control_results, this);
                TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ResultsControl);
                Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr\u2026styleable.ResultsControl)");
                // Missing string attributes give null, which TextView displays as empty text.
                String name = attributes.getString(1);
                String results = attributes.getString(3);
                // Index 0 holds coins and index 2 holds seconds, both defaulting to 0. Example:
                // coins 5 and seconds 42 show "5 coins" and "42 seconds".
                int coins = attributes.getInt(0, 0);
                int seconds = attributes.getInt(2, 0);
                TextView textView = (TextView) this.findCachedView(R.id.tvName);
                Intrinsics.checkNotNullExpressionValue(textView, "tvName");
                textView.setText(name);
                textView = (TextView) this.findCachedView(R.id.tvResults);
                Intrinsics.checkNotNullExpressionValue(textView, "tvResults");
                textView.setText(results);
                textView = (TextView) this.findCachedView(R.id.tvCoins);
                Intrinsics.checkNotNullExpressionValue(textView, "tvCoins");
                textView.setText(String.valueOf(coins) + " coins");
                textView = (TextView) this.findCachedView(R.id.tvSeconds);
                Intrinsics.checkNotNullExpressionValue(textView, "tvSeconds");
                textView.setText(String.valueOf(seconds) + " seconds");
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
     * Caches each child lookup in a map created on first use. A null result is stored and retried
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
