/*
 * Connects the role-selection dialog's two clickable views to its employerClicked and
 * workerClicked handlers. The constructor looks up both views in the given source and installs
 * debouncing click listeners on them. It keeps the views so that unbind can detach the listeners
 * later. unbind may run only once: it clears the target and both listeners, and a second call
 * throws IllegalStateException.
 */
package ru.wz.android.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;

public class SelectUserRoleDialog_ViewBinding implements Unbinder {
    private SelectUserRoleDialog target;

    private View employerView;

    private View workerView;

    public SelectUserRoleDialog_ViewBinding(final SelectUserRoleDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, and the description string
        // names the bound method in that error.
        view = Utils.findRequiredView(source, R.id.dia_select_user_role_employer, "method 'employerClicked'");
        employerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.employerClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.dia_select_user_role_worker, "method 'workerClicked'");
        workerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.workerClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // The target field doubles as the bound flag, since it becomes null after the first
        // unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        employerView.setOnClickListener(null);
        employerView = null;
        workerView.setOnClickListener(null);
        workerView = null;
    }
}
