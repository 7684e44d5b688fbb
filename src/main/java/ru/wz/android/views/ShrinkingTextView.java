/*
 * Shows text collapsed to a set number of lines with an ellipsis and a tappable expand label, and
 * toggles to the full text with a shrink label. setShrinkableText measures at the current width to
 * count lines, or defers this to the next onMeasure when there is no width yet; setTextShrink then
 * cuts the text and updateTextShrink rebuilds the spanned string for the current state. A tap on
 * the label calls toggle, which may animate the height change and then notifies the listener.
 */
package ru.wz.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

import ru.wz.android.R;
import ru.wz.android.utils.CrashlyticsWZ;
import ru.wz.android.utils.extensions.byClass.TextViewKt;

public class ShrinkingTextView extends AppCompatTextView {
    /**
     * Height bound for AT_MOST measuring, large enough that the full wrapped text decides the
     * measured height.
     */
    static final int MAX_HEIGHT = 65536;
    static final int DEFAULT_SHRINK_LINES = 5;
    static final String TAG = "ShrinkingTextView";
    SpannableString sourceText;
    int shrinkLines = DEFAULT_SHRINK_LINES;
    /**
     * textChanged marks text set before the view had a width, to be cut during the next onMeasure.
     */
    boolean textChanged = false, needAnimation, expanded = false;
    IExpandShrinkListener expandShrinkListener;
    int shrinkChars;
    private BetterLinkMovementMethod betterLinkMovementMethod;
    /**
     * Label range in the displayed text, used by dispatchTouchEvent to hit-test taps.
     */
    private int startOfClickableSpan;
    private int endOfClickableSpan;

    public interface IExpandShrinkListener {
        void onExpanded();

        void onShrinked();
    }

    public ShrinkingTextView(Context context) {
        super(context);
        init(null);
    }

