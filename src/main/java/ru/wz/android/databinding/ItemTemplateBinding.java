/*
 * Binds the template list item layout to typed fields: a LinearLayout containing an arrow image,
 * an action image, a checkbox and a subject text view. inflate creates the tree from
 * R.layout.item_template and passes it to bind. bind casts the root, then finds the four children
 * by id and throws on the first that is absent.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

/**
 * Элемент шаблонов
 */
public final class ItemTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Стрелка
   */
  @NonNull
  public final ImageView itemTemplateArrowIV;

  /**
   * Корневой элемент
   */
  @NonNull
  public final LinearLayout itTemplateRoot;

  /**
   * Кнопка действия
   */
  @NonNull
  public final ImageView itemTemplateButton;

  /**
   * Блок выбора
   */
  @NonNull
  public final CheckBox itemTemplateCheckbox;

  /**
   * Название шаблона
   */
  @NonNull
  public final TextView itemTemplateSubjectTV;

  /**
   * Parameter order differs from field declaration order: itTemplateRoot comes second and
   * itemTemplateArrowIV third, which bind matches.
   */
  private ItemTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itTemplateRoot, @NonNull ImageView itemTemplateArrowIV,
      @NonNull ImageView itemTemplateButton, @NonNull CheckBox itemTemplateCheckbox,
      @NonNull TextView itemTemplateSubjectTV) {
    this.rootView = rootView;
    this.itTemplateRoot = itTemplateRoot;
    this.itemTemplateArrowIV = itemTemplateArrowIV;
    this.itemTemplateButton = itemTemplateButton;
    this.itemTemplateCheckbox = itemTemplateCheckbox;
    this.itemTemplateSubjectTV = itemTemplateSubjectTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; adding to it happens in
    // the next step.
    View root = inflater.inflate(R.layout.item_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as itTemplateRoot, taken by cast because findChildViewById searches
      // only below rootView; a root that is not a LinearLayout throws ClassCastException here
      // before any lookup.
      LinearLayout itTemplateRoot = (LinearLayout) rootView;

      id = R.id.itemTemplateArrowIV;
      ImageView itemTemplateArrowIV = ViewBindings.findChildViewById(rootView, id);
      if (itemTemplateArrowIV == null) {
        break missingId;
      }

      id = R.id.itemTemplateButton;
      ImageView itemTemplateButton = ViewBindings.findChildViewById(rootView, id);
      if (itemTemplateButton == null) {
        break missingId;
      }

      id = R.id.itemTemplateCheckbox;
      CheckBox itemTemplateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemTemplateCheckbox == null) {
        break missingId;
      }

      id = R.id.itemTemplateSubjectTV;
      TextView itemTemplateSubjectTV = ViewBindings.findChildViewById(rootView, id);
      if (itemTemplateSubjectTV == null) {
        break missingId;
      }

      // rootView is passed twice, so rootView and itTemplateRoot refer to the same LinearLayout.
      return new ItemTemplateBinding((LinearLayout) rootView, itTemplateRoot, itemTemplateArrowIV,
          itemTemplateButton, itemTemplateCheckbox, itemTemplateSubjectTV);
    }
    // id holds the id whose lookup returned null, so the message names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
