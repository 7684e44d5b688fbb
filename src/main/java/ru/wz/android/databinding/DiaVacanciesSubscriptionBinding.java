/*
 * Binds the dia_vacancies_subscription layout to typed public fields. It is a ConstraintLayout
 * root holding three text views, an action button, a close image button and an image. Inflation
 * goes through bind, which resolves the six children one after another and never builds a partial
 * instance: it either returns an object with all six fields set or throws naming the first absent
 * id.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

/**
 * Immutable after construction: every field is final and set once by the private constructor.
 */
public final class DiaVacanciesSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vacanciesSubscriptionBonusTV;

  @NonNull
  public final Button vacanciesSubscriptionButton;

  /**
   * An ImageButton rather than a Button; a view with this id of another class fails the typed
   * assignment in bind.
   */
  @NonNull
  public final ImageButton vacanciesSubscriptionCloseButton;

  @NonNull
  public final ImageView vacanciesSubscriptionImageIV;

  @NonNull
  public final TextView vacanciesSubscriptionTextTV;

  @NonNull
  public final TextView vacanciesSubscriptionTitleTV;

  /**
   * The parameter order matches the lookup order in bind, which follows the field names
   * alphabetically.
   */
  private DiaVacanciesSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vacanciesSubscriptionBonusTV, @NonNull Button vacanciesSubscriptionButton,
      @NonNull ImageButton vacanciesSubscriptionCloseButton,
      @NonNull ImageView vacanciesSubscriptionImageIV,
      @NonNull TextView vacanciesSubscriptionTextTV,
      @NonNull TextView vacanciesSubscriptionTitleTV) {
    this.rootView = rootView;
    this.vacanciesSubscriptionBonusTV = vacanciesSubscriptionBonusTV;
    this.vacanciesSubscriptionButton = vacanciesSubscriptionButton;
    this.vacanciesSubscriptionCloseButton = vacanciesSubscriptionCloseButton;
    this.vacanciesSubscriptionImageIV = vacanciesSubscriptionImageIV;
    this.vacanciesSubscriptionTextTV = vacanciesSubscriptionTextTV;
    this.vacanciesSubscriptionTitleTV = vacanciesSubscriptionTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaVacanciesSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView below is called on it.
   */
  @NonNull
  public static DiaVacanciesSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value this layout's own root, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.dia_vacancies_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaVacanciesSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if the title and the image are both missing, the lookups for the bonus text, the
    // button and the close button succeed. The image check then breaks out first, and the message
    // names vacanciesSubscriptionImageIV.
    missingId: {
      id = R.id.vacanciesSubscriptionBonusTV;
      TextView vacanciesSubscriptionBonusTV = ViewBindings.findChildViewById(rootView, id);
      if (vacanciesSubscriptionBonusTV == null) {
        break missingId;
      }

      id = R.id.vacanciesSubscriptionButton;
      Button vacanciesSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (vacanciesSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.vacanciesSubscriptionCloseButton;
      ImageButton vacanciesSubscriptionCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (vacanciesSubscriptionCloseButton == null) {
        break missingId;
      }

      id = R.id.vacanciesSubscriptionImageIV;
      ImageView vacanciesSubscriptionImageIV = ViewBindings.findChildViewById(rootView, id);
      if (vacanciesSubscriptionImageIV == null) {
        break missingId;
      }

      id = R.id.vacanciesSubscriptionTextTV;
      TextView vacanciesSubscriptionTextTV = ViewBindings.findChildViewById(rootView, id);
      if (vacanciesSubscriptionTextTV == null) {
        break missingId;
      }

      id = R.id.vacanciesSubscriptionTitleTV;
      TextView vacanciesSubscriptionTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (vacanciesSubscriptionTitleTV == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step, so a wrong root type surfaces only once all
      // six children have been found.
      return new DiaVacanciesSubscriptionBinding((ConstraintLayout) rootView,
          vacanciesSubscriptionBonusTV, vacanciesSubscriptionButton,
          vacanciesSubscriptionCloseButton, vacanciesSubscriptionImageIV,
          vacanciesSubscriptionTextTV, vacanciesSubscriptionTitleTV);
    }
    // The name is resolved only on the failure path, so a successful bind never queries Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
