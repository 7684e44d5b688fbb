/*
 * Connects the sender name and avatar views of CandHistAudioToMeViewHolder to the inflated row and
 * releases them again. The constructor lets the parent binding attach the audio views before it
 * looks up these two views by id, and unbind clears them before delegating upward.
 */
package ru.wz.android.chat.adapters.flexibleItems.audioMessages.candidatesHistory;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.audioMessages.AbstractAudioMessageViewHolder_ViewBinding;
import ru.wz.android.views.AvatarView;

public class CandHistAudioToMeViewHolder_ViewBinding extends AbstractAudioMessageViewHolder_ViewBinding {
    private CandHistAudioToMeViewHolder target;

    public CandHistAudioToMeViewHolder_ViewBinding(CandHistAudioToMeViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the layout lacks this id or the view has a different
        // type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.it_chat_message_name, "field 'tvName'", TextView.class);
        target.avatarView = Utils.findRequiredViewAsType(source, R.id.it_chat_message_avatar, "field 'avatarView'", AvatarView.class);
    }

    @Override
    public void unbind() {
        CandHistAudioToMeViewHolder target = this.target;
        // A second unbind call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.avatarView = null;

        super.unbind();
    }
}
