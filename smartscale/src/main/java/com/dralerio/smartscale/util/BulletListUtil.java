package com.dralerio.smartscale.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BulletSpan;

/**
 * Builds text with a bullet before each item.
 */
public class BulletListUtil {

    /**
     * @param context  the {@link Context} to retrieve string resource.
     * @param resIds   the string array resource id.
     * @param leadingM the gap width of the lines in a span. see {@link BulletSpan#BulletSpan(int)}.
     * @return a character sequence that contains bullet list items.
     */
    public static CharSequence makeBulletListFromStringArrayResource(int leadingM, Context context, int resIds) {
        String[] strings = context.getResources().getStringArray(resIds);
        return makeBulletList(leadingM, strings);
    }

    /**
     * @param context the {@link Context} to retrieve string resource.
     * @param resIds  the array of string resource ids.
     * @return a character sequence that contains bullet list items.
     */
    public static CharSequence makeBulletListFromStringResources(int leadingM, Context context, int... resIds) {
        // With no ids the result is an empty builder.
        int length = resIds.length;
        CharSequence[] charSequences = new CharSequence[length];
        for (int i = 0; i < length; i++) {
            charSequences[i] = context.getString(resIds[i]);
        }
        return makeBulletList(leadingM, charSequences);
    }

    /**
     * @param charSequences the array of character sequences.
     * @return the character sequence that contains bullet list items.
     */
    public static CharSequence makeBulletList(int leadingM, CharSequence... charSequences) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        for (int i = 0; i < charSequences.length; i++) {
            // Every item but the last gets a trailing newline so each bullet starts its own
            // paragraph; a null item becomes the text "null".
            CharSequence cs = charSequences[i] + (i < charSequences.length - 1 ? "\n" : "");
            SpannableStringBuilder ssb2 = new SpannableStringBuilder(cs);
            // leadingM determines the gap between a bullet and the text that follows it.
            BulletSpan span = new BulletSpan(leadingM);
            // The span covers the item and its newline; INCLUSIVE_EXCLUSIVE lets text inserted at
            // the start join this bullet.
            ssb2.setSpan(span, 0, ssb2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append(ssb2);
        }
        return ssb;
    }

}
