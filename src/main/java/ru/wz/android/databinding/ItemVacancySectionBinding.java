/*
 * Binds a vacancy list section header, a FrameLayout root containing the section name text view.
 * inflate creates it from R.layout.item_vacancy_section and calls bind. bind requires that one
 * child and throws NullPointerException naming its id when it is absent.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

/**
 * Раздел списка вакансий
 * {@see item_vacancy_section.xml}
 */
public final class ItemVacancySectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Название раздела
   */
  @NonNull
  public final TextView vacancyItemSectionNameTV;

  private ItemVacancySectionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView vacancyItemSectionNameTV) {
    this.rootView = rootView;
    this.vacancyItemSectionNameTV = vacancyItemSectionNameTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVacancySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVacancySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.item_vacancy_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVacancySectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; with a single lookup, any missing-view exception from bind names
      // this id.
      id = R.id.vacancyItemSectionNameTV;
      TextView vacancyItemSectionNameTV = ViewBindings.findChildViewById(rootView, id);
      if (vacancyItemSectionNameTV == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookup, so a wrong root type with a present child
      // throws ClassCastException instead.
      return new ItemVacancySectionBinding((FrameLayout) rootView, vacancyItemSectionNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
