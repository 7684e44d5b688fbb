/*
 * Binds the checkbox, image and five text views of the view_recruiter_vacancy_card layout, whose
 * root is a CardView. Here the layout gets its own root, unlike the bindings that merge into a
 * parent: inflate builds it, attaches it to the parent only on request, then bind finds the seven
 * children under that root and casts the root to CardView. getRoot returns that card, so callers
 * can place or reuse it themselves.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewRecruiterVacancyCardBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot can return the card without a cast at the call site; bind
   * performs the cast once.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox vacancyRecruiterCardCheckbox;

  @NonNull
  public final TextView vacancyRecruiterCardDescription;

  @NonNull
  public final ImageView vacancyRecruiterCardIco;

  @NonNull
  public final TextView vacancyRecruiterCardLocation;

  @NonNull
  public final TextView vacancyRecruiterCardReads;

  @NonNull
  public final TextView vacancyRecruiterCardTime;

  @NonNull
  public final TextView vacancyRecruiterCardTitle;

  private ViewRecruiterVacancyCardBinding(@NonNull CardView rootView,
      @NonNull CheckBox vacancyRecruiterCardCheckbox,
      @NonNull TextView vacancyRecruiterCardDescription, @NonNull ImageView vacancyRecruiterCardIco,
      @NonNull TextView vacancyRecruiterCardLocation, @NonNull TextView vacancyRecruiterCardReads,
      @NonNull TextView vacancyRecruiterCardTime, @NonNull TextView vacancyRecruiterCardTitle) {
    this.rootView = rootView;
    this.vacancyRecruiterCardCheckbox = vacancyRecruiterCardCheckbox;
    this.vacancyRecruiterCardDescription = vacancyRecruiterCardDescription;
    this.vacancyRecruiterCardIco = vacancyRecruiterCardIco;
    this.vacancyRecruiterCardLocation = vacancyRecruiterCardLocation;
    this.vacancyRecruiterCardReads = vacancyRecruiterCardReads;
    this.vacancyRecruiterCardTime = vacancyRecruiterCardTime;
    this.vacancyRecruiterCardTitle = vacancyRecruiterCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecruiterVacancyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the root gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecruiterVacancyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies layout params for the card,
    // and any attaching is left to the explicit addView below, so the value passed to bind is the
    // card and never the parent.
    View root = inflater.inflate(R.layout.view_recruiter_vacancy_card, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws a
    // NullPointerException. With false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecruiterVacancyCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Seven lookups run in the order checkbox, description, icon, location, reads, time, title. A
    // missing location view is reported even when time and title are missing too, since the search
    // stops at the first null.
    missingId: {
      id = R.id.vacancyRecruiterCardCheckbox;
      CheckBox vacancyRecruiterCardCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (vacancyRecruiterCardCheckbox == null) {
        break missingId;
      }

      id = R.id.vacancyRecruiterCardDescription;
      TextView vacancyRecruiterCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (vacancyRecruiterCardDescription == null) {
        break missingId;
      }

      id = R.id.vacancyRecruiterCardIco;
      ImageView vacancyRecruiterCardIco = ViewBindings.findChildViewById(rootView, id);
      if (vacancyRecruiterCardIco == null) {
        break missingId;
      }

      id = R.id.vacancyRecruiterCardLocation;
      TextView vacancyRecruiterCardLocation = ViewBindings.findChildViewById(rootView, id);
      if (vacancyRecruiterCardLocation == null) {
        break missingId;
      }

      id = R.id.vacancyRecruiterCardReads;
      TextView vacancyRecruiterCardReads = ViewBindings.findChildViewById(rootView, id);
      if (vacancyRecruiterCardReads == null) {
        break missingId;
      }

      id = R.id.vacancyRecruiterCardTime;
      TextView vacancyRecruiterCardTime = ViewBindings.findChildViewById(rootView, id);
      if (vacancyRecruiterCardTime == null) {
        break missingId;
      }

      id = R.id.vacancyRecruiterCardTitle;
      TextView vacancyRecruiterCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (vacancyRecruiterCardTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a CardView; any other root type raises a
      // ClassCastException, and only after all seven children were found.
      return new ViewRecruiterVacancyCardBinding((CardView) rootView,
          vacancyRecruiterCardCheckbox, vacancyRecruiterCardDescription, vacancyRecruiterCardIco,
          vacancyRecruiterCardLocation, vacancyRecruiterCardReads, vacancyRecruiterCardTime,
          vacancyRecruiterCardTitle);
    }
    // id names the failed lookup, which getResourceName resolves for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
