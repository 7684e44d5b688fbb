/*
 * Connects an audio view holder to its layout. The constructor finds each required view by id,
 * casts it to the field's type and stores it in the holder. It also gives the play and speed
 * buttons click listeners that call playClicked and speedClicked, and keeps those two views so
 * unbind can detach the listeners. unbind clears the holder's fields and listeners before running
 * the base binding's unbind, and a second call throws.
 */
package ru.wz.android.chat.adapters.flexibleItems.audioMessages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.wz.android.R;
import ru.wz.android.chat.adapters.flexibleItems.AbstractMessageViewHolder_ViewBinding;
import ru.wz.android.chat.adapters.flexibleItems.audioMessages.views.AudioBodyView;

public class AbstractAudioMessageViewHolder_ViewBinding extends AbstractMessageViewHolder_ViewBinding {
  private AbstractAudioMessageViewHolder target;

  private View view7f0a03d1;

  private View view7f0a03d2;

  public AbstractAudioMessageViewHolder_ViewBinding(final AbstractAudioMessageViewHolder target,
      View source) {
    // The base binding runs first so the inherited fields are set before the audio ones.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.it_chat_message_audio_play_button, "field 'btnPlay' and method 'playClicked'");
    target.btnPlay = Utils.castView(view, R.id.it_chat_message_audio_play_button, "field 'btnPlay'", ImageView.class);
    view7f0a03d1 = view;
    // The debouncing listener keeps rapid repeated taps from each reaching playClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playClicked();
      }
    });
    target.vBuffering = Utils.findRequiredView(source, R.id.it_chat_message_audio_buffering, "field 'vBuffering'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.it_chat_message_audio_time, "field 'tvTime'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.it_chat_message_audio_status, "field 'ivStatus'", ImageView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.it_chat_message_audio_duration, "field 'tvDuration'", TextView.class);
    target.audioBody = Utils.findRequiredViewAsType(source, R.id.it_chat_message_audio_body, "field 'audioBody'", AudioBodyView.class);
    target.layout = Utils.findRequiredView(source, R.id.it_chat_message_audio_layout, "field 'layout'");
    view = Utils.findRequiredView(source, R.id.it_chat_message_audio_speed, "field 'ivSpeed' and method 'speedClicked'");
    target.ivSpeed = Utils.castView(view, R.id.it_chat_message_audio_speed, "field 'ivSpeed'", ImageView.class);
    view7f0a03d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.speedClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AbstractAudioMessageViewHolder target = this.target;
    // A null target means unbind already ran; the target is cleared before anything else so a
    // repeated call fails at once instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPlay = null;
    target.vBuffering = null;
    target.tvTime = null;
    target.ivStatus = null;
    target.tvDuration = null;
    target.audioBody = null;
    target.layout = null;
    target.ivSpeed = null;

    // Removing the listeners keeps the button views from holding on to the holder after unbind.
    view7f0a03d1.setOnClickListener(null);
    view7f0a03d1 = null;
    view7f0a03d2.setOnClickListener(null);
    view7f0a03d2 = null;

    super.unbind();
  }
}
