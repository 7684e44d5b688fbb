/*
 * Binds the vacancy card layout: inflate builds R.layout.view_all_vacancies_card and hands its
 * root to bind, which finds four required children by ID, three TextViews and one ImageView, and
 * stores them with the CardView root. Any instance therefore holds non-null views, and a layout
 * missing one of them throws a NullPointerException naming its ID when the binding is made.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewAllVacanciesCardBinding implements ViewBinding {
  /**
   * Cast from the bound view, so the layout's top element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView vacanciesApplicantCardDescription;

  @NonNull
  public final ImageView vacanciesApplicantCardIco;

  @NonNull
  public final TextView vacanciesApplicantCardLocation;

  @NonNull
  public final TextView vacanciesApplicantCardTitle;

  private ViewAllVacanciesCardBinding(@NonNull CardView rootView,
      @NonNull TextView vacanciesApplicantCardDescription,
      @NonNull ImageView vacanciesApplicantCardIco,
      @NonNull TextView vacanciesApplicantCardLocation,
      @NonNull TextView vacanciesApplicantCardTitle) {
    this.rootView = rootView;
    this.vacanciesApplicantCardDescription = vacanciesApplicantCardDescription;
    this.vacanciesApplicantCardIco = vacanciesApplicantCardIco;
    this.vacanciesApplicantCardLocation = vacanciesApplicantCardLocation;
    this.vacanciesApplicantCardTitle = vacanciesApplicantCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllVacanciesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllVacanciesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes become LayoutParams of the parent's
    // kind; attachToRoot is false so the card itself is returned, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_all_vacancies_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllVacanciesCardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the ID that was not found; with
    // description, icon and location present but no title, the fourth step breaks and the message
    // names the vacanciesApplicantCardTitle resource.
    missingId: {
      id = R.id.vacanciesApplicantCardDescription;
      TextView vacanciesApplicantCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (vacanciesApplicantCardDescription == null) {
        break missingId;
      }

      id = R.id.vacanciesApplicantCardIco;
      ImageView vacanciesApplicantCardIco = ViewBindings.findChildViewById(rootView, id);
      if (vacanciesApplicantCardIco == null) {
        break missingId;
      }

      id = R.id.vacanciesApplicantCardLocation;
      TextView vacanciesApplicantCardLocation = ViewBindings.findChildViewById(rootView, id);
      if (vacanciesApplicantCardLocation == null) {
        break missingId;
      }

      id = R.id.vacanciesApplicantCardTitle;
      TextView vacanciesApplicantCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (vacanciesApplicantCardTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new ViewAllVacanciesCardBinding((CardView) rootView, vacanciesApplicantCardDescription,
          vacanciesApplicantCardIco, vacanciesApplicantCardLocation, vacanciesApplicantCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
