/*
 * Looks up the avatar view by id in the holder's item view, after the base binding has wired the
 * shared text-message views, and clears it again on unbind.
 */
package ru.wz.android.chat.adapters.flexibleItems.textMessages.candidatesHistory;

import android.view.View;

import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.textMessages.AbstractTextMessageViewHolder_ViewBinding;
import ru.wz.android.views.AvatarView;

public class CandHistTextToMeViewHolder_ViewBinding extends AbstractTextMessageViewHolder_ViewBinding{
    private CandHistTextToMeViewHolder target;

    public CandHistTextToMeViewHolder_ViewBinding(CandHistTextToMeViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.avatarView = Utils.findRequiredViewAsType(
                source, R.id.it_chat_message_avatar, "field 'avatarView'", AvatarView.class);
    }

    @Override
    public void unbind() {
        CandHistTextToMeViewHolder target = this.target;
        // A second unbind throws because target is nulled on the first one, so each binding can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatarView = null;
        super.unbind();
    }
}
