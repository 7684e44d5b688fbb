/*
 * A floating action button that can show a tooltip to its left and keeps it attached when the
 * layout changes. showTooltip builds a Tooltip.Builder, stores it, and shows a view made from it.
 * onLayout reuses the stored builder to make the tooltip again after a layout change.
 * removeTooltip hides and drops the tooltip, which stops onLayout from recreating it.
 */
package ru.wz.android.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.sephiroth.android.library.tooltip.Tooltip;

import ru.wz.android.R;

public class TooltipFloatingActionButton extends FloatingActionButton {
    private static final String TAG = TooltipFloatingActionButton.class.getSimpleName();

    private Tooltip.Builder builder;
    private Tooltip.TooltipView tooltipView;

    public TooltipFloatingActionButton(Context context) {
        super(context);
    }

    public TooltipFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TooltipFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Показывает подсказку слева от кнопки.
     *
     * @param messageId идентификатор строки подсказки
     */
    public void showTooltip(int messageId) {
        showTooltip(getResources().getString(messageId));
    }

    /**
     * Показывает подсказку слева от кнопки.
     *
     * @param tooltipText текст подсказки
     */
    public void showTooltip(String tooltipText) {

        // Kept in a field because onLayout needs the same builder to create the tooltip again.
        builder = new Tooltip.Builder(R.id.tooltip)
                .anchor(this, Tooltip.Gravity.LEFT)
                .maxWidth(getResources(), R.dimen.orders_tooltip_width)
                .withStyleId(R.style.ToolTipLayoutCustomStyle)
                .activateDelay(800)
                .withArrow(true)
                .closePolicy(Tooltip.ClosePolicy.TOUCH_OUTSIDE_CONSUME, -1)
                .showDelay(300)
                .text(tooltipText)
                .build();
        tooltipView = Tooltip.make(getContext(), builder);
        tooltipView.show();
    }


    /**
     * Скрывает и удаляет подсказку
     */
    public void removeTooltip() {
        if (tooltipView != null) {
            tooltipView.hide();
            // Hidden first, then removed. Setting the field to null is what stops onLayout from
            // recreating the tooltip.
            tooltipView.remove();
            tooltipView = null;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // A tooltip is recreated only when the layout changed and one is shown. The old view is
        // removed before the new one is made, so only one remains.
        if (changed && tooltipView != null) {
            // При изменении размещения кнопки пересоздаём подсказку
            tooltipView.remove();
            tooltipView = Tooltip.make(getContext(), builder);
            tooltipView.show();
        }

        super.onLayout(changed, l, t, r, b);
    }
}
