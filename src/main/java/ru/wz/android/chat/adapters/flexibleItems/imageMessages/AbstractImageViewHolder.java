/*
 * Shows an image chat message in a recycled row. It loads the picture with Glide, fits it into the
 * image view's size limits, and switches between the waiting, in-progress and done layouts
 * according to the file status. Binding registers the holder on the event bus and recycling
 * unregisters it, so the holder listens for events only while it shows a message. A tap goes
 * either to the subclass's download action or to the message listener, depending on whether the
 * download icon is showing. Subclasses supply the drawables, icon resources, download action and
 * file-change handling.
 */
package ru.wz.android.chat.adapters.flexibleItems.imageMessages;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageItem;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder;
import ru.wz.android.chat.adapters.flexibleItems.imageMessages.views.ChatImageDrawable;
import ru.wz.android.chat.adapters.flexibleItems.views.ChatBubbleDrawable;
import ru.wz.android.events.FileInfoChangedDataEvent;
import ru.wz.android.models.interfaces.IFileInfo;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.utils.FileUtils;
import ru.wz.android.utils.GlideApp;
import ru.wz.android.utils.extensions.byClass.LongKt;

public abstract class AbstractImageViewHolder extends AbstractMessageViewHolder {

	private static final String TAG = AbstractImageViewHolder.class.getSimpleName();

	@BindView(R.id.it_chat_message_file_loaded_image_time)
	TextView tvLoadedImageTime;

	@BindView(R.id.item_chat_mess_file_view_image)
	ImageView ivImage;

	@BindView(R.id.item_chat_mess_file_view_image_download_ico)
	ImageView ivDownloadIcon;

	@BindView(R.id.it_chat_message_file_uploading_image_layout)
	View uploadingImageLayout;

	@BindView(R.id.it_chat_message_file_uploading_image_progress)
	ProgressBar progressBar;

	@BindView(R.id.it_chat_message_file_uploading_button)
	Button cancelDownloading;

	@BindView(R.id.item_chat_mess_file_view_image_error_ico)
	ImageView ivDownloadErrorIcon;

	@BindView(R.id.item_chat_mess_file_view_progress)
	View progress;

	/**
	 * Resource id from the subclass's getErrorImageRes, read once in the constructor.
	 */
	int errorImage;
	AbstractImageMessageItem.IImageMessageListener fileMessageListener;

	private Boolean imageLoaded = null;

	private CustomTarget<Bitmap> imageTarget;

	public AbstractImageViewHolder(View view, AbstractImageMessageItem.IImageMessageListener fileMessageListener) {
		super(view);

		this.fileMessageListener = fileMessageListener;

		errorImage = getErrorImageRes();

		cancelDownloading.setTextColor(view.getResources().getColorStateList(R.color.text_color_primary_inverse));

		// Tints the progress fill white. With a max of 100, showInProgressLayout sets progress as
		// a percentage.
		progressBar.getProgressDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
		progressBar.setMax(100);
	}

	@Override
	public void bindMessage(AbstractMessageItem messageItem, IViewClickListener viewClickListener, boolean isIncoming) {
		super.bindMessage(messageItem, viewClickListener, isIncoming);

		// Paired with the unregister in onViewRecycled, so events reach the holder only between
		// bind and recycle.
		subscribeToEventBus();
	}

	/**
	 * Maps the numeric status to a layout: -1 and 0 show the not-processed layout, 2 the processed
	 * one and 3 the progress one. Any other value, 1 included, throws AssertionError.
	 */
	protected void updateFileStatus(IFileInfo fileInfo) {
		switch (fileInfo.getStatus()) {
			case -1:
			case 0:
				showNotProcessedLayout(fileInfo);
				break;
			case 2:
				showProcessedLayout(fileInfo);
				break;
			case 3:
				showInProgressLayout(fileInfo);
				break;
			default:
				throw new AssertionError("Unhandled file status change: " + fileInfo.getFileName() + " => " + fileInfo.getStatus());
		}
	}

