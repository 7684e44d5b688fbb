/*
 * Opens a material bottom sheet dialog fully expanded instead of at its default peek height.
 */
package ru.wz.android.views;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import ru.wz.android.R;

public class ExpandedBottomSheetDialog extends BottomSheetDialog {
    public ExpandedBottomSheetDialog(@NonNull Context context) {
        super(context);
    }

    protected ExpandedBottomSheetDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public ExpandedBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void show() {
        super.show();
        final View view = findViewById(R.id.design_bottom_sheet);
        if (view != null)
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BottomSheetBehavior<View> bs = BottomSheetBehavior.from(view);
                    bs.setState(BottomSheetBehavior.STATE_EXPANDED);
                    bs.setPeekHeight(view.getMeasuredHeight());
                }
            }, 100);
    }
}
