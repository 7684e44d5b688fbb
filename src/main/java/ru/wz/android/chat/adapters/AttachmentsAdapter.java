/*
 * Adapter for the chat editor's attachment strip. Each attached file becomes a tile: a scaled
 * thumbnail for images or a filename for other files. Each tile has a delete button that reports
 * its position to the listener. While fewer files than the limit are attached, one extra trailing
 * tile acts as the add button. setAttachmentsList replaces the list, the limit and the delete
 * listener together, then rebinds everything.
 */
package ru.wz.android.chat.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ru.wz.android.R;
import ru.wz.android.chat.views.ChatMessageEditorView;
import ru.wz.android.utils.FileUtils;
import ru.wz.android.utils.ImageScale;
import ru.wz.android.utils.ImageUtils;
import ru.wz.android.utils.ViewUtil;

public class AttachmentsAdapter extends RecyclerView.Adapter<AttachmentsAdapter.AttachmentViewHolder> {
    private final Context context;
    private List<File> attachmentsList = new ArrayList<>();
    private View.OnClickListener onAddClickListener;
    /**
     * This stays 0 until setAttachmentsList is called. So with the initial empty list,
     * getItemCount returns 0 and not even the add tile appears.
     */
    private int maxNumberOfAttachments;
    private ChatMessageEditorView.OnAttachmentDeleteSelectedListener onAttachmentDeleteSelectedListener;

    public AttachmentsAdapter(Context context, View.OnClickListener onAddClickListener) {
        this.context = context;
        this.onAddClickListener = onAddClickListener;
    }

    public void setAttachmentsList(List<File> attachments, int maxNumberOfAttachments,
                                   ChatMessageEditorView.OnAttachmentDeleteSelectedListener onAttachmentDeleteSelectedListener) {
        // The caller's list is kept by reference. Later changes to it appear only after another
        // call here or a notify.
        this.attachmentsList = attachments;
        this.maxNumberOfAttachments = maxNumberOfAttachments;
        this.onAttachmentDeleteSelectedListener = onAttachmentDeleteSelectedListener;
        notifyDataSetChanged();
    }

    @Override
    public AttachmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_chat_one_attachment, parent, false);
        return new AttachmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AttachmentViewHolder holder, final int position) {
        // The item after the last attachment is the "add" button
        if (position == attachmentsList.size()) {
            // Holders are recycled, so every view an attachment tile may have changed is reset
            // here. The delete button is hidden, the image and drawable are cleared, the add icon
            // is shown and the add listener is set on the image.
            holder.ivAttachmentDelete.setVisibility(View.GONE);
            holder.ivAttachmentImage.setImageURI(null);
            holder.ivAttachmentImage.setImageDrawable(null);
            holder.ivAttachmentImage.setBackgroundColor(context.getResources().getColor(R.color.attachment_add_background));
            holder.ivAddImage.setVisibility(View.VISIBLE);
            holder.ivAttachmentImage.setOnClickListener(onAddClickListener);
            holder.vgNonPhotoPart.setVisibility(View.GONE);
        } else {
            Uri uri = Uri.fromFile(attachmentsList.get(position));
            if (FileUtils.isImageUri(context, uri)) {
                // 72 dp is converted to pixels for the current screen. The result serves as both
                // the decode bound and the final drawable size.
                int size72dp = ViewUtil.convertDpToPixel(72.0F);
                Bitmap bitmap = ImageScale.loadPreScaledBitmap(uri.getPath(), size72dp, size72dp);
                if (bitmap != null) {
                    Drawable drawable = ImageUtils.scaleImageForSize(bitmap, size72dp);
                    holder.ivAttachmentImage.setImageDrawable(drawable);
                } else {
                    holder.ivAttachmentImage.setImageResource(R.drawable.ic_chat_error);
                }
                holder.ivAttachmentImage.setTag(uri.getPath());
                // Removes any background colour that a recycled add or document tile left behind.
                holder.ivAttachmentImage.setBackground(null);
                holder.vgNonPhotoPart.setVisibility(View.GONE);
            } else {
                // Non-image files show a coloured tile with the file name instead of a thumbnail,
                // so any leftover image is cleared first.
                holder.ivAttachmentImage.setImageURI(null);
                holder.ivAttachmentImage.setImageDrawable(null);
                holder.ivAttachmentImage.setBackgroundColor(context.getResources().getColor(R.color.attachment_document_background));
                holder.tvNoPhotoFilename.setText(attachmentsList.get(position).getName());
                holder.vgNonPhotoPart.setVisibility(View.VISIBLE);
            }
            holder.ivAttachmentDelete.setImageResource(R.drawable.ic_attachments_cancel_document);
            holder.ivAttachmentDelete.setVisibility(View.VISIBLE);
            holder.ivAddImage.setVisibility(View.GONE);
            // Clears the add listener that a recycled add tile may have left behind.
            holder.ivAttachmentImage.setOnClickListener(null);
            // The delete click reports the position captured at bind time. Without a listener, it
            // only logs.
            holder.ivAttachmentDelete.setOnClickListener(v -> {
                if (onAttachmentDeleteSelectedListener != null) {
                    onAttachmentDeleteSelectedListener.onAttachmentDeleteSelected(position);
                } else {
                    Log.d("AttachmentsAdapter", "DeleteSelectedListener is null");
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // With a limit of 5, three files give 4 items, the last being the add tile. Five files
        // give 5 items and no add tile.
        return attachmentsList.size() < maxNumberOfAttachments ? attachmentsList.size() + 1 : attachmentsList.size();
    }

    /**
     * Looks up each child view once, when the holder is created, so binding does not repeat
     * findViewById.
     */
    public static class AttachmentViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivAttachmentDelete;
        public ImageView ivAttachmentImage;
        public ImageView ivAddImage;
        public ViewGroup vgNonPhotoPart;
        public TextView tvNoPhotoFilename;

        public AttachmentViewHolder(View itemView) {
            super(itemView);
            ivAttachmentImage = (ImageView) itemView.findViewById(R.id.v_chat_one_attachment_image);
            ivAttachmentDelete = (ImageView) itemView.findViewById(R.id.v_chat_one_attachment_delete);
            vgNonPhotoPart = (ViewGroup) itemView.findViewById(R.id.v_chat_one_attachment_no_photo_part);
            tvNoPhotoFilename = (TextView) itemView.findViewById(R.id.v_chat_one_attachment_no_photo_name);
            ivAddImage = (ImageView) itemView.findViewById(R.id.v_chat_one_attachment_add_image);
        }
    }
}
