/*
 * An EditText that can take a custom typeface from its XML attributes. Each constructor calls the
 * matching super constructor first and then init. init reads the font file name from the
 * FontEditText styleable and loads that file from the app's assets under "fonts/". If there are no
 * attributes, the name is empty, or loading fails, the default EditText typeface stays.
 */
package com.dralerio.actofitengage.slycemessageview.view.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.dralerio.actofitengage.R;

public class FontEditText extends EditText {
    /**
     * Asset folder put in front of the attribute value. The trailing slash is needed because the
     * two parts are joined with no separator.
     */
    private static final String VALUE_FONT_DIR_PREFIX = "fonts/";

    public FontEditText(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public FontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    /**
     * There is no four-argument constructor, so defStyleRes always arrives as 0.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        String fontFamily = null;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FontEditText, defStyleAttr, defStyleRes);
            // first attribute of the FontEditText styleable: the font file name
            fontFamily = ta.getString(0);
            // The string has already been copied out, so recycling here does not affect
            // fontFamily.
            ta.recycle();
        }


        // A missing attribute gives null and a blank one gives "". TextUtils.isEmpty covers both,
        // so nothing is loaded.
        if (!TextUtils.isEmpty(fontFamily)) {
            StringBuilder sb = new StringBuilder();
            sb.append(VALUE_FONT_DIR_PREFIX).append(fontFamily);

            try {
                // For example, the attribute value "a.ttf" becomes the asset path "fonts/a.ttf".
                Typeface font = Typeface.createFromAsset(getContext().getAssets(), sb.toString());
                setTypeface(font);
            } catch (Exception e) {
                // fail silently, if the font asset is not present. no custom typeface is set.
            }
        }
    }
}
