/*
 * Binds a layout that is inflated straight into a caller-supplied parent and exposes its
 * description, icon, location and title views as typed fields. inflate adds the layout's views to
 * the parent, then bind looks each required child up under that parent in a fixed order, so the
 * parent becomes the binding's root. The first child that cannot be found stops binding with an
 * exception naming its id.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewApplicantVacancyCardBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; when built through inflate, this is the caller's parent rather
   * than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView vacanciesApplicantCardDescription;

  @NonNull
  public final ImageView vacanciesApplicantCardIco;

  @NonNull
  public final TextView vacanciesApplicantCardLocation;

  @NonNull
  public final TextView vacanciesApplicantCardTitle;

  private ViewApplicantVacancyCardBinding(@NonNull View rootView,
      @NonNull TextView vacanciesApplicantCardDescription,
      @NonNull ImageView vacanciesApplicantCardIco, @NonNull TextView vacanciesApplicantCardLocation,
      @NonNull TextView vacanciesApplicantCardTitle) {
    this.rootView = rootView;
    this.vacanciesApplicantCardDescription = vacanciesApplicantCardDescription;
    this.vacanciesApplicantCardIco = vacanciesApplicantCardIco;
    this.vacanciesApplicantCardLocation = vacanciesApplicantCardLocation;
    this.vacanciesApplicantCardTitle = vacanciesApplicantCardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApplicantVacancyCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent, and bind(parent) then searches
    // below parent for them, which is why getRoot returns parent.
    inflater.inflate(R.layout.view_applicant_vacancy_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewApplicantVacancyCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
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

      return new ViewApplicantVacancyCardBinding(rootView, vacanciesApplicantCardDescription,
          vacanciesApplicantCardIco, vacanciesApplicantCardLocation, vacanciesApplicantCardTitle);
    }
    // Only the first missing view is reported. If the description is found but the icon is not, id
    // equals R.id.vacanciesApplicantCardIco and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
