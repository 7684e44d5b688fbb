/*
 * Carries out navigation for the candidates-chats screen: closing the hosting activity, opening
 * confirm dialogs for accepting or declining a candidate, and opening a worker's profile. Every
 * method gets the context from the MVP view passed to the constructor and casts it to an activity
 * type. The three dialog methods differ only in which ConfirmCandidateDialog factory they use.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import ru.wz.android.models.candidate.Candidate;
import ru.wz.android.mvp.BaseRequestControlNavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.orders.order.pages.candidates.ConfirmCandidateDialog;
import ru.wz.android.orders.order.pages.candidates.candidatesChats.interfaces.ICandidatesChatsNavigator;
import ru.wz.android.userinfo.worker.WorkerInfoActivity;
import ru.wz.android.utils.CommonUtils;

public class CandidatesChatsNavigator extends BaseRequestControlNavigator implements
    ICandidatesChatsNavigator {

  public CandidatesChatsNavigator(IView view) {
    super(view);
  }

  /**
   * Casts the view's context to Activity, so it throws ClassCastException if that context is not
   * an activity.
   */
  @Override
  public void finish() {
    ((Activity)CommonUtils.getContextFromMVPView(view)).finish();
  }

  /**
   * All three dialogs are shown under the same tag, so the fragment manager cannot tell them apart
   * by tag.
   */
  @Override
  public void showAcceptCandidateDialog(Candidate candidate, String reward) {
    FragmentManager fm = ((AppCompatActivity) CommonUtils.getContextFromMVPView(
        view)).getSupportFragmentManager();
    ConfirmCandidateDialog dialog = ConfirmCandidateDialog.newInstanceAccept(candidate, reward);
    dialog.show(fm, ConfirmCandidateDialog.TAG);
  }

  @Override
  public void showDeclineCandidateDialog(Candidate candidate, String reward) {
    FragmentManager fm = ((AppCompatActivity) CommonUtils.getContextFromMVPView(
        view)).getSupportFragmentManager();
    ConfirmCandidateDialog dialog = ConfirmCandidateDialog.newInstanceDecline(candidate, reward);
    dialog.show(fm, ConfirmCandidateDialog.TAG);
  }

  @Override
  public void showDeclinePersonalDialog(Candidate candidate, String reward) {
    FragmentManager fm = ((AppCompatActivity) CommonUtils.getContextFromMVPView(
        view)).getSupportFragmentManager();
    // Same as the decline dialog above except for the personal-decline factory.
    ConfirmCandidateDialog dialog =
        ConfirmCandidateDialog.newInstanceDeclinePersonal(candidate, reward);
    dialog.show(fm, ConfirmCandidateDialog.TAG);
  }

  @Override
  public void gotoCandidateInfo(int accountId) {

    // Unlike the dialog methods, this one returns silently when no context is available instead of
    // failing.
    AppCompatActivity activity = (AppCompatActivity) CommonUtils.getContextFromMVPView(view);
    if (activity != null) {
      WorkerInfoActivity.Companion.start(activity, accountId);
    }
  }
}
