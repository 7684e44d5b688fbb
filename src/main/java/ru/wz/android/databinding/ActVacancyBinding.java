/*
 * Binds the vacancy screen's layout to typed references for eighteen child views plus the included
 * toolbar's ToolbarBinding. inflate builds the act_vacancy tree and passes its root to bind, which
 * looks the children up one by one under the LinearLayout root and stops at the first one that is
 * absent, reporting it by resource name. Only a fully resolved set reaches the private
 * constructor, so every public field of a returned binding is non-null and fixed for the binding's
 * lifetime. getRoot exposes the same root view that bind received.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.views.NameValueVerticalView;
import ru.wz.android.views.NameValueView;

public final class ActVacancyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button vacancyComplainButton;

  /**
   * findChildViewById is generic, so each assignment in bind casts to the field's declared type; a
   * layout element of another class fails with ClassCastException at that lookup rather than with
   * the missing-view error.
   */
  @NonNull
  public final NameValueVerticalView vacancyConditionsView;

  @NonNull
  public final Button vacancyDeleteBtn;

  @NonNull
  public final Button vacancyEditBtn;

  @NonNull
  public final NameValueView vacancyEmailView;

  @NonNull
  public final NameValueVerticalView vacancyEmployerInfoView;

  @NonNull
  public final LinearLayout vacancyFilesDividerView;

  @NonNull
  public final RecyclerView vacancyFilesRecyclerView;

  @NonNull
  public final TextView vacancyHeaderTV;

  @NonNull
  public final ImageView vacancyIcoIV;

  @NonNull
  public final NameValueVerticalView vacancyMainResponsibilitiesView;

  @NonNull
  public final NameValueVerticalView vacancyNotesView;

  @NonNull
  public final NameValueView vacancyPhoneView;

  @NonNull
  public final NameValueView vacancyPlaceOfWorkView;

  @NonNull
  public final FrameLayout vacancyProgressLayout;

  @NonNull
  public final NameValueVerticalView vacancyRequirementsView;

  @NonNull
  public final ScrollView vacancyScrollView;

  @NonNull
  public final NameValueView vacancySkypeView;

  /**
   * The included toolbar is held as its own binding, so its inner views are reached through this
   * field, not through findViewById on the root.
   */
  @NonNull
  public final ToolbarBinding vacancyToolbar;

  /**
   * Stores the references exactly as bind found them with no checks of its own; it relies on bind
   * having rejected every null before calling it.
   */
  private ActVacancyBinding(@NonNull LinearLayout rootView,
      @NonNull Button vacancyComplainButton, @NonNull NameValueVerticalView vacancyConditionsView,
      @NonNull Button vacancyDeleteBtn, @NonNull Button vacancyEditBtn,
      @NonNull NameValueView vacancyEmailView, @NonNull NameValueVerticalView vacancyEmployerInfoView,
      @NonNull LinearLayout vacancyFilesDividerView, @NonNull RecyclerView vacancyFilesRecyclerView,
      @NonNull TextView vacancyHeaderTV, @NonNull ImageView vacancyIcoIV,
      @NonNull NameValueVerticalView vacancyMainResponsibilitiesView,
      @NonNull NameValueVerticalView vacancyNotesView, @NonNull NameValueView vacancyPhoneView,
      @NonNull NameValueView vacancyPlaceOfWorkView, @NonNull FrameLayout vacancyProgressLayout,
      @NonNull NameValueVerticalView vacancyRequirementsView,
      @NonNull ScrollView vacancyScrollView, @NonNull NameValueView vacancySkypeView,
      @NonNull ToolbarBinding vacancyToolbar) {
    this.rootView = rootView;
    this.vacancyComplainButton = vacancyComplainButton;
    this.vacancyConditionsView = vacancyConditionsView;
    this.vacancyDeleteBtn = vacancyDeleteBtn;
    this.vacancyEditBtn = vacancyEditBtn;
    this.vacancyEmailView = vacancyEmailView;
    this.vacancyEmployerInfoView = vacancyEmployerInfoView;
    this.vacancyFilesDividerView = vacancyFilesDividerView;
    this.vacancyFilesRecyclerView = vacancyFilesRecyclerView;
    this.vacancyHeaderTV = vacancyHeaderTV;
    this.vacancyIcoIV = vacancyIcoIV;
    this.vacancyMainResponsibilitiesView = vacancyMainResponsibilitiesView;
    this.vacancyNotesView = vacancyNotesView;
    this.vacancyPhoneView = vacancyPhoneView;
    this.vacancyPlaceOfWorkView = vacancyPlaceOfWorkView;
    this.vacancyProgressLayout = vacancyProgressLayout;
    this.vacancyRequirementsView = vacancyRequirementsView;
    this.vacancyScrollView = vacancyScrollView;
    this.vacancySkypeView = vacancySkypeView;
    this.vacancyToolbar = vacancyToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVacancyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVacancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment is always false here and done by
    // the addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.act_vacancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVacancyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id before searching, so a break leaves id at the first view not found in
    // this order; with the complain button and conditions view present but the delete button
    // absent, id ends as R.id.vacancyDeleteBtn and the remaining sixteen lookups are skipped.
    missingId: {
      id = R.id.vacancyComplainButton;
      Button vacancyComplainButton = ViewBindings.findChildViewById(rootView, id);
      if (vacancyComplainButton == null) {
        break missingId;
      }

      id = R.id.vacancyConditionsView;
      NameValueVerticalView vacancyConditionsView = ViewBindings.findChildViewById(rootView, id);
      if (vacancyConditionsView == null) {
        break missingId;
      }

      id = R.id.vacancyDeleteBtn;
      Button vacancyDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (vacancyDeleteBtn == null) {
        break missingId;
      }

      id = R.id.vacancyEditBtn;
      Button vacancyEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (vacancyEditBtn == null) {
        break missingId;
      }

      id = R.id.vacancyEmailView;
      NameValueView vacancyEmailView = ViewBindings.findChildViewById(rootView, id);
      if (vacancyEmailView == null) {
        break missingId;
      }

      id = R.id.vacancyEmployerInfoView;
      NameValueVerticalView vacancyEmployerInfoView = ViewBindings.findChildViewById(rootView, id);
      if (vacancyEmployerInfoView == null) {
        break missingId;
      }

      id = R.id.vacancyFilesDividerView;
      LinearLayout vacancyFilesDividerView = ViewBindings.findChildViewById(rootView, id);
      if (vacancyFilesDividerView == null) {
        break missingId;
      }

      id = R.id.vacancyFilesRecyclerView;
      RecyclerView vacancyFilesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vacancyFilesRecyclerView == null) {
        break missingId;
      }

      id = R.id.vacancyHeaderTV;
      TextView vacancyHeaderTV = ViewBindings.findChildViewById(rootView, id);
      if (vacancyHeaderTV == null) {
        break missingId;
      }

      id = R.id.vacancyIcoIV;
      ImageView vacancyIcoIV = ViewBindings.findChildViewById(rootView, id);
      if (vacancyIcoIV == null) {
        break missingId;
      }

      id = R.id.vacancyMainResponsibilitiesView;
      NameValueVerticalView vacancyMainResponsibilitiesView = ViewBindings.findChildViewById(rootView, id);
      if (vacancyMainResponsibilitiesView == null) {
        break missingId;
      }

      id = R.id.vacancyNotesView;
      NameValueVerticalView vacancyNotesView = ViewBindings.findChildViewById(rootView, id);
      if (vacancyNotesView == null) {
        break missingId;
      }

      id = R.id.vacancyPhoneView;
      NameValueView vacancyPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (vacancyPhoneView == null) {
        break missingId;
      }

      id = R.id.vacancyPlaceOfWorkView;
      NameValueView vacancyPlaceOfWorkView = ViewBindings.findChildViewById(rootView, id);
      if (vacancyPlaceOfWorkView == null) {
        break missingId;
      }

      id = R.id.vacancyProgressLayout;
      FrameLayout vacancyProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (vacancyProgressLayout == null) {
        break missingId;
      }

      id = R.id.vacancyRequirementsView;
      NameValueVerticalView vacancyRequirementsView = ViewBindings.findChildViewById(rootView, id);
      if (vacancyRequirementsView == null) {
        break missingId;
      }

      id = R.id.vacancyScrollView;
      ScrollView vacancyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (vacancyScrollView == null) {
        break missingId;
      }

      id = R.id.vacancySkypeView;
      NameValueView vacancySkypeView = ViewBindings.findChildViewById(rootView, id);
      if (vacancySkypeView == null) {
        break missingId;
      }

      // The toolbar is the last lookup, so it is only checked once all eighteen plain views were
      // found.
      id = R.id.vacancyToolbar;
      View vacancyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vacancyToolbar == null) {
        break missingId;
      }
      // The include is fetched as a plain View and wrapped by ToolbarBinding.bind, which handles
      // the toolbar's inner lookups.
      ToolbarBinding binding_vacancyToolbar = ToolbarBinding.bind(vacancyToolbar);

      // Arguments follow the constructor's parameter order, which is alphabetical by field name
      // and so puts the toolbar last; several share a type (three Buttons, four NameValueViews,
      // five NameValueVerticalViews), so swapping two of the same type would still compile but
      // bind the wrong views. The cast assumes a LinearLayout root.
      return new ActVacancyBinding((LinearLayout) rootView, vacancyComplainButton,
          vacancyConditionsView, vacancyDeleteBtn, vacancyEditBtn, vacancyEmailView,
          vacancyEmployerInfoView, vacancyFilesDividerView, vacancyFilesRecyclerView, vacancyHeaderTV,
          vacancyIcoIV, vacancyMainResponsibilitiesView, vacancyNotesView, vacancyPhoneView,
          vacancyPlaceOfWorkView, vacancyProgressLayout, vacancyRequirementsView, vacancyScrollView,
          vacancySkypeView, binding_vacancyToolbar);
    }
    // Reached only through a break; getResourceName turns the stored id into package:type/entry
    // text, so the message names the exact view that stopped the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
