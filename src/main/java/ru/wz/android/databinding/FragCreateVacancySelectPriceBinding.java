/*
 * Gives typed access to ten views of a layout whose root is a ScrollView, so callers read them as
 * fields instead of searching by id each time. Either inflate overload creates the hierarchy and
 * hands its root to bind, and bind can also wrap a hierarchy inflated elsewhere. bind resolves
 * every id in a fixed order and throws on the first one not found. It is the only caller of the
 * private constructor, so an instance exists only with all ten references set. The binding keeps
 * no other state and never searches the hierarchy again.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.wz.android.R;

/**
 * Every field is final and set once, so a binding stays tied to the hierarchy it was built from;
 * inflating again gives new views and needs a new binding.
 */
public final class FragCreateVacancySelectPriceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FloatingActionButton createVacancySelectCreateVacancy;

  @NonNull
  public final TextView createVacancySelectPriceDescription;

  @NonNull
  public final TextView createVacancySelectPriceMail;

  @NonNull
  public final Switch createVacancySelectPriceMailSwitch;

  @NonNull
  public final TextView createVacancySelectPriceMailSwitchCaption;

  @NonNull
  public final LinearLayout createVacancySelectPriceMainLayout;

  @NonNull
  public final TextView createVacancySelectPricePrice;

  @NonNull
  public final ProgressBar createVacancySelectPriceProgress;

  @NonNull
  public final LinearLayout createVacancySelectPriceSumLayout;

  @NonNull
  public final TextView createVacancySelectPriceSumTextView;

  /**
   * Stores the references without checking them; the non-null guarantee comes from bind, the only
   * code that calls it.
   */
  private FragCreateVacancySelectPriceBinding(@NonNull ScrollView rootView,
      @NonNull FloatingActionButton createVacancySelectCreateVacancy,
      @NonNull TextView createVacancySelectPriceDescription,
      @NonNull TextView createVacancySelectPriceMail, @NonNull Switch createVacancySelectPriceMailSwitch,
      @NonNull TextView createVacancySelectPriceMailSwitchCaption,
      @NonNull LinearLayout createVacancySelectPriceMainLayout,
      @NonNull TextView createVacancySelectPricePrice,
      @NonNull ProgressBar createVacancySelectPriceProgress,
      @NonNull LinearLayout createVacancySelectPriceSumLayout,
      @NonNull TextView createVacancySelectPriceSumTextView) {
    this.rootView = rootView;
    this.createVacancySelectCreateVacancy = createVacancySelectCreateVacancy;
    this.createVacancySelectPriceDescription = createVacancySelectPriceDescription;
    this.createVacancySelectPriceMail = createVacancySelectPriceMail;
    this.createVacancySelectPriceMailSwitch = createVacancySelectPriceMailSwitch;
    this.createVacancySelectPriceMailSwitchCaption = createVacancySelectPriceMailSwitchCaption;
    this.createVacancySelectPriceMainLayout = createVacancySelectPriceMainLayout;
    this.createVacancySelectPricePrice = createVacancySelectPricePrice;
    this.createVacancySelectPriceProgress = createVacancySelectPriceProgress;
    this.createVacancySelectPriceSumLayout = createVacancySelectPriceSumLayout;
    this.createVacancySelectPriceSumTextView = createVacancySelectPriceSumTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCreateVacancySelectPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCreateVacancySelectPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build fitting layout params, but attaching is
    // deferred so the returned view is the layout's own root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.frag_create_vacancy_select_price, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView or the final cast throws ClassCastException, and a found view of
   * a different class than declared also throws ClassCastException when the generic lookup result
   * is assigned.
   */
  @NonNull
  public static FragCreateVacancySelectPriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss; e.g. if the button and description
    // are found but the mail text is not, the block is left with id holding the mail id, and later
    // views are never searched.
    missingId: {
      id = R.id.createVacancySelectCreateVacancy;
      FloatingActionButton createVacancySelectCreateVacancy = ViewBindings.findChildViewById(rootView, id);
      if (createVacancySelectCreateVacancy == null) {
        break missingId;
      }

      id = R.id.createVacancySelectPriceDescription;
      TextView createVacancySelectPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (createVacancySelectPriceDescription == null) {
        break missingId;
      }

      id = R.id.createVacancySelectPriceMail;
      TextView createVacancySelectPriceMail = ViewBindings.findChildViewById(rootView, id);
      if (createVacancySelectPriceMail == null) {
        break missingId;
      }

      id = R.id.createVacancySelectPriceMailSwitch;
      Switch createVacancySelectPriceMailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (createVacancySelectPriceMailSwitch == null) {
        break missingId;
      }

      id = R.id.createVacancySelectPriceMailSwitchCaption;
      TextView createVacancySelectPriceMailSwitchCaption = ViewBindings.findChildViewById(rootView, id);
      if (createVacancySelectPriceMailSwitchCaption == null) {
        break missingId;
      }

      id = R.id.createVacancySelectPriceMainLayout;
      LinearLayout createVacancySelectPriceMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (createVacancySelectPriceMainLayout == null) {
        break missingId;
      }

      id = R.id.createVacancySelectPricePrice;
      TextView createVacancySelectPricePrice = ViewBindings.findChildViewById(rootView, id);
      if (createVacancySelectPricePrice == null) {
        break missingId;
      }

      id = R.id.createVacancySelectPriceProgress;
      ProgressBar createVacancySelectPriceProgress = ViewBindings.findChildViewById(rootView, id);
      if (createVacancySelectPriceProgress == null) {
        break missingId;
      }

      id = R.id.createVacancySelectPriceSumLayout;
      LinearLayout createVacancySelectPriceSumLayout = ViewBindings.findChildViewById(rootView, id);
      if (createVacancySelectPriceSumLayout == null) {
        break missingId;
      }

      id = R.id.createVacancySelectPriceSumTextView;
      TextView createVacancySelectPriceSumTextView = ViewBindings.findChildViewById(rootView, id);
      if (createVacancySelectPriceSumTextView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new FragCreateVacancySelectPriceBinding((ScrollView) rootView,
          createVacancySelectCreateVacancy, createVacancySelectPriceDescription,
          createVacancySelectPriceMail, createVacancySelectPriceMailSwitch,
          createVacancySelectPriceMailSwitchCaption, createVacancySelectPriceMainLayout,
          createVacancySelectPricePrice, createVacancySelectPriceProgress,
          createVacancySelectPriceSumLayout, createVacancySelectPriceSumTextView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the absent view; an id with no resource name would throw Resources.NotFoundException
    // here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
