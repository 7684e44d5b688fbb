/*
 * Shows a non-cancellable alert whose message comes from the fragment arguments and whose single
 * button posts an UnsupportedFeatureDialogEvent with GO_TO_MARKET on the event bus. Create it
 * through newInstance, which stores the text in the argument Bundle; onCreateDialog reads it back
 * from there when the dialog is built or rebuilt.
 */
package ru.wz.android.popups.unsupportedFeature;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import ru.wz.android.R;
import ru.wz.android.popups.unsupportedFeature.events.UnsupportedFeatureDialogEvent;
import ru.wz.android.utils.EBusUtil;

public class UnsupportedFeatureDialog extends DialogFragment {

    private static final String ARG_TEXT = "arg_text";

    public static final String TAG = "UnsupportedFeatureDialog";

    public static UnsupportedFeatureDialog newInstance(final String text) {
        UnsupportedFeatureDialog d = new UnsupportedFeatureDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        d.setArguments(args);
        return d;
    }

    /**
     * The framework recreates fragments through this empty public constructor, so state travels
     * only through the arguments.
     */
    public UnsupportedFeatureDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // getActivity() must be non-null, so the dialog can only be built while the fragment is
        // attached.
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View v = inflater.inflate(R.layout.dia_unsupported_feature, null);

        ButterKnife.bind(v);

        TextView tv = v.findViewById(R.id.dia_unspported_feature_text);
        // getArguments() is null when the fragment was made with the plain constructor instead of
        // newInstance, and this line would then throw.
        tv.setText(getArguments().getString(ARG_TEXT));

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.update_button, (dialog, which) -> {
                    // The AlertDialog dismisses itself after a button click, so the event is
                    // posted once and the dialog closes.
                    EBusUtil.post(new UnsupportedFeatureDialogEvent(UnsupportedFeatureDialogEvent.GO_TO_MARKET));
                })
                .setView(v)
                .setTitle(R.string.update_dialog_title)
                .setCancelable(false)
                .create();

        // The fragment's own flag also governs its dialog, so neither back press nor an outside
        // touch dismisses it; the button is the only way out.
        setCancelable(false);
        return alertDialog;
    }
}
