/*
 * Holds a formatted date label and its text gravity, and shows it inside a message row's header
 * area. createView inflates the header layout. bindView finds the header root inside the given
 * view, makes it visible and fills in the text, and unbindView hides that root again.
 */
package ru.wz.android.chat.adapters;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ru.wz.android.R;

/**
 * Заголовок сообщения с указанием даты
 */
public class HeaderDate {

    private View headerView;
    private String date;
    private int gravity;

    public HeaderDate(String date) {
        this.date = date;
        // Left is the default, so setGravity is needed only for other alignments.
        this.gravity = Gravity.LEFT;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public String getDate() {
        return date;
    }

    public static View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.item_chat_mess_header_date, parent, false);
    }

    /**
     * The given view must contain the header root and text ids. The root found is kept for
     * getView, which returns null until the first bind.
     */
    public void bindView(@NonNull View parent) {
        headerView = parent.findViewById(R.id.it_chat_message_header_date_root);
        headerView.setVisibility(View.VISIBLE);
        TextView dateTv = headerView.findViewById(R.id.it_chat_message_header_date_text);
        dateTv.setText(date);
        dateTv.setGravity(gravity);
    }

    public static void unbindView(@NonNull View parent) {
        parent.findViewById(R.id.it_chat_message_header_date_root).setVisibility(View.GONE);
    }

    public View getView() {
        return headerView;
    }
}
