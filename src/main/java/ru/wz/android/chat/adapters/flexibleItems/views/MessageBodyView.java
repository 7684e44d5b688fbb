/*
 * Shows one chat message: its text, send time, an optional quote and, for the user's own messages,
 * a delivery status icon. Construction inflates the layout, binds the children, reads the fromMe
 * and system style flags and caches the display width. setMessage fills the children from a
 * ChatMessage and pins the time block to the text's bottom-right corner. onMeasure then rewrites
 * the paddings of the text and quote before each measure pass, so that the time sits beside or
 * below the last text line and the quote and text line up on the right.
 */
package ru.wz.android.chat.adapters.flexibleItems.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.wz.android.R;
import ru.wz.android.chat.views.ChatMessageQuoteView;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.utils.ViewUtil;
import ru.wz.android.utils.extensions.byClass.LongKt;
import ru.wz.android.utils.extensions.byClass.TextViewKt;

public class MessageBodyView extends RelativeLayout {

    private static String TAG;

    @BindView(R.id.v_message_body_text)
    TextView tvText;

    @BindView(R.id.v_message_body_time)
    TextView tvTime;

    @BindView(R.id.v_message_body_time_layout)
    LinearLayout tvTimeLayout;

    @BindView(R.id.v_message_body_status)
    ImageView ivStatus;

    @BindView(R.id.v_message_body_quote_view)
    ChatMessageQuoteView viewQuote;

    @BindView(R.id.v_chat_me_quote_text)
    TextView tvQuote;

    /**
     * Full screen width in pixels, read once in init; onMeasure budgets widths from it rather than
     * from the measure spec.
     */
    int displayWidth;
    int minHeight;

    /**
     * Set only from XML attributes, so they are fixed for the view's life; fromMe picks colours,
     * the status icon and the tail-padding side, and system widens the text and shrinks the tail
     * padding.
     */
    boolean fromMe = false,
            system = false;

    public MessageBodyView(Context context) {
        super(context);
        init(null);
    }

    public MessageBodyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MessageBodyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TAG = getClass().getSimpleName() + "-" + Integer.toHexString(hashCode());

        // Inflation must come before ButterKnife.bind, since binding looks each child up by id and
        // fails when one is missing; a subclass layout from getLayoutRes must therefore keep these
        // ids.
        inflate(getContext(), getLayoutRes(), this);

        ButterKnife.bind(this);

