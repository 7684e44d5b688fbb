/*
 * Holds one NameValueView row and writes a pair's resource id as the name and its string as the
 * value. It forces both texts to the subheader size.
 */
package ru.wz.android.finances.adapters;

import android.util.Pair;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.wz.android.R;
import ru.wz.android.views.NameValueView;

public class StatisticViewHolder extends RecyclerView.ViewHolder {

    NameValueView view;

    public StatisticViewHolder(View itemView) {
        super(itemView);
        // The cast fails for any other view; StatisticAdapter always supplies a NameValueView.
        this.view = (NameValueView) itemView;
    }

    public void bindValue(Pair<Integer, String> nameValuePair){
        view.setName(nameValuePair.first);
        view.setValue(nameValuePair.second);
        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
        // a second time.
        float textSize = view.getResources().getDimension(R.dimen.subheader_text_size);
        view.getTvName().setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        view.getTvValue().setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

}
