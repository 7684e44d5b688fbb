/*
 * Shows a cancelable alert dialog whose title and message come from string resources, with one OK
 * button that closes it. Instances come from newInstance, and TAG is a constant string available
 * as the fragment tag.
 */
package ru.wz.android.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import ru.wz.android.R;

public class ZenDescriptionDialog extends DialogFragment {

    public final static String TAG = "ZenDescriptionDialog";

    public static ZenDescriptionDialog newInstance(){
        return new ZenDescriptionDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.dialog_ok,new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Calls the DialogFragment's dismiss, so the hosting fragment is removed
                        // along with the dialog.
                        dismiss();
                    }
                })
                .setTitle(R.string.zen_dialog_title)
                .setMessage(R.string.zen_dialog_text)
                .setCancelable(true)
                .create();
    }
}
