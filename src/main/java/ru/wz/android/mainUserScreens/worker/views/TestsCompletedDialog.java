/*
 * Dialog telling the worker the tests were passed, closed by its button or by cancelling.
 * onCreateDialog builds an AlertDialog around the inflated layout, and onResume sizes its window
 * to a share of the screen width.
 */
package ru.wz.android.mainUserScreens.worker.views;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import ru.wz.android.R;

/*
    Диалог об успешном прохождении тестов
 */
public class TestsCompletedDialog extends DialogFragment {

    public static final String TAG = "TestsCompletedDialog";

    private static final float WIDTH_PERCENT = 0.85f;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dia_tests_completed, null);
        ButterKnife.bind(view);

        view.findViewById(R.id.dia_tests_completed_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getDialog returns the AlertDialog built below, because the result of
                // onCreateDialog becomes the fragment's dialog.
                getDialog().dismiss();
            }
        });

        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(view)
                .setCancelable(true)
                .create();
        return dialog;
    }

    @Override
    public void onResume() {
        // Ширина окна диалога — доля ширины экрана, высота по содержимому
        int width = (int) (getResources().getDisplayMetrics().widthPixels * WIDTH_PERCENT);
        // The int cast truncates. On a 1080 px wide screen 1080 × 0.85 gives 918 px, and on a 1000
        // px screen it gives 850 px. The dialog already exists here because onCreateDialog ran
        // before onResume.
        getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        super.onResume();
    }
}
