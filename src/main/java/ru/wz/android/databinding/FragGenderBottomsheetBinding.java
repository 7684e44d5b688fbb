/*
 * Wraps the frag_gender_bottomsheet layout, exposing its ConstraintLayout root together with a
 * close button, a title TextView, a RadioGroup and the female and male RadioButtons. bind checks
 * the five children in this order: close button, female button, male button, group, title. When
 * several are absent, the first in that order is the one reported. Because the constructor is
 * private and only bind calls it, a held instance has all five fields set.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragGenderBottomsheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton genderCloseBtn;

  public final RadioButton genderFemaleRadioBtn;

  public final RadioButton genderMaleRadioBtn;

  public final RadioGroup genderRadioGroup;

  public final TextView genderTitleTV;

  private FragGenderBottomsheetBinding(ConstraintLayout rootView, ImageButton genderCloseBtn,
      RadioButton genderFemaleRadioBtn, RadioButton genderMaleRadioBtn,
      RadioGroup genderRadioGroup, TextView genderTitleTV) {
    this.rootView = rootView;
    this.genderCloseBtn = genderCloseBtn;
    this.genderFemaleRadioBtn = genderFemaleRadioBtn;
    this.genderMaleRadioBtn = genderMaleRadioBtn;
    this.genderRadioGroup = genderRadioGroup;
    this.genderTitleTV = genderTitleTV;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragGenderBottomsheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragGenderBottomsheetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_gender_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException rather than returning null when a required child is missing. A
   * caller that must tolerate an incomplete layout has to catch it.
   */
  public static FragGenderBottomsheetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.genderCloseBtn;
      ImageButton genderCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (genderCloseBtn == null) {
        break missingId;
      }

      id = R.id.genderFemaleRadioBtn;
      RadioButton genderFemaleRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (genderFemaleRadioBtn == null) {
        break missingId;
      }

      id = R.id.genderMaleRadioBtn;
      RadioButton genderMaleRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (genderMaleRadioBtn == null) {
        break missingId;
      }

      id = R.id.genderRadioGroup;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.genderTitleTV;
      TextView genderTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (genderTitleTV == null) {
        break missingId;
      }

      // The radio buttons are fetched by their own ids, independently of genderRadioGroup. Nothing
      // here checks that they sit inside the group.
      return new FragGenderBottomsheetBinding((ConstraintLayout) rootView, genderCloseBtn,
          genderFemaleRadioBtn, genderMaleRadioBtn, genderRadioGroup, genderTitleTV);
    }
    // The label and this local share the name missingId, which Java allows because labels live in
    // a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