    public ShrinkingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ShrinkingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.shrinking_textview, 0, 0);
            try {
                shrinkLines = a.getInt(R.styleable.shrinking_textview_shrinkLines, DEFAULT_SHRINK_LINES);
                needAnimation = a.getBoolean(R.styleable.shrinking_textview_shrinkAnimation, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            a.recycle();
        } else {
            shrinkLines = DEFAULT_SHRINK_LINES;
            needAnimation = true;
        }
    }

    public void setExpandShrinkListener(IExpandShrinkListener listener) {
        expandShrinkListener = listener;
    }

    public CharSequence getShrinkableText() {
        return sourceText;
    }

    public void setShrinkableText(SpannableString text) {
        // Null becomes an empty string, so sourceText is never null after this call.
        if (text != null) {
            sourceText = text;
        } else {
            sourceText = SpannableString.valueOf("");
        }
        setText(sourceText);
        if (getWidth() > 0) {
            // Measuring at the exact width with a loose height lays out the full text, so the line
            // count read by setTextShrink is current.
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(MAX_HEIGHT, MeasureSpec.AT_MOST);
            measure(widthSpec, heightSpec);
            setTextShrink();
        } else {
            textChanged = true;
        }
    }

    public void setShrinkableText(CharSequence text) {
        setShrinkableText(text != null ? SpannableString.valueOf(text) : null);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (textChanged && sourceText != null) {
            textChanged = false;
            setTextShrink();
            // Measured again because setTextShrink replaced the text measured by the first call.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void setTextShrink() {
        if (textLengthRequiredExpandable()) {
            // With line index 4 ending at offset 230, shrinkChars is 229 and characters 0 to 228
            // are kept.
            shrinkChars = getLayout().getLineEnd(shrinkLines - 1) - 1;
            expanded = false;
            updateTextShrink();
        } else {
            // Text within the line limit is shown in full with no label.
            updateLinks();
        }
    }

    /**
     * Rebuilds the displayed text for the current expanded state and appends the clickable expand/shrink label.
     */
    private void updateTextShrink() {
        ClickableSpan myClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                toggle();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        String endString;
        if (expanded) {
            endString = getResources().getString(R.string.shrink_text_shrink);
        } else {
            endString = getResources().getString(R.string.shrink_text_expand);
        }
        // Concatenating into a String drops the source spans; the collapsed form is the first
        // shrinkChars characters, an ellipsis, a space and the label.
        String text = (expanded ? sourceText : sourceText.subSequence(0, shrinkChars) + "\u2026") + " " + endString;
        SpannableString ss = new SpannableString(text);
        // First ForegroundColorSpan boundary in the source, or its length when there is none; only
        // the first colour span found is reapplied, starting here.
        int firstSpId = sourceText.nextSpanTransition(0, sourceText.length(), ForegroundColorSpan.class);
        if (expanded) {
            ForegroundColorSpan[] x = sourceText.getSpans(0, ss.length(), ForegroundColorSpan.class);
            if (x.length > 0) {
                // Expanded, the colour runs up to the label's start, covering the separating space
                // but not the label.
                ss.setSpan(x[0], firstSpId, ss.length() - endString.length(), 0);
            }
        } else {
            // Collapsed, the colour is added only when it starts inside the kept characters, and
            // is cut at shrinkChars.
            if (!(firstSpId >= shrinkChars)) {
                ForegroundColorSpan[] x = sourceText.getSpans(0, shrinkChars, ForegroundColorSpan.class);
                if (x.length > 0) {
                    ss.setSpan(x[0], firstSpId, shrinkChars, 0);
                }
            }
        }
        // The label always ends the text, so its range is the last endString.length() characters.
        startOfClickableSpan = ss.length() - endString.length();
        endOfClickableSpan = ss.length();
        ss.setSpan(myClickableSpan, startOfClickableSpan, endOfClickableSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(ss, TextView.BufferType.SPANNABLE);
        // Kept in betterLinkMovementMethod so dispatchTouchEvent can pass it touches.
        updateLinks();
    }

    private void updateLinks() {
        betterLinkMovementMethod = TextViewKt.setWebLinksWithNotice(this);
    }

    public void toggle() {
        expanded = !expanded;
        updateTextShrink();
        if (needAnimation) {
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(MAX_HEIGHT, MeasureSpec.AT_MOST);
            measure(widthSpec, heightSpec);
            // getHeight() still holds the old laid-out height, so the animation runs from old to
            // newly measured height; with no height yet nothing is animated.
            int initialHeight = getHeight();
            if (initialHeight != 0) {
                ResizeAnimation a = new ResizeAnimation(initialHeight, getMeasuredHeight());
                startAnimation(a);
            }
        } else {
            // Without animation the listener is told at once; with it, ResizeAnimation tells it on
            // the last frame.
            notifyListener();
        }
        forceLayout();
    }

    private class ResizeAnimation extends Animation {
        private float startHeight;
        private float endHeight;

        ResizeAnimation(float from, float to) {
            endHeight = to;
            startHeight = from;
            setDuration(100);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            View v = ShrinkingTextView.this;
            float from = startHeight;
            float to = endHeight;
            // Linear in time: from 100 px to 300 px, time 0.5 gives 200 px.
            float newHeight = from + (to - from) * interpolatedTime;
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            // Sets an explicit pixel height during the animation; it returns to wrap content at the end.
            lp.height = (int) newHeight;
            // True on the final frame, where newHeight equals endHeight; the listener is called
            // there.
            if (lp.height == endHeight) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                notifyListener();
            }
            v.requestLayout();
        }
    }

    private void notifyListener() {
        if (expandShrinkListener != null) {
            if (expanded) {
                expandShrinkListener.onExpanded();
            } else {
                expandShrinkListener.onShrinked();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The link movement method sees the event first; if it handles it, nothing else runs.
        if (betterLinkMovementMethod != null &&
                betterLinkMovementMethod.onTouchEvent(this, (Spannable) getText(), event)) {
            return true;
        } else {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // A tap while text is selected clears the selection by setting the text again and
                // consumes the event.
                if (getSelectionStart() != getSelectionEnd()) {
                    CharSequence text = getText();
                    setText(null);
                    setText(text);
                    return true;
                } else {
                    if (textLengthRequiredExpandable()) {
                        // Character offset under the finger; a tap inside the label range, both
                        // ends included, toggles the state.
                        int offset = getOffsetForPosition(event.getX(), event.getY());
                        if (offset >= startOfClickableSpan && offset <= endOfClickableSpan) {
                            toggle();
                            return true;
                        }
                    }
                }
            }
            // Other events reach the base class only for selectable, non-empty text; otherwise
            // they are reported unhandled.
            if (isTextSelectable() && getText() != null && getText().length() > 0) {
                try {
                    return super.dispatchTouchEvent(event);
                } catch (Exception e) {
                    // A failure in the base class's handling is logged with the current text and
                    // the event reported unhandled.
                    CrashlyticsWZ.logException(new IllegalArgumentException("Exception: " + e.toString() + "Text: " + getText()));
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    private boolean textLengthRequiredExpandable() {
        // Counts lines of the currently laid-out text, so it depends on a prior measure.
        return getLineCount() > shrinkLines;
    }
}
