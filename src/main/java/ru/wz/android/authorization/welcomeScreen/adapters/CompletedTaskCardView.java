/*
 * Card widget that shows one completed task. Every constructor runs init, so the child views are
 * bound whether the card is built in code or from XML. setTask then copies the task's subject,
 * rating, category icon, whole-number price and formatted completion time into those views.
 */
package ru.wz.android.authorization.welcomeScreen.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.wz.android.R;
import ru.wz.android.models.CompletedTask;
import ru.wz.android.utils.CategoryUtil;
import ru.wz.android.utils.DateUtils;

public class CompletedTaskCardView extends CardView {

    @BindView(R.id.view_completed_task_card_title)
    protected TextView tvTitle;

    @BindView(R.id.view_completed_task_card_description)
    protected TextView tvDescription;

    @BindView(R.id.view_completed_task_card_money)
    protected TextView tvMoney;

    @BindView(R.id.view_completed_task_card_time)
    protected TextView tvTime;

    @BindView(R.id.view_completed_task_card_ico)
    public ImageView ivIco;

    public CompletedTaskCardView(Context context) {
        super(context);
        init();
    }

    public CompletedTaskCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CompletedTaskCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init () {
        // Passing this as the root attaches the inflated children directly to the card. This must
        // run before ButterKnife.bind, which looks up the bound views among those children.
        View.inflate(getContext(), R.layout.view_compleated_task_card, this);
        ButterKnife.bind(this);
    }

    public void setTask(CompletedTask task) {
        tvTitle.setText(task.getSubject());
        tvDescription.setText(task.getRating());
        // The task's category must be non-null here, because its id selects the icon drawable.
        ivIco.setImageResource(CategoryUtil.INSTANCE.getIconForCompletedList(task.getCategory().getId()));
        // The int cast drops any fractional part, so a price of 250.75 is shown as 250.
        tvMoney.setText(String.valueOf((int)(task.getPrice())));
        tvTime.setText(DateUtils.durationSecToStringShort(task.getCompleteTimeSec(), getResources()));
    }
}