        // For views made in code attrs is null, and both flags keep their false default.
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.message_body_view, 0, 0);
        try {
            fromMe = a.getBoolean(R.styleable.message_body_view_messageFromMe, false);
            system = a.getBoolean(R.styleable.message_body_view_messageSystem, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        a.recycle();

        if (system)
            tvText.getLayoutParams().width = LayoutParams.MATCH_PARENT;

        // remove underline from links
        tvText.setSpannableFactory(NoUnderlineSpannableFactory.getInstance());

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        displayWidth = outMetrics.widthPixels;

        minHeight = getResources().getDimensionPixelSize(R.dimen.chat_message_avatar_size);
    }

    public void setMessage(ChatMessage message) {
        if (fromMe) {
            ivStatus.setVisibility(VISIBLE);
            tvText.setTextColor(getResources().getColor(R.color.text_color_from_me));
            tvTime.setTextColor(getResources().getColor(R.color.text_color_from_me_secondary));

            int state;
            // Error wins over everything; a sent message shows read or sent by the partner flag;
            // one neither sent nor failed gets the dark error icon.
            if (message.isError())
                state = R.drawable.ic_message_error;
            else if (message.isSent()) {
                if (message.isReadByPartner())
                    state = R.drawable.ic_message_read;
                else
                    state = R.drawable.ic_message_send;

            } else
                state = R.drawable.ic_message_error_dark;

            ivStatus.setImageResource(state);

        } else {
            ivStatus.setVisibility(GONE);
            tvText.setLinkTextColor(getResources().getColor(R.color.link_text_color_from_partner));
        }

        // Rebuilt on every call: aligned to the parent's bottom and to the text's right edge, the
        // time block overlays the text's bottom-right corner, and the paddings chosen in onMeasure
        // reserve room for it.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

        if (message.getQuote() != null) {
            viewQuote.setVisibility(VISIBLE);
            viewQuote.setText(message.getQuote(), fromMe);
        } else {
            viewQuote.setVisibility(GONE);
            viewQuote.setText(null);
        }

        lp.addRule(ALIGN_RIGHT, R.id.v_message_body_text);
        tvTimeLayout.setLayoutParams(lp);

        tvText.setText(message.getText());
        TextViewKt.setWebLinksWithNotice(tvText);

        setTime(message.getDate());
    }

    public void setTimeVisible(boolean visible) {
        tvTimeLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every pass first resets the paddings to base values, 12dp on the plain side and 18dp
        // (12dp for system) on the tail side, because later steps enlarge them and would otherwise
        // build up across passes.
        int tailPadding = ViewUtil.convertDpToPixel(18f);
        if (system)
            tailPadding = ViewUtil.convertDpToPixel(12f);

        if (fromMe) {
            tvText.setPadding(ViewUtil.convertDpToPixel(12f), tvText.getPaddingTop(), tailPadding, getResources().getDimensionPixelSize(R.dimen.chat_message_padding_ver));
        } else {
            tvText.setPadding(tailPadding, tvText.getPaddingTop(), ViewUtil.convertDpToPixel(12f), getResources().getDimensionPixelSize(R.dimen.chat_message_padding_ver));
        }

        tvQuote.setPadding(ViewUtil.convertDpToPixel(10f), ViewUtil.convertDpToPixel(4f), ViewUtil.convertDpToPixel(10f), ViewUtil.convertDpToPixel(4f));
        // Ellipsizing is off while the quote is measured and set back to END after
        // super.onMeasure.
        tvQuote.setEllipsize(null);

        View parent = (View) getParent();
        // Room for text content: for example 1080 display, parent padding 32 and 32, text padding
        // 36 and 54 gives 926. quoteSpace below subtracts 14dp plus the quote's left padding, or
        // both its paddings for own messages.
        int textSpace = displayWidth - parent.getPaddingRight() - parent.getPaddingLeft() - tvText.getPaddingLeft() - tvText.getPaddingRight();
        int quotePadding = ViewUtil.convertDpToPixel(14f);
        if (fromMe)
            quotePadding += tvQuote.getPaddingLeft() + tvQuote.getPaddingRight();
        else
            quotePadding += tvQuote.getPaddingLeft();

        int quoteSpace = displayWidth - parent.getPaddingRight() - parent.getPaddingLeft() - quotePadding;

        // Children are measured once with the incoming specs so their widths and the text layout
        // exist for the sums below; super.onMeasure measures again with the new paddings.
        tvQuote.measure(widthMeasureSpec, heightMeasureSpec);
        viewQuote.measure(widthMeasureSpec, heightMeasureSpec);

        measureChild(tvText, widthMeasureSpec, heightMeasureSpec);
        measureChild(tvTimeLayout, widthMeasureSpec, heightMeasureSpec);

        // Excludes the left padding but still includes the right one.
        int textMeasuredWidth = tvText.getMeasuredWidth() - tvText.getPaddingLeft();
        int timeSpace = tvTimeLayout.getMeasuredWidth();
        int timeSpaceHeight = tvTimeLayout.getMeasuredHeight();

        if (viewQuote.getVisibility() == VISIBLE) {
            // Width is 22dp plus the sum of every quote line's width, not the widest line; at
            // density 3 with lines of 200 and 150 px that is 66 + 350 = 416.
            int quoteViewWidth = ViewUtil.convertDpToPixel(14f) + ViewUtil.convertDpToPixel(8f);
            if (tvQuote.onPreDraw()) {
                for (int i = 0; i < tvQuote.getLayout().getLineCount(); i++) {
                    quoteViewWidth += (int) tvQuote.getLayout().getLineWidth(i);
                }
            } else {
                quoteViewWidth = tvQuote.getMeasuredWidth();
            }

            // Taken when text plus time or the quote fills its space, so the bubble runs to full
            // width.
            if (textMeasuredWidth + timeSpace >= textSpace || quoteViewWidth >= quoteSpace) {
                int paddingR = tvText.getPaddingRight();
                int paddingB = tvText.getPaddingBottom();
                // When only the quote forced this branch, the text's right padding stretches it to
                // full width; for own messages with textSpace 926 and text 300 at density 3 that
                // is 926 - 300 - 6 = 620.
                if (textMeasuredWidth + timeSpace < textSpace)
                    paddingR = (fromMe) ? (textSpace - textMeasuredWidth - ViewUtil.convertDpToPixel(2f)) : (tvText.getPaddingLeft() + textSpace - textMeasuredWidth + ViewUtil.convertDpToPixel(6f));

                // A narrower quote is padded on the right until it also reaches full width.
                if (quoteViewWidth < quoteSpace) {
                    if (fromMe)
                        tvQuote.setPadding(tvQuote.getPaddingLeft(), tvQuote.getPaddingTop(), quoteSpace - quoteViewWidth - ViewUtil.convertDpToPixel(1f), tvQuote.getPaddingBottom());
                    else {
                        int paddingR1 = quotePadding + quoteSpace - quoteViewWidth - ViewUtil.convertDpToPixel(4f);
                        tvQuote.setPadding(tvQuote.getPaddingLeft(), tvQuote.getPaddingTop(), paddingR1, tvQuote.getPaddingBottom());
                    }
                }

                // Uses the right padding still in place, not paddingR; if the last line plus the
                // time overflows, the bottom padding equals the time height so the time drops
                // below the text.
                int lastLineWidth = (int) tvText.getLayout().getLineWidth(tvText.getLineCount() - 1) + tvText.getPaddingRight();
                if (lastLineWidth + timeSpace > textSpace) {
                    paddingB = timeSpaceHeight;
                }
                tvText.setPadding(tvText.getPaddingLeft(), tvText.getPaddingTop(), paddingR, paddingB);
            } else {
                // text with time and the quote both fit in the available space
                int textWithTime = textMeasuredWidth + timeSpace;
                // The wider of text-with-time and quote sets the width: with text 300, time 120
                // and quote 350, the quote gets 70 px of right padding and the text reserves the
                // time width plus a side offset.
                if (textWithTime > quoteViewWidth) {
                    int offset = fromMe ? ViewUtil.convertDpToPixel(6f) : -ViewUtil.convertDpToPixel(2f);
                    tvQuote.setPadding(tvQuote.getPaddingLeft(), tvQuote.getPaddingTop(), textWithTime - quoteViewWidth, tvQuote.getPaddingBottom());
                    tvText.setPadding(tvText.getPaddingLeft(), tvText.getPaddingTop(), timeSpace + offset, tvText.getPaddingBottom());
                } else {
                    int offset = fromMe ? -ViewUtil.convertDpToPixel(2f) : ViewUtil.convertDpToPixel(6f);
                    // Otherwise the text is padded out to the quote width plus 14dp, adjusted by
                    // the side offset.
                    tvText.setPadding(tvText.getPaddingLeft(), tvText.getPaddingTop(), quoteViewWidth + ViewUtil.convertDpToPixel(14f) - textMeasuredWidth - offset, tvText.getPaddingBottom());
                }
            }
        } else {

            // With no quote, text that fits on one row with the time simply reserves the time
            // width on the right.
            if (textMeasuredWidth + timeSpace < textSpace) {
                tvText.setPadding(tvText.getPaddingLeft(), tvText.getPaddingTop(), timeSpace, tvText.getPaddingBottom());
            } else { // Text has a stick out time part
                int lastLineWidth = (int) tvText.getLayout().getLineWidth(tvText.getLineCount() - 1) + tvText.getPaddingRight();
                // A wrapped text whose last line leaves no room for the time gets bottom padding
                // of the time height; otherwise the time overlays the free end of that line.
                if (lastLineWidth + timeSpace > textSpace) {
                    tvText.setPadding(tvText.getPaddingLeft(), tvText.getPaddingTop(), tvText.getPaddingRight(), timeSpaceHeight);
                }
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        tvQuote.setEllipsize(TextUtils.TruncateAt.END);
    }

    private void setTime(long millis) {
        tvTime.setText(LongKt.chatMessageTimeFromMs(millis));
    }

    /**
     * Called from init during construction, so an override must not read its own subclass fields,
     * which are still unset then.
     */
    protected int getLayoutRes() {
        return R.layout.view_message_body;
    }
}
