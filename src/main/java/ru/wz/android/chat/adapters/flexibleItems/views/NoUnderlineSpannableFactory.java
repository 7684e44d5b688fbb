/*
 * One shared factory rewrites each URLSpan of every new Spannable into a subclass that still opens
 * the same URL but draws without an underline. The span's start, end and flags are copied, so the
 * replacement covers the same text and behaves the same when the text is edited.
 */
package ru.wz.android.chat.adapters.flexibleItems.views;

import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * Spannable factory for message text: links set by the TextView keep their colour but lose the underline.
 */
public class NoUnderlineSpannableFactory extends Spannable.Factory {

    private static final NoUnderlineSpannableFactory INSTANCE = new NoUnderlineSpannableFactory();

    public static NoUnderlineSpannableFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public Spannable newSpannable(CharSequence source) {
        Spannable spannable = super.newSpannable(source);
        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            int flags = spannable.getSpanFlags(span);
            spannable.removeSpan(span);
            spannable.setSpan(new NoUnderlineUrlSpan(span.getURL()), start, end, flags);
        }
        return spannable;
    }

    private static class NoUnderlineUrlSpan extends URLSpan {
        NoUnderlineUrlSpan(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super applies the link colour and the underline, and turning the underline off
            // afterwards keeps the colour.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }
}
