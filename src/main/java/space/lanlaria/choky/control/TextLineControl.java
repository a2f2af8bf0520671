/*
 * Spells a line of text one character per TextView cell, across a fixed set of 18 cells from the
 * inflated layout. The cells are gathered into an array the first time setText needs them, through
 * a Lazy built from CharViewsProvider, which in turn uses findCachedView. The constructor must
 * inflate the layout before the first setText, because the lookups search the control's children.
 */
package space.lanlaria.choky.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import space.lanlaria.choky.R;

public final class TextLineControl extends FrameLayout {

    /**
     * Holds the 18 cell views in display order. getCharViews reads them through getValue().
     */
    public final Lazy charViews = LazyKt.lazy(new CharViewsProvider());

    /**
     * Returns the same array on every call after the first, since Lazy runs the provider once.
     */
    private final TextView[] getCharViews() {
        return (TextView[]) this.charViews.getValue();
    }

    public final void setText(String text) {
        if (text != null) {
            TextView[] chars = this.getCharViews();
            if (chars != null) {
                int index = 0;

                // VISIBLE for a character, INVISIBLE for spaces, GONE past the end of the text
                while (index < chars.length) {
                    TextView charView;
                    if (index < text.length()) {
                        char key = text.charAt(index);
                        if (key == ' ') {
                            charView = this.getCharViews()[index];
                            // Only the visibility changes here, so the cell keeps whatever letter
                            // it held before but still takes up space, leaving a gap between
                            // words.
                            charView.setVisibility(View.INVISIBLE);
                        } else {
                            this.getCharViews()[index].setText(String.valueOf(text.charAt(index)));
                            this.getCharViews()[index].setVisibility(View.VISIBLE);
                        }
                    } else {
                        charView = this.getCharViews()[index];
                        // GONE cells take no space, so the line shrinks to the length of the text.
                        charView.setVisibility(View.GONE);
                    }

                    ++index;
                }

            } else {
                Intrinsics.checkNotNullParameter(chars, "$this$indices");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(text, "text");
            throw null;
        }
    }

    /**
     * Creates the id-to-view map on first use and stores each lookup, including null results,
     * which are searched again on the next call.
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

    /**
     * Both arguments must be non-null; if either is null, checkNotNullParameter throws.
     */
    public TextLineControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context != null) {
            if (attrs != null) {
                View.inflate(context, R.layout.control_line, this);
            } else {
                Intrinsics.checkNotNullParameter(attrs, "attrs");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }

    public HashMap viewCache;

    /**
     * A zero-argument function (the arity passed to super) that Lazy invokes to build the cell
     * array.
     */
    final class CharViewsProvider extends Lambda<TextView[]> implements Function0<TextView[]> {
        CharViewsProvider() {
            super(0);
        }

        @Override
        public TextView[] invoke() {
            // setText fills cells in this order, so index 0 is tvChar1 and the last index, 17,
            // uses tvChar20.
            return new TextView[] {
                (TextView) TextLineControl.this.findCachedView(R.id.tvChar1),
                (TextView) TextLineControl.this.findCachedView(R.id.tvChar2),
                (TextView) TextLineControl.this.findCachedView(R.id.tvChar3),
                (TextView) TextLineControl.this.findCachedView(R.id.tvChar4),
                (TextView) TextLineControl.this.findCachedView(R.id.tvChar5),
                (TextView) TextLineControl.this.findCachedView(R.id.tvChar6),
                (TextView) TextLineControl.this.findCachedView(R.id.tvChar7),
                (TextView) TextLineControl.this.findCachedView(R.id.tvChar8),
                (TextView) TextLineControl.this.findCachedView(R.id.tvChar9),
                (TextView) TextLineControl.this.findCachedView(R.id.tvChar10),
                (TextView) TextLineControl.this.findCachedView(R.id.tvChar11),
                (TextView) TextLineControl.this.findCachedView(R.id.tvChar12),
                (TextView) TextLineControl.this.findCachedView(R.id.tvChar13),
                (TextView) TextLineControl.this.findCachedView(R.id.tvChar14),
                (TextView) TextLineControl.this.findCachedView(R.id.tvChar15),
                (TextView) TextLineControl.this.findCachedView(R.id.tvChar16),
                (TextView) TextLineControl.this.findCachedView(R.id.tvChar17),
                (TextView) TextLineControl.this.findCachedView(R.id.tvChar20)
            };
        }

    }
}
