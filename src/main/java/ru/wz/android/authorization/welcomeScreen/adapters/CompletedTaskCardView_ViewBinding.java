/*
 * Wires CompletedTaskCardView's fields to child views by id and clears them again on unbind. The
 * constructor looks up each view in the source view and stores it in the matching field of the
 * target. unbind nulls those fields so the card no longer refers to its children.
 */
package ru.wz.android.authorization.welcomeScreen.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class CompletedTaskCardView_ViewBinding implements Unbinder {
    private CompletedTaskCardView target;

    public CompletedTaskCardView_ViewBinding(CompletedTaskCardView target) {
        // The card itself serves as the source, so the lookups search the card's own child views.
        this(target, target);
    }

    public CompletedTaskCardView_ViewBinding(CompletedTaskCardView target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.view_completed_task_card_title, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.view_completed_task_card_description, "field 'tvDescription'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.view_completed_task_card_money, "field 'tvMoney'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.view_completed_task_card_time, "field 'tvTime'", TextView.class);
        target.ivIco = Utils.findRequiredViewAsType(source, R.id.view_completed_task_card_ico, "field 'ivIco'", ImageView.class);
    }

    @Override
    public void unbind() {
        CompletedTaskCardView target = this.target;
        // A binding can be cleared only once. Nulling target right after this check makes any
        // second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDescription = null;
        target.tvMoney = null;
        target.tvTime = null;
        target.ivIco = null;
    }
}
