/*
 * Maps the act_worker_settings layout onto one object holding twelve typed child references, among
 * them two project-specific views and a nested binding for the toolbar. Callers inflate or bind
 * once and then reach every view through the public fields. bind checks all twelve ids in
 * declaration order and either returns a fully populated instance or throws for the first one
 * missing, so no field is ever left null. The root must be a LinearLayout.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.profile.workerSettings.views.CategoriesSelectorView;
import ru.wz.android.profile.workerSettings.views.MinPriceMarkedSeekBar;

public final class ActWorkerSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar workerSettingsCategoriesProgress;

  /**
   * A project-specific view type. The lookup in bind is generic, so if the view with this id
   * belongs to another class, the assignment there fails with ClassCastException.
   */
  @NonNull
  public final CategoriesSelectorView workerSettingsCategoriesSelector;

  @NonNull
  public final EditText workerSettingsMinPriceET;

  @NonNull
  public final MinPriceMarkedSeekBar workerSettingsMinPriceSeekBar;

  @NonNull
  public final LinearLayout workerSettingsOrdersFilter;

  @NonNull
  public final Button workerSettingsRecurrentButton;

  @NonNull
  public final Button workerSettingsSubscribeButton;

  @NonNull
  public final CardView workerSettingsSubscriptionCard;

  @NonNull
  public final ImageView workerSettingsSubscriptionImage;

  @NonNull
  public final ProgressBar workerSettingsSubscriptionProgress;

  @NonNull
  public final TextView workerSettingsSubscriptionText;

  /**
   * Unlike the other fields, this holds a binding rather than a view. It wraps the view found
   * under workerSettingsToolbar, and the toolbar's own children are reached through
   * ToolbarBinding's fields.
   */
  @NonNull
  public final ToolbarBinding workerSettingsToolbar;

  private ActWorkerSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar workerSettingsCategoriesProgress,
      @NonNull CategoriesSelectorView workerSettingsCategoriesSelector,
      @NonNull EditText workerSettingsMinPriceET,
      @NonNull MinPriceMarkedSeekBar workerSettingsMinPriceSeekBar,
      @NonNull LinearLayout workerSettingsOrdersFilter,
      @NonNull Button workerSettingsRecurrentButton, @NonNull Button workerSettingsSubscribeButton,
      @NonNull CardView workerSettingsSubscriptionCard,
      @NonNull ImageView workerSettingsSubscriptionImage,
      @NonNull ProgressBar workerSettingsSubscriptionProgress,
      @NonNull TextView workerSettingsSubscriptionText,
      @NonNull ToolbarBinding workerSettingsToolbar) {
    this.rootView = rootView;
    this.workerSettingsCategoriesProgress = workerSettingsCategoriesProgress;
    this.workerSettingsCategoriesSelector = workerSettingsCategoriesSelector;
    this.workerSettingsMinPriceET = workerSettingsMinPriceET;
    this.workerSettingsMinPriceSeekBar = workerSettingsMinPriceSeekBar;
    this.workerSettingsOrdersFilter = workerSettingsOrdersFilter;
    this.workerSettingsRecurrentButton = workerSettingsRecurrentButton;
    this.workerSettingsSubscribeButton = workerSettingsSubscribeButton;
    this.workerSettingsSubscriptionCard = workerSettingsSubscriptionCard;
    this.workerSettingsSubscriptionImage = workerSettingsSubscriptionImage;
    this.workerSettingsSubscriptionProgress = workerSettingsSubscriptionProgress;
    this.workerSettingsSubscriptionText = workerSettingsSubscriptionText;
    this.workerSettingsToolbar = workerSettingsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWorkerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWorkerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind expects. With
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.act_worker_settings, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWorkerSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id first, then looks up and tests the view, and breaking out leaves id naming
    // the first missing view. For example, if only the subscribe button is absent, the six earlier
    // lookups pass and the message names workerSettingsSubscribeButton.
    missingId: {
      id = R.id.workerSettingsCategoriesProgress;
      ProgressBar workerSettingsCategoriesProgress = ViewBindings.findChildViewById(rootView, id);
      if (workerSettingsCategoriesProgress == null) {
        break missingId;
      }

      id = R.id.workerSettingsCategoriesSelector;
      CategoriesSelectorView workerSettingsCategoriesSelector = ViewBindings.findChildViewById(rootView, id);
      if (workerSettingsCategoriesSelector == null) {
        break missingId;
      }

      id = R.id.workerSettingsMinPriceET;
      EditText workerSettingsMinPriceET = ViewBindings.findChildViewById(rootView, id);
      if (workerSettingsMinPriceET == null) {
        break missingId;
      }

      id = R.id.workerSettingsMinPriceSeekBar;
      MinPriceMarkedSeekBar workerSettingsMinPriceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (workerSettingsMinPriceSeekBar == null) {
        break missingId;
      }

      id = R.id.workerSettingsOrdersFilter;
      LinearLayout workerSettingsOrdersFilter = ViewBindings.findChildViewById(rootView, id);
      if (workerSettingsOrdersFilter == null) {
        break missingId;
      }

      id = R.id.workerSettingsRecurrentButton;
      Button workerSettingsRecurrentButton = ViewBindings.findChildViewById(rootView, id);
      if (workerSettingsRecurrentButton == null) {
        break missingId;
      }

      id = R.id.workerSettingsSubscribeButton;
      Button workerSettingsSubscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (workerSettingsSubscribeButton == null) {
        break missingId;
      }

      id = R.id.workerSettingsSubscriptionCard;
      CardView workerSettingsSubscriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (workerSettingsSubscriptionCard == null) {
        break missingId;
      }

      id = R.id.workerSettingsSubscriptionImage;
      ImageView workerSettingsSubscriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (workerSettingsSubscriptionImage == null) {
        break missingId;
      }

      id = R.id.workerSettingsSubscriptionProgress;
      ProgressBar workerSettingsSubscriptionProgress = ViewBindings.findChildViewById(rootView, id);
      if (workerSettingsSubscriptionProgress == null) {
        break missingId;
      }

      id = R.id.workerSettingsSubscriptionText;
      TextView workerSettingsSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (workerSettingsSubscriptionText == null) {
        break missingId;
      }

      id = R.id.workerSettingsToolbar;
      // Fetched as a plain View because it is only handed to ToolbarBinding.bind. Any exception
      // that call throws propagates unchanged, with its own message rather than the one below.
      View workerSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (workerSettingsToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so this path never passes null to
      // ToolbarBinding.bind.
      ToolbarBinding binding_workerSettingsToolbar = ToolbarBinding.bind(workerSettingsToolbar);

      // The root cast happens last, so a missing child view is reported before a wrong root type
      // would be.
      return new ActWorkerSettingsBinding((LinearLayout) rootView, workerSettingsCategoriesProgress,
          workerSettingsCategoriesSelector, workerSettingsMinPriceET, workerSettingsMinPriceSeekBar,
          workerSettingsOrdersFilter, workerSettingsRecurrentButton, workerSettingsSubscribeButton,
          workerSettingsSubscriptionCard, workerSettingsSubscriptionImage,
          workerSettingsSubscriptionProgress, workerSettingsSubscriptionText,
          binding_workerSettingsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
