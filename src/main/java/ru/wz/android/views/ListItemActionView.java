/*
 * Shows an action row made of a label and an icon, both taken from XML attributes when the view is
 * built. Every constructor leads into init, which inflates the row layout into this view, reads
 * actionText and actionIcon, then binds the child fields and fills them.
 */
package ru.wz.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.wz.android.R;

/**
 * Отображение действия
 */
public class ListItemActionView extends FrameLayout {

  @BindView(R.id.v_list_item_action_name)
  TextView tvName;
  @BindView(R.id.v_list_item_action_icon)
  ImageView ivIcon;

  public ListItemActionView(Context context) {
    super(context);
    init(null, 0);
  }

  public ListItemActionView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(attrs, 0);
  }

  public ListItemActionView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(attrs, defStyle);
  }

  private void init(AttributeSet attrs, int defStyle) {
    inflate(getContext(), R.layout.view_list_item_action, this);
    final TypedArray a = getContext().obtainStyledAttributes(
            attrs, R.styleable.listItemActionView, defStyle, 0);
    // If reading the attributes throws, the label keeps this empty value and the icon keeps the
    // cancel drawable; a missing actionText attribute instead gives the text "UNDEFINED".
    String text = "";
    int iconId = R.drawable.ic_nav_cancel;
    try {
      text = a.getString(R.styleable.listItemActionView_actionText);
      if (text == null) {
        text = "UNDEFINED";
      }
      iconId = a.getResourceId(R.styleable.listItemActionView_actionIcon,
              R.drawable.ic_nav_cancel);
    } catch (Exception e) {
      e.printStackTrace();
    }
    a.recycle();
    // Binding must come after inflate, because the bound children exist only once the layout is
    // added to this view.
    ButterKnife.bind(this);
    tvName.setText(text);
    ivIcon.setImageResource(iconId);
  }


}
