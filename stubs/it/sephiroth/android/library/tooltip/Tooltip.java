// Stand-in for the tooltip library: a text popup shown beside its anchor view.
package it.sephiroth.android.library.tooltip;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public final class Tooltip {
    private static final List<TooltipView> SHOWN = new ArrayList<>();

    private Tooltip() {
    }

    public enum Gravity {
        LEFT, RIGHT, TOP, BOTTOM, CENTER
    }

    public static final class ClosePolicy {
        public static final ClosePolicy TOUCH_OUTSIDE_CONSUME = new ClosePolicy(true);

        final boolean outside;

        private ClosePolicy(boolean outside) {
            this.outside = outside;
        }
    }

    public interface TooltipView {
        void show();

        void hide();

        void remove();
    }

    public static TooltipView make(Context context, Builder builder) {
        return new PopupTooltip(context, builder);
    }

    public static void removeAll(Context context) {
        for (TooltipView view : new ArrayList<>(SHOWN)) {
            if (((PopupTooltip) view).context == context) {
                view.remove();
            }
        }
    }

    public static final class Builder {
        final int id;
        View anchor;
        Gravity gravity = Gravity.LEFT;
        int maxWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        int styleId;
        long activateDelay;
        boolean arrow;
        ClosePolicy closePolicy = ClosePolicy.TOUCH_OUTSIDE_CONSUME;
        long closeDelay = -1;
        long showDelay;
        CharSequence text;

        public Builder(int id) {
            this.id = id;
        }

        public Builder anchor(View view, Gravity gravity) {
            this.anchor = view;
            this.gravity = gravity;
            return this;
        }

        public Builder maxWidth(Resources resources, int dimenId) {
            this.maxWidth = resources.getDimensionPixelSize(dimenId);
            return this;
        }

        public Builder withStyleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder activateDelay(long delay) {
            this.activateDelay = delay;
            return this;
        }

        public Builder withArrow(boolean arrow) {
            this.arrow = arrow;
            return this;
        }

        public Builder closePolicy(ClosePolicy policy, long delay) {
            this.closePolicy = policy;
            this.closeDelay = delay;
            return this;
        }

        public Builder showDelay(long delay) {
            this.showDelay = delay;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    private static final class PopupTooltip implements TooltipView {
        final Context context;
        private final Builder builder;
        private final PopupWindow popup;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable showing = this::showNow;

        /**
         * Only the text, the maximum width and the outside-touch policy shape the popup; styleId,
         * activateDelay, withArrow and the close delay are kept but never read, though the library
         * applies them.
         */
        PopupTooltip(Context context, Builder builder) {
            this.context = context;
            this.builder = builder;
            TextView text = new TextView(context);
            text.setText(builder.text);
            text.setMaxWidth(builder.maxWidth > 0 ? builder.maxWidth : Integer.MAX_VALUE);
            popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOutsideTouchable(builder.closePolicy.outside);
        }

        private void showNow() {
            View anchor = builder.anchor;
            if (anchor == null || anchor.getWindowToken() == null || popup.isShowing()) {
                return;
            }
            popup.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int width = popup.getContentView().getMeasuredWidth();
            int height = popup.getContentView().getMeasuredHeight();
            // Always puts the popup to the left of the anchor, centred on it vertically, whatever
            // gravity was set; the library places the tooltip by its gravity.
            popup.showAsDropDown(anchor, -width, -(anchor.getHeight() + height) / 2);
        }

        @Override
        public void show() {
            SHOWN.add(this);
            handler.postDelayed(showing, builder.showDelay);
        }

        @Override
        public void hide() {
            handler.removeCallbacks(showing);
            popup.dismiss();
        }

        @Override
        public void remove() {
            hide();
            SHOWN.remove(this);
        }
    }
}
