/*
 * Binds the single rules-reading page layout, a ScrollView root with two text views. inflate
 * creates the tree from R.layout.frag_rules_read_page and hands its root to bind, which looks up
 * the two IDs and throws a NullPointerException naming the first one it cannot find.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class FragRulesReadPageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ScrollView, so the layout's top element must be
   * one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView rulesReadPageTextTV;

  @NonNull
  public final TextView rulesReadPageTitleTV;

  private FragRulesReadPageBinding(@NonNull ScrollView rootView,
      @NonNull TextView rulesReadPageTextTV, @NonNull TextView rulesReadPageTitleTV) {
    this.rootView = rootView;
    this.rulesReadPageTextTV = rulesReadPageTextTV;
    this.rulesReadPageTitleTV = rulesReadPageTitleTV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragRulesReadPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragRulesReadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the layout root, not the parent, reaches bind; a true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.frag_rules_read_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragRulesReadPageBinding bind(@NonNull View rootView) {
    int id;
    // The text view is looked up before the title, so if both are missing only rulesReadPageTextTV
    // is reported.
    missingId: {
      id = R.id.rulesReadPageTextTV;
      TextView rulesReadPageTextTV = ViewBindings.findChildViewById(rootView, id);
      if (rulesReadPageTextTV == null) {
        break missingId;
      }

      id = R.id.rulesReadPageTitleTV;
      TextView rulesReadPageTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (rulesReadPageTitleTV == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; a root of another class than ScrollView
      // throws ClassCastException here.
      return new FragRulesReadPageBinding((ScrollView) rootView, rulesReadPageTextTV,
          rulesReadPageTitleTV);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
