/*
 * Bottom sheet that hosts ResponsibilityTestFragment with a list of questions given at creation.
 * newInstance stores the questions in the arguments bundle. onCreateView reads them back and
 * places the test fragment in the sheet's container. The sheet dismisses itself when a
 * ResponsibilityAgreementBottomSheetCloseEvent arrives over the event bus.
 */
package ru.wz.android.mainUserScreens.worker.views;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.ResponsibilityTestFragment;
import ru.wz.android.mainUserScreens.worker.views.responsibilityAgreement.event.ResponsibilityAgreementBottomSheetCloseEvent;
import ru.wz.android.models.ResponsibilityQuestion;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.views.ExpandedBottomSheetDialog;

public class ResponsibilityTestBottomSheet extends BottomSheetDialogFragment {

    public static final String TAG = "ResponsibilityTestBottomSheet";
    private static final String ARG_RESP_QUESTION = "ARG_RESP_QUESTION";

    private ArrayList<ResponsibilityQuestion> questions;

    public static ResponsibilityTestBottomSheet newInstance(ArrayList<ResponsibilityQuestion> data) {
        ResponsibilityTestBottomSheet fragment = new ResponsibilityTestBottomSheet();
        // The sheet is not cancelable, so back press and outside taps don't close it, and in this
        // code it is dismissed through closeEvent.
        fragment.setCancelable(false);
        Bundle args = new Bundle();
        // The list is kept in arguments, not only in a field, so it is restored when the fragment
        // is recreated. Every ResponsibilityQuestion in it must therefore be serializable.
        args.putSerializable(ARG_RESP_QUESTION, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Replaces the default bottom sheet dialog with ExpandedBottomSheetDialog, using this
        // fragment's theme.
        return new ExpandedBottomSheetDialog(getActivity(), getTheme());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_responsibility_agreement_bottomsheet, container);
        ButterKnife.bind(this, view);

        // The list is read back from the bundle written in newInstance. The unchecked cast relies
        // on newInstance having stored an ArrayList under this key.
        questions = (ArrayList<ResponsibilityQuestion>) getArguments().getSerializable(ARG_RESP_QUESTION);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // replace with a class-name tag swaps in a fresh test fragment on a repeated call instead
        // of stacking a second one in the container.
        transaction.replace(R.id.frag_responsibility_agreement_container, ResponsibilityTestFragment.newInstance(questions), ResponsibilityTestFragment.class.getName());
        transaction.commit();

        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeEvent(ResponsibilityAgreementBottomSheetCloseEvent event) {
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The sheet is registered only while resumed, so the close event is received only between
        // onResume and onPause.
        EBusUtil.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EBusUtil.unregister(this);
    }
}
