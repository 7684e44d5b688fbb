/*
 * Binds a recommendations card layout that is inflated directly into a parent view. The binding
 * exposes one button and three text labels. inflate adds the card's views to the parent and then
 * binds through that same parent, which makes the parent the root returned by getRoot. bind
 * resolves the four children in order, and the first one it cannot find stops binding with an
 * exception that names its id.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;

public final class ViewCandidatesRecommendationsCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button candidatesRecommendationsButton;

  @NonNull
  public final TextView candidatesRecommendationsText1TV;

  @NonNull
  public final TextView candidatesRecommendationsText2TV;

  @NonNull
  public final TextView candidatesRecommendationsText3TV;

  private ViewCandidatesRecommendationsCardBinding(@NonNull View rootView,
      @NonNull Button candidatesRecommendationsButton,
      @NonNull TextView candidatesRecommendationsText1TV,
      @NonNull TextView candidatesRecommendationsText2TV,
      @NonNull TextView candidatesRecommendationsText3TV) {
    this.rootView = rootView;
    this.candidatesRecommendationsButton = candidatesRecommendationsButton;
    this.candidatesRecommendationsText1TV = candidatesRecommendationsText1TV;
    this.candidatesRecommendationsText2TV = candidatesRecommendationsText2TV;
    this.candidatesRecommendationsText3TV = candidatesRecommendationsText3TV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCandidatesRecommendationsCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the card's views to parent. bind(parent) therefore
    // searches below parent, not below a separate inflated root.
    inflater.inflate(R.layout.view_candidates_recommendations_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCandidatesRecommendationsCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked first, then the three labels in numeric order. This order decides
      // which id is reported when several are missing.
      id = R.id.candidatesRecommendationsButton;
      Button candidatesRecommendationsButton = ViewBindings.findChildViewById(rootView, id);
      if (candidatesRecommendationsButton == null) {
        break missingId;
      }

      id = R.id.candidatesRecommendationsText1TV;
      TextView candidatesRecommendationsText1TV = ViewBindings.findChildViewById(rootView, id);
      if (candidatesRecommendationsText1TV == null) {
        break missingId;
      }

      id = R.id.candidatesRecommendationsText2TV;
      TextView candidatesRecommendationsText2TV = ViewBindings.findChildViewById(rootView, id);
      if (candidatesRecommendationsText2TV == null) {
        break missingId;
      }

      id = R.id.candidatesRecommendationsText3TV;
      TextView candidatesRecommendationsText3TV = ViewBindings.findChildViewById(rootView, id);
      if (candidatesRecommendationsText3TV == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every field is non-null.
      return new ViewCandidatesRecommendationsCardBinding(rootView, candidatesRecommendationsButton,
          candidatesRecommendationsText1TV, candidatesRecommendationsText2TV,
          candidatesRecommendationsText3TV);
    }
    // For example, if only candidatesRecommendationsText2TV is absent, the button and the first
    // label are found, id is then set to the Text2TV id, and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
