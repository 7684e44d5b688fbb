package ru.wz.android.ordersLists.worker.open.filter.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Field for a list of words (tags) of the orders filter. Words are separated by spaces or commas; a
 * word counts as a tag once a separator follows it, the word still being typed is the editing tag.
 * setLimits restricts the characters, the length of a word and the number of words.
 */
public class TagsEditView extends AppCompatEditText {

    public interface TagsChangedListener {
        void onTagsChanged(List<String> tags);
    }

    private static final String SEPARATOR = ", ";

    private String validSymbols = null;
    private int maxWordLength = Integer.MAX_VALUE;
    private int maxWordCount = Integer.MAX_VALUE;
    private List<String> tags = Collections.emptyList();
    @Nullable
    private TagsChangedListener listener;
    private boolean isSettingText = false;

    public TagsEditView(Context context) {
        this(context, null);
    }

    public TagsEditView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public TagsEditView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFilters(new InputFilter[]{new LimitsFilter()});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                List<String> newTags = parseTags(s.toString());
                if (!newTags.equals(tags)) {
                    tags = newTags;
                    if (!isSettingText && listener != null) {
                        listener.onTagsChanged(tags);
                    }
                }
            }
        });
    }

    public void setLimits(String validSymbols, int maxWordLength, int maxWordCount) {
        this.validSymbols = validSymbols;
        this.maxWordLength = maxWordLength;
        this.maxWordCount = maxWordCount;
    }

    public void setTagsChangedListener(@Nullable TagsChangedListener listener) {
        this.listener = listener;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * Replaces the words shown, dropping the editing tag; the listener is not told. The same words leave the field
     * as it is, so a redraw of the screen keeps the word being typed.
     */
    public void setTags(List<String> newTags) {
        List<String> copy = newTags == null ? Collections.<String>emptyList() : new ArrayList<>(newTags);
        if (copy.equals(tags)) {
            return;
        }
        isSettingText = true;
        setText(copy.isEmpty() ? "" : TextUtils.join(SEPARATOR, copy) + SEPARATOR);
        isSettingText = false;
        tags = copy;
        Editable text = getText();
        if (text != null) {
            setSelection(text.length());
        }
    }

    /**
     * The word being typed, not yet closed by a separator; null if there is none.
     */
    @Nullable
    public String getEditingTag() {
        Editable text = getText();
        if (text == null || text.length() == 0 || isSeparator(text.charAt(text.length() - 1))) {
            return null;
        }
        String[] words = text.toString().split("[ ,]+");
        String last = words[words.length - 1];
        return last.isEmpty() ? null : last;
    }

    private static List<String> parseTags(String text) {
        List<String> result = new ArrayList<>();
        String[] words = text.split("[ ,]+");
        boolean lastClosed = !text.isEmpty() && isSeparator(text.charAt(text.length() - 1));
        int count = lastClosed ? words.length : words.length - 1;
        for (int i = 0; i < count; i++) {
            if (!words[i].isEmpty()) {
                result.add(words[i]);
            }
        }
        return result;
    }

    private static boolean isSeparator(char c) {
        return c == ' ' || c == ',';
    }

    /**
     * Drops characters outside validSymbols (a character class body such as "A-Za-z0-9") and refuses
     * an edit that would make a word too long or the words too many.
     */
    private class LimitsFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (isSettingText) {
                return null;
            }
            StringBuilder accepted = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (isSeparator(c) || validSymbols == null || String.valueOf(c).matches("[" + validSymbols + "]")) {
                    accepted.append(c);
                }
            }
            String result = dest.subSequence(0, dstart) + accepted.toString() + dest.subSequence(dend, dest.length());
            String[] words = result.trim().split("[ ,]+");
            int wordCount = 0;
            for (String word : words) {
                if (word.isEmpty()) continue;
                wordCount++;
                if (word.length() > maxWordLength) {
                    return "";
                }
            }
            if (wordCount > maxWordCount) {
                return "";
            }
            return accepted.length() == end - start ? null : accepted.toString();
        }
    }
}