	protected abstract int getDocumentIconRes();

	protected abstract int getErrorImageRes();

	@OnClick(R.id.item_chat_mess_file_view_image)
	public void onImageClicked() {
		// While the download icon shows, a tap goes to the subclass download action instead of to
		// the listener.
		if (ivDownloadIcon.getVisibility() == View.VISIBLE) {
			downloadClicked();
		} else {
			// Nothing is sent when no listener was given or the message id is 0 or below.
			if (fileMessageListener != null && message.getId() > 0)
				fileMessageListener.onImageClick(message.getFile(), message.getId());
		}
	}

	public abstract void fileInfoChanged(FileInfoChangedDataEvent fileInfoChangedDataEvent);

	public abstract void downloadClicked();

	@Override
	public void onViewRecycled() {
		// Unregisters before the parent resets the holder, so events stop once its row is
		// recycled.
		unSubscribeFromEventBus();

		super.onViewRecycled();
	}

	private void subscribeToEventBus() {
		EBusUtil.register(this);
	}

	private void unSubscribeFromEventBus() {
		EBusUtil.unregister(this);
	}

	protected abstract Drawable getBackgroundDrawable(Context context);

	protected abstract Drawable getBackgroundDrawableInProgress(Context context);


	protected void showInProgressLayout(IFileInfo file) {
		ivDownloadIcon.setVisibility(View.GONE);
		uploadingImageLayout.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.VISIBLE);
		// Avoids dividing by zero. For example, 512 of 2048 bytes loaded gives 512*100/2048 = 25
		// percent.
		if (file.getSize() > 0)
			progressBar.setProgress((int) (file.getLoaded() * 100 / file.getSize()));
		else
			progressBar.setProgress(0);

