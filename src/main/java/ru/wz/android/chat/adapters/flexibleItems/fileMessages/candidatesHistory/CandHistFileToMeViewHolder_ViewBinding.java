/*
 * Attaches and detaches the sender name view of CandHistFileToMeViewHolder. The parent binding
 * handles the row's other views first in the constructor and last in unbind, so this field is set
 * after them and cleared before them.
 */
package ru.wz.android.chat.adapters.flexibleItems.fileMessages.candidatesHistory;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.fileMessages.FileToMeViewHolder_ViewBinding;

public class CandHistFileToMeViewHolder_ViewBinding extends FileToMeViewHolder_ViewBinding {
    private CandHistFileToMeViewHolder target;

    public CandHistFileToMeViewHolder_ViewBinding(CandHistFileToMeViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the layout has no TextView with this id.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.it_chat_message_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        CandHistFileToMeViewHolder target = this.target;
        // Rejects a second unbind, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;

        super.unbind();
    }
}
