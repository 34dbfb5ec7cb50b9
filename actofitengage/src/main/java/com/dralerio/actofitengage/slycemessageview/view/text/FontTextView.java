/*
 * A TextView that uses the same attribute-driven font loading as FontEditText, with its own
 * FontTextView styleable. Every constructor calls its super constructor before init, because init
 * reads getContext() and calls setTypeface on the constructed view. init takes the first styleable
 * attribute as a file name and loads "fonts/" plus that name from assets. When there are no
 * attributes, the name is empty, or the load throws, the typeface keeps its default.
 */
package com.dralerio.actofitengage.slycemessageview.view.text;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dralerio.actofitengage.R;

public class FontTextView extends TextView {

    /**
     * This prefix is joined directly to the file name, so the font must sit in the assets' fonts
     * folder itself.
     */
    private static final String VALUE_FONT_DIR_PREFIX = "fonts/";

    public FontTextView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    /**
     * The four-argument TextView super constructor only exists from Lollipop on. The annotation
     * silences the API check, so only callers running on that level or later may use this
     * overload.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * defStyleAttr and defStyleRes are passed to obtainStyledAttributes, so a theme or style
     * default can supply the font name even when the XML tag omits it.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        String fontFamily = null;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FontTextView, defStyleAttr, defStyleRes);
            // first attribute of the FontTextView styleable: the font file name
            fontFamily = ta.getString(0);
            ta.recycle();
        }

        // The try block catches every Exception. A missing or unreadable asset therefore leaves
        // the view usable with its existing typeface, and nothing is logged.
        if (!TextUtils.isEmpty(fontFamily)) {
            StringBuilder sb = new StringBuilder();
            sb.append(VALUE_FONT_DIR_PREFIX).append(fontFamily);

            try {
                Typeface font = Typeface.createFromAsset(getContext().getAssets(), sb.toString());
                setTypeface(font);
            } catch (Exception e) {
                // fail silently, if the font asset is not present. no custom typeface is set.
            }
        }

    }
}
