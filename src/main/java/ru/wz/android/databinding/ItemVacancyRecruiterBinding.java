/*
 * Binds the recruiter vacancy cell layout to typed fields: a CardView whose contents include a
 * front RecruiterVacancyCardView and a rear FrameLayout. inflate builds the tree from
 * R.layout.item_vacancy_recruiter and hands it to bind. bind finds the front and rear views by id
 * and reuses the root as itemVacancyRecruiterMain.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.vacancies.recruiterVacancies.adapters.views.RecruiterVacancyCardView;

/**
 * Ячейка вакансии для рекрутера
 */
public final class ItemVacancyRecruiterBinding implements ViewBinding {
  /**
   * Same object as itemVacancyRecruiterMain; both are rootView cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Верхний слой элемента
   */
  @NonNull
  public final RecruiterVacancyCardView itemVacancyRecruiterFront;

  /**
   * Основной контейнер элемента
   */
  @NonNull
  public final CardView itemVacancyRecruiterMain;

  /**
   * Нижний слой элемента
   */
  @NonNull
  public final FrameLayout itemVacancyRecruiterRear;

  private ItemVacancyRecruiterBinding(@NonNull CardView rootView,
      @NonNull RecruiterVacancyCardView itemVacancyRecruiterFront,
      @NonNull CardView itemVacancyRecruiterMain,
      @NonNull FrameLayout itemVacancyRecruiterRear) {
    this.rootView = rootView;
    this.itemVacancyRecruiterFront = itemVacancyRecruiterFront;
    this.itemVacancyRecruiterMain = itemVacancyRecruiterMain;
    this.itemVacancyRecruiterRear = itemVacancyRecruiterRear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVacancyRecruiterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVacancyRecruiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root comes back from inflate because attachToRoot is false; attaching is done below
    // only when asked.
    View root = inflater.inflate(R.layout.item_vacancy_recruiter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVacancyRecruiterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The front layer is looked up first, so when both layers are missing the message names
      // itemVacancyRecruiterFront.
      id = R.id.itemVacancyRecruiterFront;
      RecruiterVacancyCardView itemVacancyRecruiterFront = ViewBindings.findChildViewById(rootView, id);
      if (itemVacancyRecruiterFront == null) {
        break missingId;
      }

      // Taken from the root by cast because findChildViewById does not check rootView itself; a
      // non-CardView root throws ClassCastException here.
      CardView itemVacancyRecruiterMain = (CardView) rootView;

      id = R.id.itemVacancyRecruiterRear;
      FrameLayout itemVacancyRecruiterRear = ViewBindings.findChildViewById(rootView, id);
      if (itemVacancyRecruiterRear == null) {
        break missingId;
      }

      // The cast is repeated for the rootView argument, giving rootView and
      // itemVacancyRecruiterMain the same reference.
      return new ItemVacancyRecruiterBinding((CardView) rootView, itemVacancyRecruiterFront,
          itemVacancyRecruiterMain, itemVacancyRecruiterRear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