		tvLoadedImageTime.setText(FileUtils.buildLoadingText(tvLoadedImageTime.getResources(), file.getLoaded(), file.getSize()));
	}

	protected void showProcessedLayout(IFileInfo file) {
		tvLoadedImageTime.setText(LongKt.chatMessageTimeFromMs(message.getDate()));
	}

	protected void showNotProcessedLayout(IFileInfo file) {
		tvLoadedImageTime.setText(LongKt.chatMessageTimeFromMs(message.getDate()));
	}

	/**
	 * Side 0 draws the placeholder bubble in chat_message_to_me_bg and any other side in
	 * chat_message_from_me_bg. Both icons are shown and the view shrinks to its minimum height.
	 */
	protected void errorLoading(int side) {
		int res = R.color.chat_message_from_me_bg;
		if (side == 0) {
			res = R.color.chat_message_to_me_bg;
		}

		ivImage.setImageDrawable(new ChatBubbleDrawable(ivImage.getContext(), res, side));

		ivDownloadErrorIcon.setVisibility(View.VISIBLE);
		ivDownloadIcon.setVisibility(View.VISIBLE);
		ivDownloadIcon.setImageResource(R.drawable.ic_doc_image_blue);
		progress.setVisibility(View.GONE);
		ivImage.getLayoutParams().height = ivImage.getMinimumHeight();
		ivImage.requestLayout();
	}

	protected void loadImage(String uri, boolean loaded, int side) {
		// Clearing the previous Glide target cancels a load started for an earlier binding, so its
		// bitmap cannot land in this reused view.
		if (imageTarget != null) {
			GlideApp.with(ivImage.getContext()).clear(imageTarget);
			imageTarget = null;
		}
		ivImage.setImageDrawable(null);
		progress.setVisibility(View.VISIBLE);

		imageLoaded = loaded;
		// A null uri shows the error image at once and starts no request.
		if (uri == null) {
			ivImage.setImageResource(R.drawable.ic_chat_error);
			progress.setVisibility(View.GONE);
		} else {
			// The bitmap is requested at the view's max width and height, and Glide caches both
			// the source and the transformed result on disk.
			imageTarget = GlideApp
				.with(ivImage.getContext())
				.asBitmap()
				.load(uri.trim())
				.dontAnimate()
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.override(ivImage.getMaxWidth(), ivImage.getMaxHeight())
				.into(new CustomTarget<Bitmap>() {
					@Override
					public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
						int maxHeight = ivImage.getMaxHeight();
						int maxWidth = ivImage.getMaxWidth();
						float rateH = (float) (resource.getWidth()) / maxWidth;
						float rateV = (float) (resource.getHeight()) / maxHeight;

						// fit the image into the max bounds keeping its aspect ratio
						int width, height;
						// The larger of the two ratios sets the scale. A 2000x1000 bitmap in
						// 500x500 bounds gives rateH 4 and rateV 2, so it becomes 500x250.
						if (rateH > rateV) {
							width = (int) (resource.getWidth() / rateH);
							height = (int) (resource.getHeight() / rateH);
						} else {
							height = (int) (resource.getHeight() / rateV);
							width = (int) (resource.getWidth() / rateV);
						}

						// A rate above 1 means the fitted size falls short of the view's minimum
						// in that dimension.
						float heightRate = (float) ivImage.getMinimumHeight() / (float) height;
						float widthRate = (float) ivImage.getMinimumWidth() / width;

						try {
							Bitmap bitmap;
							Bitmap _bitmap;
							// When the image is too small, the canvas takes the minimum in the
							// short dimension and the max in the other, and the image is scaled up
							// by the larger rate. With a 300 minimum height and a minimum width of
							// at most 500, the 500x250 example gives heightRate 1.2, a 500x300
							// canvas and a 600x300 image drawn from the top left, which cuts off
							// its right edge.
							if (heightRate > 1 || widthRate > 1) {
								if (heightRate > widthRate) {
									// RGB_565 stores no alpha and uses two bytes per pixel.
									_bitmap = Bitmap.createBitmap(maxWidth, ivImage.getMinimumHeight(), Bitmap.Config.RGB_565);
									bitmap = Bitmap.createScaledBitmap(resource, (int) (width * heightRate), (int) (height * heightRate), true);
								} else {
									_bitmap = Bitmap.createBitmap(ivImage.getMinimumWidth(), maxHeight, Bitmap.Config.RGB_565);
									bitmap = Bitmap.createScaledBitmap(resource, (int) (width * widthRate), (int) (height * widthRate), true);
								}
							} else {
								// Otherwise the fitted size is used as is for both the canvas and
								// the scaled image.
								_bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
								bitmap = Bitmap.createScaledBitmap(resource, _bitmap.getWidth(), _bitmap.getHeight(), true);
							}
							Canvas canvas = new Canvas(_bitmap);
							canvas.drawBitmap(bitmap, 0, 0, null);
							bitmap.recycle();
							// When loaded is false, the whole image is covered with
							// chat_image_loading_bg.
							if (!loaded) {
								canvas.drawColor(ivImage.getContext().getResources().getColor(R.color.chat_image_loading_bg));
							}
							// The view is resized to the composed bitmap.
							ivImage.getLayoutParams().width = _bitmap.getWidth();
							ivImage.getLayoutParams().height = _bitmap.getHeight();
							ivImage.requestLayout();
							ivImage.setImageDrawable(new ChatImageDrawable(itemView.getContext(), _bitmap, side));
						} catch (OutOfMemoryError e) {
							errorLoading(side);
						}
						progress.setVisibility(View.GONE);
						ivDownloadErrorIcon.setVisibility(View.GONE);
					}

					@Override
					public void onLoadFailed(@Nullable Drawable errorDrawable) {
						// A failed load shows the same placeholder bubble and icons as the
						// out-of-memory case.
						errorLoading(side);
					}

					@Override
					public void onLoadCleared(@Nullable Drawable placeholder) {

					}
				});
		}
	}

}
