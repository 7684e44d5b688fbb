/*
 * Fills one finance feed row from a transaction history item. It colours the amount by display
 * type, rewrites the formatted amount with comma decimals and a typographic minus, and shows
 * subject and text on one or two lines depending on which are present. The row's views are bound
 * by ButterKnife in the constructor.
 */
package ru.wz.android.finances.adapters;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.wz.android.R;
import ru.wz.android.data.finances.models.TransactionHistoryItem;
import ru.wz.android.utils.DateUtils;

public class FeedViewHolder extends RecyclerView.ViewHolder {

    public static final String BUFFER_TO = "в буфер";
    public static final String BUFFER_FROM = "из буфера";

    @BindView(R.id.item_finance_feed_amount)
    TextView amountTxt;

    @BindView(R.id.item_finance_feed_subject)
    TextView subjectTxt;

    @BindView(R.id.item_finance_feed_text)
    TextView textTxt;

    @BindView(R.id.item_finance_feed_date)
    TextView dateTxt;

    public FeedViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(final TransactionHistoryItem item){
        float amount = item.getAmount();
        // An item with no display type is shown in black.
        if(item.getDisplayType() != null) {
            switch (item.getDisplayType()){
                case BONUS:   amountTxt.setTextColor(itemView.getResources().getColor(R.color.primary_dark));  break;
                case MONEY_OUTCOME:   amountTxt.setTextColor(itemView.getResources().getColor(R.color.red));  break;
                case BUFFER: amountTxt.setTextColor(itemView.getResources().getColor(R.color.black));   break;
                case MONEY_INCOME:    amountTxt.setTextColor(itemView.getResources().getColor(R.color.accent)); break;
            }
        }else{
            amountTxt.setTextColor(itemView.getResources().getColor(R.color.black));
        }
        String amountFormatted = itemView.getResources().getString(R.string.finances_feed_amount, amount);
        // Every dot becomes a comma, so a formatted "-12.50" turns into "-12,50".
        amountFormatted = amountFormatted.replace(".", ",");
        // show the leading minus as a typographic minus sign
        amountFormatted = amountFormatted.replaceFirst("-", "&#8722;");
        // Html.fromHtml turns the inserted entity into the minus character; only the first hyphen
        // is replaced.
        amountTxt.setText(Html.fromHtml(amountFormatted));
        // With no subject, the text moves up into the subject line and the second line is hidden.
        if(TextUtils.isEmpty(item.getSubject())){
            subjectTxt.setText(item.getText());
            textTxt.setVisibility(View.GONE);
        }else{
            subjectTxt.setText(item.getSubject());
            // The text line's visibility is set in both branches because a recycled holder may
            // still carry the state of a previous item.
            if(TextUtils.isEmpty(item.getText())){
                textTxt.setVisibility(View.GONE);
            }else{
                textTxt.setText(item.getText());
                textTxt.setVisibility(View.VISIBLE);
            }
        }
        dateTxt.setText(DateUtils.financesFeedDate(item.getDate(), dateTxt.getResources()));
    }
}
