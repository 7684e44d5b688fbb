/*
 * Binds the four text views of the vacancy carousel card layout. inflate attaches the layout's
 * children straight to a required parent and binds that parent, so the card's views live in the
 * caller's group and getRoot returns that group. bind resolves the views in alphabetical field
 * order and builds the holder when all four are found; otherwise it throws with the first missing
 * id's resource name.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewVacanciesCarouselCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cardVacanciesCarouselDescription;

  @NonNull
  public final TextView cardVacanciesCarouselLocation;

  @NonNull
  public final TextView cardVacanciesCarouselSalary;

  @NonNull
  public final TextView cardVacanciesCarouselTitle;

  private ViewVacanciesCarouselCardBinding(@NonNull View rootView,
      @NonNull TextView cardVacanciesCarouselDescription,
      @NonNull TextView cardVacanciesCarouselLocation,
      @NonNull TextView cardVacanciesCarouselSalary,
      @NonNull TextView cardVacanciesCarouselTitle) {
    this.rootView = rootView;
    this.cardVacanciesCarouselDescription = cardVacanciesCarouselDescription;
    this.cardVacanciesCarouselLocation = cardVacanciesCarouselLocation;
    this.cardVacanciesCarouselSalary = cardVacanciesCarouselSalary;
    this.cardVacanciesCarouselTitle = cardVacanciesCarouselTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVacanciesCarouselCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is marked NonNull, but nothing enforces that at runtime, hence the explicit
    // check with the argument's name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's return value is ignored because, with a non-null root, it is that root: the
    // same parent passed to bind below.
    inflater.inflate(R.layout.view_vacancies_carousel_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVacanciesCarouselCardBinding bind(@NonNull View rootView) {
    // A missing view records its id and jumps to the error below.
    int id;
    missingId: {
      // Each miss sets id and breaks. With description found but location missing, id becomes
      // R.id.cardVacanciesCarouselLocation, and salary and title are never searched.
      TextView cardVacanciesCarouselDescription = ViewBindings.findChildViewById(rootView, R.id.cardVacanciesCarouselDescription);
      if (cardVacanciesCarouselDescription == null) {
        id = R.id.cardVacanciesCarouselDescription;
        break missingId;
      }

      TextView cardVacanciesCarouselLocation = ViewBindings.findChildViewById(rootView, R.id.cardVacanciesCarouselLocation);
      if (cardVacanciesCarouselLocation == null) {
        id = R.id.cardVacanciesCarouselLocation;
        break missingId;
      }

      TextView cardVacanciesCarouselSalary = ViewBindings.findChildViewById(rootView, R.id.cardVacanciesCarouselSalary);
      if (cardVacanciesCarouselSalary == null) {
        id = R.id.cardVacanciesCarouselSalary;
        break missingId;
      }

      TextView cardVacanciesCarouselTitle = ViewBindings.findChildViewById(rootView, R.id.cardVacanciesCarouselTitle);
      if (cardVacanciesCarouselTitle == null) {
        id = R.id.cardVacanciesCarouselTitle;
        break missingId;
      }

      return new ViewVacanciesCarouselCardBinding(rootView, cardVacanciesCarouselDescription,
          cardVacanciesCarouselLocation, cardVacanciesCarouselSalary, cardVacanciesCarouselTitle);
    }
    // A layout that disagrees with this binding fails here, at bind time, rather than when a field
    // is first used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
