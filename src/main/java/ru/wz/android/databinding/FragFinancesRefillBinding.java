/*
 * Gives typed, ready-made references to the views of the frag_finances_refill layout, so callers
 * use fields instead of looking up ids again and again. Both inflate overloads create the layout
 * and pass its root to bind. bind looks up eighteen required child ids in a fixed order and builds
 * the binding only when it finds all of them. One of those children is wrapped by
 * LayoutFinancesRefillWorkerSubscribeBinding.bind, so its field is a nested binding rather than a
 * view. If an id is absent, bind throws a NullPointerException naming that id, and no partial
 * binding is ever returned.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.wz.android.R;
import ru.wz.android.views.CTextInputLayout;
import ru.wz.android.views.FixedTextInputEditText;

/**
 * Every field is final and set once by the private constructor, and only bind calls it, so any
 * instance holds a full set of non-null views.
 */
public final class FragFinancesRefillBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the given root to this type. A layout whose root
   * is another view type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView actFinancesRefillEnterTv;

  @NonNull
  public final Button financesRefillAdditionalBtn;

  @NonNull
  public final ImageButton financesRefillAdditionalGPayBtn;

  @NonNull
  public final FixedTextInputEditText financesRefillAmountET;

  @NonNull
  public final CTextInputLayout financesRefillAmountInputLayout;

  @NonNull
  public final ConstraintLayout financesRefillAmountLayout;

  @NonNull
  public final Button financesRefillAnotherBtn;

  @NonNull
  public final FrameLayout financesRefillMethodFrame;

  @NonNull
  public final CardView financesRefillMethodsLayout;

  @NonNull
  public final WebView financesRefillPaymentWebView;

  @NonNull
  public final FrameLayout financesRefillPaymentWebViewProgress;

  @NonNull
  public final ImageView financesRefillPaymentWebViewProgressIV;

  @NonNull
  public final ProgressBar financesRefillProgress;

  @NonNull
  public final MaterialButton financesRefillPromoBtn;

  @NonNull
  public final LinearLayout financesRefillRecommendedLayout;

  @NonNull
  public final Button financesRefillRefillBtn;

  @NonNull
  public final RelativeLayout financesRefillSelectionLayout;

  /**
   * A nested binding over a sub-layout rather than a plain view. Its children are reached through
   * this object's own fields.
   */
  @NonNull
  public final LayoutFinancesRefillWorkerSubscribeBinding financesRefillWorkerSubscribeLayout;

  /**
   * Receives views that bind has already checked for null. It only stores them and validates
   * nothing itself.
   */
  private FragFinancesRefillBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView actFinancesRefillEnterTv, @NonNull Button financesRefillAdditionalBtn,
      @NonNull ImageButton financesRefillAdditionalGPayBtn,
      @NonNull FixedTextInputEditText financesRefillAmountET,
      @NonNull CTextInputLayout financesRefillAmountInputLayout,
      @NonNull ConstraintLayout financesRefillAmountLayout,
      @NonNull Button financesRefillAnotherBtn, @NonNull FrameLayout financesRefillMethodFrame,
      @NonNull CardView financesRefillMethodsLayout, @NonNull WebView financesRefillPaymentWebView,
      @NonNull FrameLayout financesRefillPaymentWebViewProgress,
      @NonNull ImageView financesRefillPaymentWebViewProgressIV,
      @NonNull ProgressBar financesRefillProgress, @NonNull MaterialButton financesRefillPromoBtn,
      @NonNull LinearLayout financesRefillRecommendedLayout,
      @NonNull Button financesRefillRefillBtn,
      @NonNull RelativeLayout financesRefillSelectionLayout,
      @NonNull LayoutFinancesRefillWorkerSubscribeBinding financesRefillWorkerSubscribeLayout) {
    this.rootView = rootView;
    this.actFinancesRefillEnterTv = actFinancesRefillEnterTv;
    this.financesRefillAdditionalBtn = financesRefillAdditionalBtn;
    this.financesRefillAdditionalGPayBtn = financesRefillAdditionalGPayBtn;
    this.financesRefillAmountET = financesRefillAmountET;
    this.financesRefillAmountInputLayout = financesRefillAmountInputLayout;
    this.financesRefillAmountLayout = financesRefillAmountLayout;
    this.financesRefillAnotherBtn = financesRefillAnotherBtn;
    this.financesRefillMethodFrame = financesRefillMethodFrame;
    this.financesRefillMethodsLayout = financesRefillMethodsLayout;
    this.financesRefillPaymentWebView = financesRefillPaymentWebView;
    this.financesRefillPaymentWebViewProgress = financesRefillPaymentWebViewProgress;
    this.financesRefillPaymentWebViewProgressIV = financesRefillPaymentWebViewProgressIV;
    this.financesRefillProgress = financesRefillProgress;
    this.financesRefillPromoBtn = financesRefillPromoBtn;
    this.financesRefillRecommendedLayout = financesRefillRecommendedLayout;
    this.financesRefillRefillBtn = financesRefillRefillBtn;
    this.financesRefillSelectionLayout = financesRefillSelectionLayout;
    this.financesRefillWorkerSubscribeLayout = financesRefillWorkerSubscribeLayout;
  }

  /**
   * Returns the very view that was passed to bind, not a copy or a wrapper, so it can be attached
   * or returned as the content view.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a container, so layout attributes
   * that depend on a parent are not applied, and the root stays detached.
   */
  @NonNull
  public static FragFinancesRefillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFinancesRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout's own root, where
    // passing true would return parent instead. The parent still supplies LayoutParams when it is
    // non-null.
    View root = inflater.inflate(R.layout.frag_finances_refill, parent, false);
    // Passing true requires a non-null parent, because the null case reaches addView on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so if a required id is missing, the exception is thrown
    // while the inflated view is already attached to parent.
    return bind(root);
  }

  /**
   * Also serves roots inflated elsewhere, for example by a fragment host. It resolves every
   * required child under rootView through ViewBindings.findChildViewById.
   */
  @NonNull
  public static FragFinancesRefillBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow a fixed order, and only the first failure is reported. For example, if
    // financesRefillAmountET and financesRefillProgress are both absent, the message names the
    // amount field's id, because it is checked earlier and the block exits there.
    missingId: {
      id = R.id.act_finances_refill_enter_tv;
      TextView actFinancesRefillEnterTv = ViewBindings.findChildViewById(rootView, id);
      if (actFinancesRefillEnterTv == null) {
        break missingId;
      }

      id = R.id.financesRefillAdditionalBtn;
      Button financesRefillAdditionalBtn = ViewBindings.findChildViewById(rootView, id);
      if (financesRefillAdditionalBtn == null) {
        break missingId;
      }

      id = R.id.financesRefillAdditionalGPayBtn;
      ImageButton financesRefillAdditionalGPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (financesRefillAdditionalGPayBtn == null) {
        break missingId;
      }

      id = R.id.financesRefillAmountET;
      FixedTextInputEditText financesRefillAmountET = ViewBindings.findChildViewById(rootView, id);
      if (financesRefillAmountET == null) {
        break missingId;
      }

      id = R.id.financesRefillAmountInputLayout;
      CTextInputLayout financesRefillAmountInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (financesRefillAmountInputLayout == null) {
        break missingId;
      }

      id = R.id.financesRefillAmountLayout;
      ConstraintLayout financesRefillAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (financesRefillAmountLayout == null) {
        break missingId;
      }

      id = R.id.financesRefillAnotherBtn;
      Button financesRefillAnotherBtn = ViewBindings.findChildViewById(rootView, id);
      if (financesRefillAnotherBtn == null) {
        break missingId;
      }

      id = R.id.financesRefillMethodFrame;
      FrameLayout financesRefillMethodFrame = ViewBindings.findChildViewById(rootView, id);
      if (financesRefillMethodFrame == null) {
        break missingId;
      }

      id = R.id.financesRefillMethodsLayout;
      CardView financesRefillMethodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (financesRefillMethodsLayout == null) {
        break missingId;
      }

      id = R.id.financesRefillPaymentWebView;
      WebView financesRefillPaymentWebView = ViewBindings.findChildViewById(rootView, id);
      if (financesRefillPaymentWebView == null) {
        break missingId;
      }

      id = R.id.financesRefillPaymentWebViewProgress;
      FrameLayout financesRefillPaymentWebViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (financesRefillPaymentWebViewProgress == null) {
        break missingId;
      }

      id = R.id.financesRefillPaymentWebViewProgressIV;
      ImageView financesRefillPaymentWebViewProgressIV = ViewBindings.findChildViewById(rootView, id);
      if (financesRefillPaymentWebViewProgressIV == null) {
        break missingId;
      }

      id = R.id.financesRefillProgress;
      ProgressBar financesRefillProgress = ViewBindings.findChildViewById(rootView, id);
      if (financesRefillProgress == null) {
        break missingId;
      }

      id = R.id.financesRefillPromoBtn;
      MaterialButton financesRefillPromoBtn = ViewBindings.findChildViewById(rootView, id);
      if (financesRefillPromoBtn == null) {
        break missingId;
      }

      id = R.id.financesRefillRecommendedLayout;
      LinearLayout financesRefillRecommendedLayout = ViewBindings.findChildViewById(rootView, id);
      if (financesRefillRecommendedLayout == null) {
        break missingId;
      }

      id = R.id.financesRefillRefillBtn;
      Button financesRefillRefillBtn = ViewBindings.findChildViewById(rootView, id);
      if (financesRefillRefillBtn == null) {
        break missingId;
      }

      id = R.id.financesRefillSelectionLayout;
      RelativeLayout financesRefillSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (financesRefillSelectionLayout == null) {
        break missingId;
      }

      id = R.id.financesRefillWorkerSubscribeLayout;
      // Fetched as a plain View because it is used only as the root handed to the nested binding's
      // bind.
      View financesRefillWorkerSubscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (financesRefillWorkerSubscribeLayout == null) {
        break missingId;
      }
      // Converts the sub-layout root into its own binding before the outer binding is built, so
      // the outer constructor receives the nested binding instead of the view.
      LayoutFinancesRefillWorkerSubscribeBinding binding__financesRefillWorkerSubscribeLayout = LayoutFinancesRefillWorkerSubscribeBinding.bind(financesRefillWorkerSubscribeLayout);

      // The unchecked cast assumes the layout's root is a CoordinatorLayout, matching the type
      // getRoot declares.
      return new FragFinancesRefillBinding((CoordinatorLayout) rootView, actFinancesRefillEnterTv,
          financesRefillAdditionalBtn, financesRefillAdditionalGPayBtn, financesRefillAmountET,
          financesRefillAmountInputLayout, financesRefillAmountLayout, financesRefillAnotherBtn,
          financesRefillMethodFrame, financesRefillMethodsLayout, financesRefillPaymentWebView,
          financesRefillPaymentWebViewProgress, financesRefillPaymentWebViewProgressIV,
          financesRefillProgress, financesRefillPromoBtn, financesRefillRecommendedLayout,
          financesRefillRefillBtn, financesRefillSelectionLayout,
          binding__financesRefillWorkerSubscribeLayout);
    }
    // Reached only through a break, so id still holds the first missing view's id. getResourceName
    // turns that int into a readable name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
