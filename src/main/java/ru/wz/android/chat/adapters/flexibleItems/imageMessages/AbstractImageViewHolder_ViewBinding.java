/*
 * Looks up each view of an AbstractImageViewHolder in the item view by id, stores it in the
 * holder's fields and wires the image's click to onImageClicked, while unbind reverses all of
 * this. The parent binding runs first in the constructor and last in unbind.
 */
package ru.wz.android.chat.adapters.flexibleItems.imageMessages;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder_ViewBinding;

public class AbstractImageViewHolder_ViewBinding extends AbstractMessageViewHolder_ViewBinding {
	private AbstractImageViewHolder target;

	private View imageClickView;

	public AbstractImageViewHolder_ViewBinding(AbstractImageViewHolder target, View source) {
		super(target, source);

		this.target = target;

		target.tvLoadedImageTime = Utils.findRequiredViewAsType(source, R.id.it_chat_message_file_loaded_image_time, "field 'tvLoadedImageTime'",
				TextView.class);
		// The image view is looked up once and serves both as the ivImage field and as the click
		// source.
		View view = Utils.findRequiredView(source, R.id.item_chat_mess_file_view_image, "field 'ivImage' and method 'onImageClicked'");
		target.ivImage = Utils.castView(view, R.id.item_chat_mess_file_view_image, "field 'ivImage'", ImageView.class);
		// Kept so that unbind can remove the click listener.
		imageClickView = view;
		// ButterKnife's debouncing listener drops a click that arrives right after another one.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onImageClicked();
			}
		});
		target.ivDownloadIcon = Utils.findRequiredViewAsType(source, R.id.item_chat_mess_file_view_image_download_ico, "field 'ivDownloadIcon'",
				ImageView.class);
		target.uploadingImageLayout = Utils.findRequiredView(source, R.id.it_chat_message_file_uploading_image_layout, "field " +
				"'uploadingImageLayout'");
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.it_chat_message_file_uploading_image_progress, "field 'progressBar'",
				ProgressBar.class);
		target.cancelDownloading = Utils.findRequiredViewAsType(source, R.id.it_chat_message_file_uploading_button, "field 'cancelDownloading'",
				Button.class);
		target.ivDownloadErrorIcon =
				Utils.findRequiredViewAsType(source, R.id.item_chat_mess_file_view_image_error_ico, "field 'ivDownloadErrorIcon'", ImageView.class);
		target.progress = Utils.findRequiredView(source, R.id.item_chat_mess_file_view_progress, "field 'progress'");
	}

	@Override
	public void unbind() {
		AbstractImageViewHolder target = this.target;
		// A second unbind call finds target null and throws.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");


		// Clearing target first makes any later unbind fail with the exception above.
		this.target = null;

		target.tvLoadedImageTime = null;
		target.ivImage = null;
		target.ivDownloadIcon = null;
		target.uploadingImageLayout = null;
		target.progressBar = null;
		target.cancelDownloading = null;
		target.ivDownloadErrorIcon = null;
		target.progress = null;

		imageClickView.setOnClickListener(null);
		imageClickView = null;

		// The parent clears its own bindings after this class's fields.
		super.unbind();
	}
}
