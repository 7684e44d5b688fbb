package ru.wz.android.utils;

import android.text.SpannableStringBuilder;

/**
 * SpannableStringBuilder with append(text, span, flags), which the framework has only from API 21.
 */
public class PreApi21SpannableStringBuilder extends SpannableStringBuilder {

    @Override
    public PreApi21SpannableStringBuilder append(CharSequence text, Object what, int flags) {
        int start = length();
        append(text);
        setSpan(what, start, length(), flags);
        return this;
    }
}
