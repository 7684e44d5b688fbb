/*
 * Binds the cancel and share buttons from a PromocodeToFriendDialog layout into the dialog's
 * fields, and nulls those fields again on unbind.
 */
package ru.wz.android.popups.promocodeToFriend;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class PromocodeToFriendDialog_ViewBinding implements Unbinder {
    private PromocodeToFriendDialog target;

    public PromocodeToFriendDialog_ViewBinding(PromocodeToFriendDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source has no view with this id or the view is not a
        // Button; the quoted field name goes into that error message.
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.bottomsheet_btn_cancel, "field 'btnCancel'", Button.class);
        target.btnShare = Utils.findRequiredViewAsType(source, R.id.bottomsheet_btn_share, "field 'btnShare'", Button.class);
    }

    @Override
    public void unbind() {
        PromocodeToFriendDialog target = this.target;
        // A second unbind throws because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCancel = null;
        target.btnShare = null;
    }
}
