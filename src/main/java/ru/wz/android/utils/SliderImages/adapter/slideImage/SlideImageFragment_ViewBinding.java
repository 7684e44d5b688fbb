/*
 * Connects SlideImageFragment's bound fields and click handlers to views found in the inflated
 * layout. The constructor looks up each id in source, checks the view's type and assigns it to the
 * fragment field. Three of those views also get a listener that forwards clicks to
 * downloadIcoClicked, cancelClicked and shareClicked. unbind undoes all of it and may run only
 * once per instance.
 */
package ru.wz.android.utils.SliderImages.adapter.slideImage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.shared.sliderImages.adapter.slideImage.views.SlideImageView;

public class SlideImageFragment_ViewBinding implements Unbinder {
  private SlideImageFragment target;

  /**
   * These fields keep the three clickable views, so unbind can remove their listeners after the
   * fragment fields are cleared.
   */
  private View view2131362729;

  private View view2131362896;

  private View view2131362730;

  @UiThread
  public SlideImageFragment_ViewBinding(final SlideImageFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws when the id is absent from source, and the description string
    // names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.frag_slider_images_layout, "field 'layout' and method 'downloadIcoClicked'");
    // castView throws if the found view is not a RelativeLayout.
    target.layout = Utils.castView(view, R.id.frag_slider_images_layout, "field 'layout'", RelativeLayout.class);
    view2131362729 = view;
    // DebouncingOnClickListener drops further clicks on any view using it until a re-enable posted
    // to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadIcoClicked();
      }
    });
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.frag_slider_images_iv, "field 'ivImage'", SlideImageView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.act_slider_img_not_loaded_layout, "field 'llLoading'", LinearLayout.class);
    target.ivDownloadIcon = Utils.findRequiredViewAsType(source, R.id.act_slider_img_download_ico, "field 'ivDownloadIcon'", ImageView.class);
    target.uploadingImageLayout = Utils.findRequiredView(source, R.id.it_chat_message_file_uploading_image_layout, "field 'uploadingImageLayout'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.it_chat_message_file_uploading_image_progress, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.it_chat_message_file_uploading_button, "field 'cancelDownloading' and method 'cancelClicked'");
    target.cancelDownloading = Utils.castView(view, R.id.it_chat_message_file_uploading_button, "field 'cancelDownloading'", Button.class);
    view2131362896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_slider_images_share_btn, "field 'btnShare' and method 'shareClicked'");
    target.btnShare = Utils.castView(view, R.id.frag_slider_images_share_btn, "field 'btnShare'", ImageButton.class);
    view2131362730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SlideImageFragment target = this.target;
    // Setting target to null first makes a second unbind call fail here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so fragment code that reads
    // them afterwards gets null.
    target.layout = null;
    target.ivImage = null;
    target.llLoading = null;
    target.ivDownloadIcon = null;
    target.uploadingImageLayout = null;
    target.progressBar = null;
    target.cancelDownloading = null;
    target.btnShare = null;

    view2131362729.setOnClickListener(null);
    view2131362729 = null;
    view2131362896.setOnClickListener(null);
    view2131362896 = null;
    view2131362730.setOnClickListener(null);
    view2131362730 = null;
  }
}
