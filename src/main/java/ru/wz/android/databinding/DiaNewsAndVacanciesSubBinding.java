/*
 * Gives typed references into the dia_news_and_vacancies_sub dialog layout, a ConstraintLayout
 * with accept and close buttons, an image, and bonus, text and title text views. Callers either go
 * through inflate, which calls bind on the new root, or call bind on a tree they already have.
 * bind resolves the six children in a fixed order and returns a holder only when every one is
 * present. Otherwise it throws with the name of the first missing id. The holder cannot be changed
 * once built.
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

public final class DiaNewsAndVacanciesSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button newsAndVacanciesSubAcceptButton;

  @NonNull
  public final TextView newsAndVacanciesSubBonusTV;

  @NonNull
  public final ImageButton newsAndVacanciesSubCloseButton;

  @NonNull
  public final ImageView newsAndVacanciesSubImageIV;

  @NonNull
  public final TextView newsAndVacanciesSubTextTV;

  @NonNull
  public final TextView newsAndVacanciesSubTitleTV;

  private DiaNewsAndVacanciesSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button newsAndVacanciesSubAcceptButton,
      @NonNull TextView newsAndVacanciesSubBonusTV,
      @NonNull ImageButton newsAndVacanciesSubCloseButton,
      @NonNull ImageView newsAndVacanciesSubImageIV, @NonNull TextView newsAndVacanciesSubTextTV,
      @NonNull TextView newsAndVacanciesSubTitleTV) {
    this.rootView = rootView;
    this.newsAndVacanciesSubAcceptButton = newsAndVacanciesSubAcceptButton;
    this.newsAndVacanciesSubBonusTV = newsAndVacanciesSubBonusTV;
    this.newsAndVacanciesSubCloseButton = newsAndVacanciesSubCloseButton;
    this.newsAndVacanciesSubImageIV = newsAndVacanciesSubImageIV;
    this.newsAndVacanciesSubTextTV = newsAndVacanciesSubTextTV;
    this.newsAndVacanciesSubTitleTV = newsAndVacanciesSubTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaNewsAndVacanciesSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaNewsAndVacanciesSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes root's layout params. The optional addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dia_news_and_vacancies_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaNewsAndVacanciesSubBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // Checks run in alphabetical order of id name. If both the close button and the title are
    // missing, the accept button and bonus text are found first. The close button id is then
    // assigned, the break fires, and only the close button is reported; the title is never looked
    // up.
    missingId: {
      id = R.id.newsAndVacanciesSubAcceptButton;
      Button newsAndVacanciesSubAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (newsAndVacanciesSubAcceptButton == null) {
        break missingId;
      }

      id = R.id.newsAndVacanciesSubBonusTV;
      TextView newsAndVacanciesSubBonusTV = ViewBindings.findChildViewById(rootView, id);
      if (newsAndVacanciesSubBonusTV == null) {
        break missingId;
      }

      id = R.id.newsAndVacanciesSubCloseButton;
      ImageButton newsAndVacanciesSubCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (newsAndVacanciesSubCloseButton == null) {
        break missingId;
      }

      id = R.id.newsAndVacanciesSubImageIV;
      ImageView newsAndVacanciesSubImageIV = ViewBindings.findChildViewById(rootView, id);
      if (newsAndVacanciesSubImageIV == null) {
        break missingId;
      }

      id = R.id.newsAndVacanciesSubTextTV;
      TextView newsAndVacanciesSubTextTV = ViewBindings.findChildViewById(rootView, id);
      if (newsAndVacanciesSubTextTV == null) {
        break missingId;
      }

      id = R.id.newsAndVacanciesSubTitleTV;
      TextView newsAndVacanciesSubTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (newsAndVacanciesSubTitleTV == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind requires that root type. Any other type
      // throws a ClassCastException here, after all six lookups pass.
      return new DiaNewsAndVacanciesSubBinding((ConstraintLayout) rootView,
          newsAndVacanciesSubAcceptButton, newsAndVacanciesSubBonusTV,
          newsAndVacanciesSubCloseButton, newsAndVacanciesSubImageIV, newsAndVacanciesSubTextTV,
          newsAndVacanciesSubTitleTV);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
