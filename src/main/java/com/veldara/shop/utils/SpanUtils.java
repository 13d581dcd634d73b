/*
 * Renders an HTML string into a TextView and routes taps on its links to a callback instead of the
 * links' own handling. setTextViewHTML normalises the text with stripHtml, parses it, trims
 * trailing newlines with removeHtmlBottomPadding, then replaces each URLSpan with a ClickableSpan
 * over the same range.
 */
package com.veldara.shop.utils;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

public class SpanUtils {

    public static void setTextViewHTML(TextView text, String html, final OnLinkClickListener onLinkClickListener) {

        // html must not be null. Newlines become <br /> because HTML parsing would otherwise
        // collapse them into spaces.
        CharSequence sequence = Html.fromHtml(stripHtml(html).replace("\n", "<br />"));
        sequence = removeHtmlBottomPadding(sequence);

        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);

        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);

        for (final URLSpan span : urls) {
            makeLinkClickable(strBuilder, span, onLinkClickListener);
        }

        text.setText(strBuilder);
        // Without LinkMovementMethod, the TextView does not deliver taps to the clickable spans.
        text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 添加超链接点击事件
     */
    private static void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span, final OnLinkClickListener onLinkClickListener) {

        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View v) {
                // With a null listener a link tap does nothing, because the URLSpan that would
                // have handled it has been removed.
                if (onLinkClickListener != null) {
                    onLinkClickListener.onLinkClick(span.getURL());

                }
            }

        };
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        // Copying the flags keeps the new span's behaviour at its edges the same as that of the
        // span it replaces.
        strBuilder.setSpan(clickableSpan, start, end, flags);
        //移除原有的 URLSpan
        strBuilder.removeSpan(span);
    }


    /**
     * Replaces non-breaking spaces with plain spaces and trims the text
     */
    public static String stripHtml(String value) {
        // Trimming happens after the replacement, so non-breaking spaces at either end are removed
        // as well.
        return value.replace('\u00A0', ' ').trim();
    }

    /**
     * Removes trailing newlines from the text
     */
    public static CharSequence removeHtmlBottomPadding(
            CharSequence text) {

        if (text == null || text.length() == 0) {
            return text;
        }

        int i = text.length() - 1;

        // For "ab\n\n" the loop stops at i = 1 and "ab" is returned; text made only of newlines
        // leaves i at -1 and is returned unchanged.
        while (i >= 0 && text.charAt(i) == '\n') {

            i--;

        }

        if (i < 0) {

            // Nothing to cut further == empty line

        } else {
            // Partially cut

            text = text.subSequence(0, i + 1);

        }

        return text;

    }

    /**
     * Trims leading and trailing whitespace from the text
     */
    public static CharSequence trimTrailingWhitespace(
            CharSequence source) {

        if (source == null) {
            return "";
        }
        int e = source.length();
        // The pre-decrement leaves e on the last non-whitespace character, or at -1 if there is
        // none.
        while (--e >= 0 && Character.isWhitespace(source.charAt(e))) {

        }

        int s = 0;

        while (s < e && Character.isWhitespace(source.charAt(s))) {
            s++;
        }

        // Leading whitespace is removed too: " a " gives "a". All-whitespace input gives an empty
        // sequence, because s stays 0 and e is -1.
        return source.subSequence(s, e + 1);

    }

}
