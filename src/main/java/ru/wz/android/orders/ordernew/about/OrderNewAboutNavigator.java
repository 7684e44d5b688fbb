/*
 * Turns navigation requests from the order-about screen into Android screen starts. It keeps the
 * screen's IView through BaseNavigator and reaches Android in two ways. Some methods treat the
 * view as a Fragment and start screens from its host activity. Others take getContext() and cast
 * it to AppCompatActivity or IOrderNewView as needed, so those casts must hold for the methods
 * that use them. The create-order starter is built once in the constructor from getContext(), so a
 * context must be available by then.
 */
package ru.wz.android.orders.ordernew.about;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import ru.wz.android.finances.cardAttach.CardAttachActivity;
import ru.wz.android.mainUserScreens.worker.tests.logicTests.LogicTestsActivity;
import ru.wz.android.mainUserScreens.worker.tests.rules.RulesActivity;
import ru.wz.android.mainUserScreens.worker.views.ResponsibilityTestBottomSheet;
import ru.wz.android.models.ResponsibilityQuestion;
import ru.wz.android.models.interfaces.IFileInfo;
import ru.wz.android.mvp.BaseNavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.orders.controlOrder.OrderControlAction;
import ru.wz.android.orders.controlOrder.approve.ApproveActivity;
import ru.wz.android.orders.controlOrder.arbitrage.ArbitrageActivity;
import ru.wz.android.orders.controlOrder.completion.CompletionActivity;
import ru.wz.android.orders.controlOrder.negotiation.NegotiationActivity;
import ru.wz.android.orders.ordernew.about.interfaces.IOrderNewAboutNavigator;
import ru.wz.android.orders.ordernew.interfaces.IOrderNewView;
import ru.wz.android.profile.ProfileActivity;
import ru.wz.android.profile.phoneConfirm.PhoneConfirmActivity;
import ru.wz.android.shared.starters.CreateOrderStarter;
import ru.wz.android.userinfo.employer.EmployerInfoActivity;
import ru.wz.android.utils.FileUtils;

public class OrderNewAboutNavigator extends BaseNavigator implements IOrderNewAboutNavigator {

  /**
   * Built once from the constructor's context and reused by gotoEdit.
   */
  private CreateOrderStarter createOrderStarter;

  public OrderNewAboutNavigator(IView view) {
    super(view);
    createOrderStarter = new CreateOrderStarter(getContext());
  }

  /**
   * Casts without checking, unlike gotoEdit, which checks the context type first.
   */
  @Override
  public void finish() {
      ((AppCompatActivity) getContext()).finish();
  }

  /**
   * The fake chat is shown by the hosting screen, so the context must implement IOrderNewView.
   */
  @Override
  public void showFakeChat(int orderId) {
    ((IOrderNewView) getContext()).showFakeChat(orderId);
  }

  @Override
  public void gotoEmployerInfo(int employerId) {
    // Starts from the fragment's host activity; getActivity() is null while the fragment is
    // detached.
    EmployerInfoActivity.Companion.start(((Fragment) view).getActivity(), employerId);
  }

  @Override
  public void gotoNegotiation(int orderId, OrderControlAction targetAction) {
    NegotiationActivity.Companion.start(((Fragment) view).getActivity(), orderId, targetAction, null);
  }

  @Override
  public void gotoArbitrage(int orderId, OrderControlAction targetAction) {
    ArbitrageActivity.Companion.start(((Fragment) view).getActivity(), orderId);
  }

  @Override
  public void gotoApprove(int orderId, OrderControlAction targetAction) {
    ApproveActivity.Companion.start(((Fragment) view).getActivity(), orderId, null);
  }

  @Override
  public void gotoCompletion(int orderId, OrderControlAction targetAction) {
    CompletionActivity.Companion.start(((Fragment) view).getActivity(), orderId, targetAction);
  }

  /**
   * Opens the create-order flow for this order and status, then closes the current screen when it
   * is an AppCompatActivity. Otherwise it leaves the current screen open.
   */
  @Override
  public void gotoEdit(int orderId, int status, boolean summary_new) {
    createOrderStarter.start(orderId, status);
    Context context = getContext();
    if (context instanceof AppCompatActivity) {
      ((AppCompatActivity) context).finish();
    }
  }

  /**
   * The two rules methods differ only in the int passed to RulesActivity.start.
   */
  @Override
  public void showRulesRead() {
    RulesActivity.start(getContext(), 0);
  }

  @Override
  public void showRulesTest() {
    RulesActivity.start(getContext(), 2);
  }

  @Override
  public void showResponsibilityAgreement(ArrayList<ResponsibilityQuestion> questions) {
    // The manager is null while the fragment is not attached, and in that case nothing is shown.
    final FragmentManager supportFragmentManager = ((Fragment) view).getFragmentManager();
    if (supportFragmentManager != null) {
      // showNow commits the dialog transaction at once rather than queueing it; TAG lets the sheet
      // be found again by tag.
      ResponsibilityTestBottomSheet.newInstance(questions).showNow(supportFragmentManager, ResponsibilityTestBottomSheet.TAG);
    }
  }

  @Override
  public void showLogicTests() {
    LogicTestsActivity.start((AppCompatActivity) getContext());
  }

  @Override
  public void gotoProfile(int userId) {
    ProfileActivity.Companion.start(getContext(), userId);
  }

  @Override
  public void openFile(IFileInfo fileInfo) {
    // Opening is delegated to FileUtils together with the view.
    FileUtils.openFile(fileInfo, view);
  }

  @Override
  public void goToPhoneConfirm() {
    PhoneConfirmActivity.Companion.start(getContext());
  }

  @Override
  public void gotoCardAttach() {
    // Builds an explicit Intent from the context rather than going through a start helper like the
    // other screens.
    getContext().startActivity(new Intent(getContext(), CardAttachActivity.class));
  }

}
