/*
 * Shows the vacancy description page: an EditText for the responsibilities text, an attach button
 * and a list of attached files. Text edits go to the presenter, which stores them and echoes the
 * value back through updateDescription; the orderUpdatedByMyself flag lets the fragment ignore
 * that echo while still applying changes made elsewhere. The files list adapter is created on the
 * first updateFilesList call and released in onDestroyView.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectDescription;

import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import java.util.List;

import ru.wz.android.R;
import ru.wz.android.analytics.AnalyticBus;
import ru.wz.android.analytics.SimpleAnalyticsEvent;
import ru.wz.android.app.WZApplication;
import ru.wz.android.models.File;
import ru.wz.android.models.vacancies.VacancyEditing;
import ru.wz.android.mvp.annotations.Presenter;
import ru.wz.android.orders.abstactAttachedFilesAdapter.AttachedFileDecoration;
import ru.wz.android.vacancies.createVacancy.pages.AbstractPageFragment;
import ru.wz.android.vacancies.createVacancy.pages.selectDescription.adapters.CreateVacancyAttachedFilesAdapter;
import ru.wz.android.vacancies.createVacancy.pages.selectDescription.interfaces.ISelectDescriptionPresenter;
import ru.wz.android.vacancies.createVacancy.pages.selectDescription.interfaces.ISelectDescriptionView;

@Presenter(SelectDescriptionPresenter.class)
public class SelectDescriptionFragment extends AbstractPageFragment<ISelectDescriptionPresenter> implements ISelectDescriptionView {
    private static final String TAG = SelectDescriptionFragment.class.getSimpleName();

    @BindView(R.id.frag_cv_sel_description_edit)
    EditText etDescription;
    @BindView(R.id.frag_cv_sel_description_attach) View attachButton;
    @BindView(R.id.frag_cv_sel_description_files_recycler) RecyclerView filesRecycler;

    /**
     * Set just before each own edit is forwarded, and cleared by the next updateDescription call,
     * which it causes to return without touching the text.
     */
    private boolean orderUpdatedByMyself = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_create_vacancy_select_description;
    }

    @Override
    public String getTitle() {
        return WZApplication.getAppContext().getResources().getString(R.string.vacancy_create_description_title);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        // Child views are returned to the recycled pool when the RecyclerView is detached from the
        // window.
        layoutManager.setRecycleChildrenOnDetach(true);
        filesRecycler.setLayoutManager(layoutManager);
        filesRecycler.setNestedScrollingEnabled(false);
        filesRecycler.addItemDecoration(new AttachedFileDecoration());
    }

    @Override
    public void onDestroyView() {
        // Dropping the adapter here means a recreated view starts without one, and updateFilesList
        // then builds a fresh adapter for it.
        filesRecycler.setAdapter(null);
        super.onDestroyView();
    }

    @OnTextChanged(value = R.id.frag_cv_sel_description_edit, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void descriptionChanged(Editable editable) {
        orderUpdatedByMyself = true;
        presenter.setDescription(editable.toString());
    }

    @OnEditorAction(R.id.frag_cv_sel_description_edit)
    boolean onDescriptionAction(int id) {
        // Only the Next IME action finishes editing; returning false for other actions leaves them
        // to the system.
        if (id == EditorInfo.IME_ACTION_NEXT) {
            presenter.editingDone();
            return true;
        }
        return false;
    }

    @OnClick(R.id.frag_cv_sel_description_attach)
    void clickAttach() {
        presenter.attachFile();
    }

    @Override
    public void updateDescription(String description) {
        // Typing "ab" calls descriptionChanged, which sets the flag and calls
        // presenter.setDescription("ab"), which calls this method synchronously; the flag is
        // consumed here and the text and cursor stay as typed. If the presenter has no vacancy yet
        // it makes no callback, so the flag stays set until the next call, which it then skips.
        if (orderUpdatedByMyself) {
            orderUpdatedByMyself = false;
            return;
        }
        // Text is replaced only when it differs; setText fires the TextWatcher, which sets the
        // flag and sends the same value to the presenter, whose echo is then skipped.
        if (!etDescription.getText().toString().equals(description)) {
            etDescription.setText(description);
            if (etDescription.hasFocus()) {
                // setText puts the cursor at the start, so in a focused field it is moved back to
                // the end of the new text.
                etDescription.setSelection(description.length());
            }
        }
    }

    @Override
    public void updateFilesList(List<File> fileList, VacancyEditing vacancy) {
        Log.v(TAG, "Show "+fileList.size()+" attached files");
        // The cast holds because this method is the only place here that sets an adapter.
        CreateVacancyAttachedFilesAdapter adapter = (CreateVacancyAttachedFilesAdapter)filesRecycler.getAdapter();
        if (adapter == null) {
            adapter = new CreateVacancyAttachedFilesAdapter(fileList, presenter, vacancy);
            filesRecycler.setAdapter(adapter);
        } else {
            adapter.updateList(fileList);
        }
    }

    @Override
    public void showAttachButton() {
        attachButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAttachButton() {
        attachButton.setVisibility(View.GONE);
    }

    /**
     * Fragment visibility change event handler
     * @param isVisibleToUser is fragment visible
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Analytics are posted only when the page becomes visible while the fragment is resumed.
        if (isVisibleToUser && isResumed()) {
            AnalyticBus.post(new SimpleAnalyticsEvent("create_vacancy", "vacancy_responsibilities"));
        }
    }
}
