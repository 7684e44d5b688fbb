package ru.wz.android.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.transition.Fade;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Field;

import ru.wz.android.R;

public class ViewUtil {
  private static final int FADE_IN_TIME = 300;

  /**
   * This uses the system display metrics, not an activity's, and truncates toward zero. For
   * example, 10.5 dp at density 1.5 gives 15.75, which becomes 15 px.
   */
  public static int convertDpToPixel(float dp) {
    Resources resources = Resources.getSystem();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
  }

  /**
   * color is a color resource id, not an ARGB value.
   */
  public static void setTextColor(TextView textView, int color) {
    int textColor = ContextCompat.getColor(textView.getContext(), color);
    textView.setTextColor(textColor);
  }

  /**
   * Only the first non-null compound drawable is animated, and its animator is returned. Returns
   * null when the TextView has no compound drawables.
   */
  public static ObjectAnimator rotateTextViewDrawable(final TextView textView) {
    for (Drawable drawable : textView.getCompoundDrawables()) {
      if (drawable == null) {
        continue;
      }

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // Mutating keeps the level change from showing on other views that share this drawable's
        // state.
        drawable.mutate();
      }

      // Level 0..10000 is the full Drawable level range, so each one-second cycle sweeps the whole
      // range.
      ObjectAnimator animator = ObjectAnimator.ofInt(drawable, "level", 0, 10000);
      animator.setDuration(1000);
      animator.setRepeatCount(ValueAnimator.INFINITE);
      animator.setRepeatMode(ValueAnimator.RESTART);
      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
          // Redrawing every frame makes each new level visible on the TextView.
          textView.invalidate();
        }
      });
      // With infinite repeat this fires only after an explicit end(), for example from
      // stopAnimator. It then plays one 500 ms reverse. The listener is removed first so the
      // reverse's own end does not reverse again.
      animator.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          animation.removeListener(this);
          animation.setDuration(500);
          ((ValueAnimator) animation).setRepeatCount(0);
          ((ValueAnimator) animation).reverse();
        }
      });

      animator.start();
      return animator;
    }
    return null;
  }

  /**
   * Both colors are resource ids. Every frame sets a new ColorDrawable as the background.
   */
  public static void changeBackgroundColorAnimated(final View v, int colorStartValue, int colorFinalValue) {
    final int startColor = ContextCompat.getColor(v.getContext(), colorStartValue);
    final int finalColor = ContextCompat.getColor(v.getContext(), colorFinalValue);
    ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

      @Override
      public void onAnimationUpdate(ValueAnimator animator) {
        float position = animator.getAnimatedFraction();
        int integerEvaluator = blendColors(startColor, finalColor, position);
        ColorDrawable drawable = new ColorDrawable(integerEvaluator);
        v.setBackgroundDrawable(drawable);
      }
    });
    animator.setDuration(500).start();
  }

  /**
   * Each channel, alpha included, is interpolated linearly: ratio 0 gives from and ratio 1 gives
   * to. For example, red 0 to 255 at 0.5 gives 127.5, truncated to 127.
   */
  private static int blendColors(int from, int to, float ratio) {
    final float inverseRatio = 1f - ratio;
    final float r = Color.red(to) * ratio + Color.red(from) * inverseRatio;
    final float g = Color.green(to) * ratio + Color.green(from) * inverseRatio;
    final float b = Color.blue(to) * ratio + Color.blue(from) * inverseRatio;
    final float a = Color.alpha(to) * ratio + Color.alpha(from) * inverseRatio;
    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }

  public static void stopAnimator(ObjectAnimator animator) {
    if (animator != null && animator.isRunning()) {
      // end() jumps to the final value and fires onAnimationEnd. For rotateTextViewDrawable that
      // starts the reverse animation.
      animator.end();
    }
  }

  /**
   * mode applies only below Lollipop. From API 21 the tint uses the drawable's own tint mode.
   */
  public static void changeDrawableColor(Drawable drawable, int color, PorterDuff.Mode mode) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      drawable.setTint(color);
    } else {
      drawable.setColorFilter(color, mode);
    }
  }

  public static void changeCompoundDrawable(Drawable[] drawables, int color) {
    for (Drawable drawable : drawables) {
      if (drawable == null) {
        continue;
      }

      // Mutating keeps the tint from spreading to other users of the same drawable.
      Drawable mutateDrawable = drawable.mutate();
      changeDrawableColor(mutateDrawable, color);
    }
  }

  public static void changeDrawableColor(Drawable drawable, int color) {
    changeDrawableColor(drawable, color, PorterDuff.Mode.SRC_IN);
  }

  public static void resetDrawableColor(Drawable drawable) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // Clearing the tint list undoes a tint set by changeDrawableColor on API 21+.
      drawable.setTintList(null);
    } else {
      drawable.setColorFilter(null);
    }
  }

  /**
   * Non-Activity contexts are ignored. The call only takes effect right after startActivity or
   * finish.
   */
  public static void activityChangeAnimation(Context context) {
    if (context instanceof Activity) {
      ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
  }

  /**
   * Changes image in image view with fade animation
   */
  public static void changeImageAnimated(ImageView imageView, Bitmap bitmap) {
    Resources res = imageView.getResources();
    Drawable[] layers = new Drawable[2];
    // fade from a transparent layer to the new bitmap
    layers[0] = new ColorDrawable(0);
    layers[1] = new BitmapDrawable(res, bitmap);

    TransitionDrawable transitionDrawable = new TransitionDrawable(layers);
    // The background stays behind the image and shows through while layer 0 is still transparent.
    imageView.setBackgroundDrawable(res.getDrawable(R.drawable.ic_no_tasks));
    imageView.setImageDrawable(transitionDrawable);
    // FADE_IN_TIME is in milliseconds.
    transitionDrawable.startTransition(FADE_IN_TIME);
  }

  /**
   * Изменение свойства visibility у первой вьюшки в цепочке от rootView к её parents,
   * у которой оно отличается от переданного
   *
   * @param rootView вьюшка с которой начинать поиск
   * @param visibility видимость которую надо проставить
   * @return вьюшка у которой изменили значение, null если не удалось найти
   */
  public static View setVisibilityWithAncestors(Toolbar rootView, int visibility) {
    // This walks up from the toolbar and changes only the first view whose visibility differs, so
    // at most one view is modified. At the root, getParent returns a non-View parent; the cast
    // then throws and the method returns null.
    View view = rootView;
    try {
      while (view != null) {
        if(view.getVisibility() != visibility) {
          view.setVisibility(visibility);
          return view;
        }
        view = (View)view.getParent();
      }
    } catch(Exception ex) {
      ex.printStackTrace();
    }
    return null;
  }

  @Deprecated
  public static void showEditTextOrTextInputError(EditText editTextView, String errorText) {
    // Checks the parent and then the grandparent, because TextInputLayout places the EditText
    // inside an inner frame.
    View textView = (View) editTextView.getParent();
    if (!(textView instanceof TextInputLayout)) {
      textView = (View) textView.getParent();
    }
    if (textView instanceof TextInputLayout) {
      ((TextInputLayout) textView).setErrorEnabled(true);
      ((TextInputLayout) textView).setError(errorText);
    } else {
      editTextView.setError(errorText);
    }
  }

  @Deprecated
  public static void hideEditTextOrTextInputError(EditText editTextView) {
    View textView = (View) editTextView.getParent();
    if (!(textView instanceof TextInputLayout)) {
      textView = (View) textView.getParent();
    }
    if (textView instanceof TextInputLayout) {
      ((TextInputLayout) textView).setErrorEnabled(false);
    } else {
      editTextView.setError(null);
    }
  }

  public static void snackbarAdjustHeight(Snackbar snackbar) {
    View snackbarLayout = snackbar.getView();
    TextView snackbarTextView = (TextView) snackbarLayout.findViewById(R.id.snackbar_text);

    // Alter width and gravity of the snackbar's TextView, but only when it
    // has more than 1 line, otherwise it would be unnecessary.
    if (snackbarTextView.getLineCount() > 1) {
      int buttonHeightDp = 30;
      float scale = snackbar.getContext().getResources().getDisplayMetrics().density;
      // For example, at density 2 the 30 dp gives 60 px, which is taken off the snackbar height.
      int buttonHeightPixels = (int) (scale * buttonHeightDp);


      LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        snackbarTextView.getHeight());
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) snackbarTextView.getLayoutParams();
      textViewParams.gravity = Gravity.CENTER;
      textViewParams.weight = 1f;
      textViewParams.setMargins(layoutParams.leftMargin, 0, layoutParams.rightMargin, 0);
      snackbarTextView.setLayoutParams(textViewParams);
      snackbarTextView.setPadding(snackbarTextView.getPaddingLeft(), 0, snackbarTextView.getPaddingRight(), 0);

      // This uses current sizes, so it only works once the snackbar has been laid out.
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
        snackbar.getView().getWidth(),
        snackbarLayout.getHeight() - buttonHeightPixels);
      params.gravity = Gravity.BOTTOM;
      params.setMargins(0, 0, 0, 0);
      snackbarLayout.setLayoutParams(params);
      snackbarLayout.setPadding(snackbarLayout.getPaddingLeft(), 0, snackbarLayout.getPaddingRight(), 0);
    }

    //Show the snackbar only when the height adjustment is complete
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      // Pairs with snackbarAdjustHeightStepOne, which hid the view below Lollipop.
      snackbarLayout.setPadding(0, 0, 0, 0);
      snackbar.getView().setVisibility(View.VISIBLE);
    }
  }

  /**
   * Call this before the snackbar is shown. snackbarAdjustHeight makes it visible again below
   * Lollipop.
   */
  public static void snackbarAdjustHeightStepOne(Snackbar snackbar) {

    // If build version is < Lollipop, then hide snackbar before height adjustment.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
      snackbar.getView().setVisibility(View.INVISIBLE);
  }

  /**
   * Depth-first search in child order; the first match found is returned.
   */
  public static View findView(final View view, final int resId) {

    /** We found the resource*/
    if (view.getId() == resId) return view;
    View recursiveFind = null;

    /** If this is a view group then loop through the tree otherwise
     * fall back to findViewById.*/
    if (view instanceof ViewGroup)  {

      /** Cast the view to a view group and get child count */
      final ViewGroup group = (ViewGroup) view;
      final int count = group.getChildCount();

      /** Loop through the children */
      for (int index = 0; index < count && recursiveFind == null; index++) {

        /** Recursively call find view */
        recursiveFind = findView(group.getChildAt(index), resId);
      }

    } else {

      /** This is a child and we havent found a match
       *  (catch all condition)*/
      recursiveFind = view.findViewById(resId);
    }

    /** Return the matching view, or null if none was found */
    return recursiveFind;
  }

  /**
   * Убрать у appbar тень. Для старых API тень рисуется на отдельном сервисном элементе
   * @param activity активити, где находится appbar
   */
  public static void hideShadow(Activity activity) {
    // On API 21 exactly, neither branch runs and the shadow is left as it is.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
      return;
    }

    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
      View appBar = activity.findViewById(R.id.appbar);
      StateListAnimator stateListAnimator = new StateListAnimator();
      ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(appBar, "elevation", 0);
      // An empty state set matches every state, so elevation stays 0 whatever the appbar state.
      stateListAnimator.addState(new int[] {}, objectAnimator);
      appBar.setStateListAnimator(stateListAnimator);
    }
    else {
      // Below API 21 there is no elevation, so the shadow is a separate view that gets hidden.
      activity.findViewById(R.id.shadow_imitation).setVisibility(View.GONE);
    }
  }

  /**
   * Вернуть тень у appbar. Для старых API тень рисуется на отдельном сервисном элементе
   * @param activity активити, где находится appbar
   */
  public static void showShadow(Activity activity) {
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
      return;
    }

    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
      View appBar = activity.findViewById(R.id.appbar);
      Resources resources = activity.getResources();
      // getDimension returns pixels, which is the unit the elevation property expects.
      float valueInDp = resources.getDimension(R.dimen.default_card_view_elevation);
      StateListAnimator stateListAnimator = new StateListAnimator();
      ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(appBar, "elevation", valueInDp);
      stateListAnimator.addState(new int[] {}, objectAnimator);
      appBar.setStateListAnimator(stateListAnimator);
    }
    else {
      activity.findViewById(R.id.shadow_imitation).setVisibility(View.VISIBLE);
    }
  }

  /**
   * Закрашивает все иконки во всем тулбаре переданным цветом вне зависимости от того где они находятся
   * @param toolbar
   * @param colorFilter
   */
  public static void colorizeToolBarIcons(Toolbar toolbar, ColorFilter colorFilter) {
    // Only direct children are scanned: ImageButtons, plus ActionMenuItemViews inside an
    // ActionMenuView.
    for (int pos = 0; pos < toolbar.getChildCount(); pos++) {
      View childView = toolbar.getChildAt(pos);
      if (childView instanceof ImageButton) {
        ((ImageButton) childView).getDrawable().setColorFilter(colorFilter);
      }
      if(childView instanceof ActionMenuView){
        for(int j = 0; j < ((ActionMenuView) childView).getChildCount(); j++){

          // only ActionMenuItemView children carry compound drawables
          final View innerView = ((ActionMenuView) childView).getChildAt(j);

          if(innerView instanceof ActionMenuItemView){
            int drawablesCount = ((ActionMenuItemView) innerView).getCompoundDrawables().length;
            for(int k = 0; k < drawablesCount; k++){
              // Empty compound drawable slots are null and are skipped.
              if(((ActionMenuItemView) innerView).getCompoundDrawables()[k] != null){
                //Set the color filter
                ((ActionMenuItemView) innerView).getCompoundDrawables()[k].setColorFilter(colorFilter);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Метод для синхронизации цвета radio button с его состоянием checked.
   * В Android < 5.0 setButtonTintList недоступен, поэтому цвет меняется у drawable кнопки через рефлексию
   * @param radioButton модифицируемый radio button
   * @param checkedColor цвет отображаемый при checked
   * @param unCheckedColor цвет отображаемый при uncheck
   */
  public static void syncRadioButton(RadioButton radioButton, int checkedColor, int unCheckedColor) {
    // Both colors are resource ids. Only the current checked state is applied, so call this again
    // after each check change.
    Context context = radioButton.getContext();
    if (radioButton.isChecked()) {
      int color = ContextCompat.getColor(context, checkedColor);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        radioButton.setButtonTintList(ColorStateList.valueOf(color));
      }
      else {
        // Below API 21 the button drawable is read through the private field. An
        // IllegalAccessException is only logged, and the color stays unchanged.
        Field buttonDrawableField = SecurityUtils.makeFieldAccessible(CompoundButton.class, "mButtonDrawable");
        try {
          Drawable drawable = (Drawable) buttonDrawableField.get(radioButton);
          ViewUtil.changeDrawableColor(drawable.mutate(), color);
        } catch (IllegalAccessException e) {
          e.printStackTrace();
        }
      }
    }
    else {
      int color = ContextCompat.getColor(context, unCheckedColor);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        radioButton.setButtonTintList(ColorStateList.valueOf(color));
      }
      else {
        Field buttonDrawableField = SecurityUtils.makeFieldAccessible(CompoundButton.class, "mButtonDrawable");
        try {
          Drawable drawable = (Drawable) buttonDrawableField.get(radioButton);
          ViewUtil.changeDrawableColor(drawable.mutate(), color);
        } catch (IllegalAccessException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Задает окну fade-переход, не затрагивающий статус-бар и панель навигации,
   * и устанавливает базовый цвет фона переданной вьюшке в Android >= 5
   * @param hostActivity активити, где находится фрагмент
   * @param fragment вьюшка фрагмента, которой задается фон
   */
  public static void setupStatusBarAndNavigationBar(Activity hostActivity, View fragment) {
    // проверка версии ОС.
    // переход доступен только в android 5+
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Fade fade = new Fade();
      // Excluding the system bar backgrounds keeps them from fading together with the content.
      fade.excludeTarget(android.R.id.statusBarBackground, true);
      fade.excludeTarget(android.R.id.navigationBarBackground, true);
      hostActivity.getWindow().setEnterTransition(fade);
      hostActivity.getWindow().setExitTransition(fade);
      // The background is set only on API 21+; below that the view keeps its own.
      fragment.setBackgroundColor(hostActivity.getResources().getColor(R.color.welcome_bg));
    }
  }

  public static float getScreenWidthInPx(Context context) {
    final int screenWidthDp = context.getResources().getConfiguration().screenWidthDp;
    // The width is converted from dp to pixels and truncated. For example, 360 dp at density 3
    // gives 1080.
    return ViewUtil.convertDpToPixel(screenWidthDp);
  }
}
