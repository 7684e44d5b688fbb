/*
 * Message body view variant that inflates a layout with an extra sender-name label and lets view
 * holders set or clear that name.
 */
package ru.wz.android.chat.adapters.flexibleItems.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import ru.wz.android.R;

public class CandHistMessageBodyView extends MessageBodyView {

    @BindView(R.id.v_message_body_cand_hist_name) TextView tvName;

    public CandHistMessageBodyView(Context context) {
        super(context);
    }

    public CandHistMessageBodyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CandHistMessageBodyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.view_message_body_cand_hist;
    }

    /**
     * A null name clears the label; the view holder does this while the sender's info is still
     * loading.
     */
    public void setSenderName(String name) {
        tvName.setText(name);
    }
}
