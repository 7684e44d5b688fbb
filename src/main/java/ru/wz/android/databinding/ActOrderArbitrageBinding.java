/*
 * Connects the arbitrage order screen's layout to typed fields: inflate creates the view tree from
 * R.layout.act_order_arbitrage, and bind finds every required child by ID and hands all of them to
 * the private constructor. Lookups run in a fixed order and stop at the first absent view, which
 * ends in a NullPointerException naming that ID, so a returned binding always has every field
 * filled. The toolbar is stored as a nested ToolbarBinding built from its included root view
 * rather than as a raw view. After construction nothing changes, and callers read the public final
 * fields directly.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.orders.controlOrder.views.ViewFundDistribution;
import ru.wz.android.views.CTextInputLayout;
import ru.wz.android.views.FixedTextInputEditText;
import ru.wz.android.views.NestedScrollableHost;

/**
 * Every field is final and non-null, and the constructor is private, so bind is the only way to
 * obtain an instance and no field can be reassigned afterwards.
 */
public final class ActOrderArbitrageBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the root it receives to that class; outside code reaches
   * it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedTextInputEditText arbitrage1EditText;

  @NonNull
  public final CTextInputLayout arbitrage1InputLayout;

  @NonNull
  public final RadioButton arbitrage1RB;

  @NonNull
  public final FixedTextInputEditText arbitrage2EditText;

  @NonNull
  public final CTextInputLayout arbitrage2InputLayout;

  @NonNull
  public final ConstraintLayout arbitrage2Layout;

  @NonNull
  public final RadioButton arbitrage2RB;

  @NonNull
  public final TextView arbitrage2TV;

  @NonNull
  public final RadioButton arbitrage3RB;

  @NonNull
  public final FixedTextInputEditText arbitrage4EditText;

  @NonNull
  public final CTextInputLayout arbitrage4InputLayout;

  @NonNull
  public final RadioButton arbitrage4RB;

  @NonNull
  public final TextView arbitrageAttachTV;

  @NonNull
  public final FixedTextInputEditText arbitrageCommentET;

  @NonNull
  public final FixedTextInputEditText arbitrageComplaintET;

  @NonNull
  public final CTextInputLayout arbitrageComplaintInputLayout;

  @NonNull
  public final TextView arbitrageDescription;

  @NonNull
  public final Barrier arbitrageFilesBarrier;

  @NonNull
  public final NestedScrollableHost arbitrageFilesHost;

  @NonNull
  public final RecyclerView arbitrageFilesRecycler;

  @NonNull
  public final ViewFundDistribution arbitrageFundDistribution;

  /**
   * Declared as a plain View, so any view class carrying this ID satisfies the lookup in bind.
   */
  @NonNull
  public final View arbitrageHorizontalStick;

  @NonNull
  public final ProgressBar arbitrageLoader;

  @NonNull
  public final ScrollView arbitrageMainLayout;

  @NonNull
  public final RadioGroup arbitrageRadioGroup;

  /**
   * Holds the binding produced by ToolbarBinding.bind on the included toolbar root, so its
   * children are reached through this object rather than through fields here.
   */
  @NonNull
  public final ToolbarBinding arbitrageToolbar;

  /**
   * The guidelines and the barrier are layout helpers, yet bind still requires them, so removing
   * one from the layout makes binding fail.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Arguments arrive in the same order as the field declarations; there are no null checks here
   * because bind only calls this after every lookup has succeeded.
   */
  private ActOrderArbitrageBinding(@NonNull LinearLayout rootView,
      @NonNull FixedTextInputEditText arbitrage1EditText,
      @NonNull CTextInputLayout arbitrage1InputLayout, @NonNull RadioButton arbitrage1RB,
      @NonNull FixedTextInputEditText arbitrage2EditText,
      @NonNull CTextInputLayout arbitrage2InputLayout,
      @NonNull ConstraintLayout arbitrage2Layout, @NonNull RadioButton arbitrage2RB,
      @NonNull TextView arbitrage2TV, @NonNull RadioButton arbitrage3RB,
      @NonNull FixedTextInputEditText arbitrage4EditText,
      @NonNull CTextInputLayout arbitrage4InputLayout, @NonNull RadioButton arbitrage4RB,
      @NonNull TextView arbitrageAttachTV, @NonNull FixedTextInputEditText arbitrageCommentET,
      @NonNull FixedTextInputEditText arbitrageComplaintET,
      @NonNull CTextInputLayout arbitrageComplaintInputLayout, @NonNull TextView arbitrageDescription,
      @NonNull Barrier arbitrageFilesBarrier, @NonNull NestedScrollableHost arbitrageFilesHost,
      @NonNull RecyclerView arbitrageFilesRecycler,
      @NonNull ViewFundDistribution arbitrageFundDistribution,
      @NonNull View arbitrageHorizontalStick, @NonNull ProgressBar arbitrageLoader,
      @NonNull ScrollView arbitrageMainLayout, @NonNull RadioGroup arbitrageRadioGroup,
      @NonNull ToolbarBinding arbitrageToolbar, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.arbitrage1EditText = arbitrage1EditText;
    this.arbitrage1InputLayout = arbitrage1InputLayout;
    this.arbitrage1RB = arbitrage1RB;
    this.arbitrage2EditText = arbitrage2EditText;
    this.arbitrage2InputLayout = arbitrage2InputLayout;
    this.arbitrage2Layout = arbitrage2Layout;
    this.arbitrage2RB = arbitrage2RB;
    this.arbitrage2TV = arbitrage2TV;
    this.arbitrage3RB = arbitrage3RB;
    this.arbitrage4EditText = arbitrage4EditText;
    this.arbitrage4InputLayout = arbitrage4InputLayout;
    this.arbitrage4RB = arbitrage4RB;
    this.arbitrageAttachTV = arbitrageAttachTV;
    this.arbitrageCommentET = arbitrageCommentET;
    this.arbitrageComplaintET = arbitrageComplaintET;
    this.arbitrageComplaintInputLayout = arbitrageComplaintInputLayout;
    this.arbitrageDescription = arbitrageDescription;
    this.arbitrageFilesBarrier = arbitrageFilesBarrier;
    this.arbitrageFilesHost = arbitrageFilesHost;
    this.arbitrageFilesRecycler = arbitrageFilesRecycler;
    this.arbitrageFundDistribution = arbitrageFundDistribution;
    this.arbitrageHorizontalStick = arbitrageHorizontalStick;
    this.arbitrageLoader = arbitrageLoader;
    this.arbitrageMainLayout = arbitrageMainLayout;
    this.arbitrageRadioGroup = arbitrageRadioGroup;
    this.arbitrageToolbar = arbitrageToolbar;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  /**
   * Returns the top of the inflated tree, the same object that bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater cannot build layout params from a parent container, and
   * nothing gets attached.
   */
  @NonNull
  public static ActOrderArbitrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderArbitrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent's attributes, while adding the view is done just below under the caller's control.
    View root = inflater.inflate(R.layout.act_order_arbitrage, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, whether it came from inflate or from elsewhere;
   * each child ID is searched under rootView in a fixed order.
   */
  @NonNull
  public static ActOrderArbitrageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    // Each failed null check breaks out of this labeled block and skips the return, falling
    // through to the throw, where id still holds the ID of the lookup that failed.
    missingId: {
      // Assigning id before each lookup keeps the error accurate: if the first two views are found
      // but arbitrage1RB is not, the break leaves id equal to R.id.arbitrage1RB and the message
      // names that resource.
      id = R.id.arbitrage1EditText;
      FixedTextInputEditText arbitrage1EditText = ViewBindings.findChildViewById(rootView, id);
      if (arbitrage1EditText == null) {
        break missingId;
      }

      id = R.id.arbitrage1InputLayout;
      CTextInputLayout arbitrage1InputLayout = ViewBindings.findChildViewById(rootView, id);
      if (arbitrage1InputLayout == null) {
        break missingId;
      }

      id = R.id.arbitrage1RB;
      RadioButton arbitrage1RB = ViewBindings.findChildViewById(rootView, id);
      if (arbitrage1RB == null) {
        break missingId;
      }

      id = R.id.arbitrage2EditText;
      FixedTextInputEditText arbitrage2EditText = ViewBindings.findChildViewById(rootView, id);
      if (arbitrage2EditText == null) {
        break missingId;
      }

      id = R.id.arbitrage2InputLayout;
      CTextInputLayout arbitrage2InputLayout = ViewBindings.findChildViewById(rootView, id);
      if (arbitrage2InputLayout == null) {
        break missingId;
      }

      id = R.id.arbitrage2Layout;
      ConstraintLayout arbitrage2Layout = ViewBindings.findChildViewById(rootView, id);
      if (arbitrage2Layout == null) {
        break missingId;
      }

      id = R.id.arbitrage2RB;
      RadioButton arbitrage2RB = ViewBindings.findChildViewById(rootView, id);
      if (arbitrage2RB == null) {
        break missingId;
      }

      id = R.id.arbitrage2TV;
      TextView arbitrage2TV = ViewBindings.findChildViewById(rootView, id);
      if (arbitrage2TV == null) {
        break missingId;
      }

      id = R.id.arbitrage3RB;
      RadioButton arbitrage3RB = ViewBindings.findChildViewById(rootView, id);
      if (arbitrage3RB == null) {
        break missingId;
      }

      id = R.id.arbitrage4EditText;
      FixedTextInputEditText arbitrage4EditText = ViewBindings.findChildViewById(rootView, id);
      if (arbitrage4EditText == null) {
        break missingId;
      }

      id = R.id.arbitrage4InputLayout;
      CTextInputLayout arbitrage4InputLayout = ViewBindings.findChildViewById(rootView, id);
      if (arbitrage4InputLayout == null) {
        break missingId;
      }

      id = R.id.arbitrage4RB;
      RadioButton arbitrage4RB = ViewBindings.findChildViewById(rootView, id);
      if (arbitrage4RB == null) {
        break missingId;
      }

      id = R.id.arbitrageAttachTV;
      TextView arbitrageAttachTV = ViewBindings.findChildViewById(rootView, id);
      if (arbitrageAttachTV == null) {
        break missingId;
      }

      id = R.id.arbitrageCommentET;
      FixedTextInputEditText arbitrageCommentET = ViewBindings.findChildViewById(rootView, id);
      if (arbitrageCommentET == null) {
        break missingId;
      }

      id = R.id.arbitrageComplaintET;
      FixedTextInputEditText arbitrageComplaintET = ViewBindings.findChildViewById(rootView, id);
      if (arbitrageComplaintET == null) {
        break missingId;
      }

      id = R.id.arbitrageComplaintInputLayout;
      CTextInputLayout arbitrageComplaintInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (arbitrageComplaintInputLayout == null) {
        break missingId;
      }

      id = R.id.arbitrageDescription;
      TextView arbitrageDescription = ViewBindings.findChildViewById(rootView, id);
      if (arbitrageDescription == null) {
        break missingId;
      }

      id = R.id.arbitrageFilesBarrier;
      Barrier arbitrageFilesBarrier = ViewBindings.findChildViewById(rootView, id);
      if (arbitrageFilesBarrier == null) {
        break missingId;
      }

      id = R.id.arbitrageFilesHost;
      NestedScrollableHost arbitrageFilesHost = ViewBindings.findChildViewById(rootView, id);
      if (arbitrageFilesHost == null) {
        break missingId;
      }

      id = R.id.arbitrageFilesRecycler;
      RecyclerView arbitrageFilesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (arbitrageFilesRecycler == null) {
        break missingId;
      }

      id = R.id.arbitrageFundDistribution;
      ViewFundDistribution arbitrageFundDistribution = ViewBindings.findChildViewById(rootView, id);
      if (arbitrageFundDistribution == null) {
        break missingId;
      }

      id = R.id.arbitrageHorizontalStick;
      View arbitrageHorizontalStick = ViewBindings.findChildViewById(rootView, id);
      if (arbitrageHorizontalStick == null) {
        break missingId;
      }

      id = R.id.arbitrageLoader;
      ProgressBar arbitrageLoader = ViewBindings.findChildViewById(rootView, id);
      if (arbitrageLoader == null) {
        break missingId;
      }

      id = R.id.arbitrageMainLayout;
      ScrollView arbitrageMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (arbitrageMainLayout == null) {
        break missingId;
      }

      id = R.id.arbitrageRadioGroup;
      RadioGroup arbitrageRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (arbitrageRadioGroup == null) {
        break missingId;
      }

      id = R.id.arbitrageToolbar;
      // Looked up as a plain View because only its presence is checked here; the typed wrapper is
      // created on the next line, before the remaining guidelines are searched.
      View arbitrageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (arbitrageToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_arbitrageToolbar = ToolbarBinding.bind(arbitrageToolbar);

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ActOrderArbitrageBinding((LinearLayout) rootView, arbitrage1EditText,
          arbitrage1InputLayout, arbitrage1RB, arbitrage2EditText, arbitrage2InputLayout,
          arbitrage2Layout, arbitrage2RB, arbitrage2TV, arbitrage3RB, arbitrage4EditText,
          arbitrage4InputLayout, arbitrage4RB, arbitrageAttachTV, arbitrageCommentET,
          arbitrageComplaintET, arbitrageComplaintInputLayout, arbitrageDescription,
          arbitrageFilesBarrier, arbitrageFilesHost, arbitrageFilesRecycler,
          arbitrageFundDistribution, arbitrageHorizontalStick, arbitrageLoader, arbitrageMainLayout,
          arbitrageRadioGroup, binding_arbitrageToolbar, leftGuideline, rightGuideline);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly instead of returning null means callers receive either a fully populated
    // binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
