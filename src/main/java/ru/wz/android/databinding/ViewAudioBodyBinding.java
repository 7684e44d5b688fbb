/*
 * Binds an audio message body layout that is inflated directly into a parent view. The binding
 * exposes typed references to the buffering spinner, the duration and time labels, the play, speed
 * and status icons, and a custom progress bar. inflate adds the layout's views to the given parent
 * and passes that parent to bind. bind then resolves all seven children in a fixed order, and the
 * first one it cannot find ends binding with an exception. Callers hold on to the returned binding
 * and use its fields instead of searching for the views again.
 */
package ru.wz.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.wz.android.R;
import ru.wz.android.chat.views.AudioProgressBar;

public final class ViewAudioBodyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar audioBodyBuffering;

  @NonNull
  public final TextView audioBodyDurationTV;

  @NonNull
  public final ImageView audioBodyPlayBtn;

  @NonNull
  public final AudioProgressBar audioBodyProgress;

  @NonNull
  public final ImageView audioBodySpeedIV;

  @NonNull
  public final ImageView audioBodyStatusIV;

  @NonNull
  public final TextView audioBodyTimeTV;

  private ViewAudioBodyBinding(@NonNull View rootView, @NonNull ProgressBar audioBodyBuffering,
      @NonNull TextView audioBodyDurationTV, @NonNull ImageView audioBodyPlayBtn,
      @NonNull AudioProgressBar audioBodyProgress, @NonNull ImageView audioBodySpeedIV,
      @NonNull ImageView audioBodyStatusIV, @NonNull TextView audioBodyTimeTV) {
    this.rootView = rootView;
    this.audioBodyBuffering = audioBodyBuffering;
    this.audioBodyDurationTV = audioBodyDurationTV;
    this.audioBodyPlayBtn = audioBodyPlayBtn;
    this.audioBodyProgress = audioBodyProgress;
    this.audioBodySpeedIV = audioBodySpeedIV;
    this.audioBodyStatusIV = audioBodyStatusIV;
    this.audioBodyTimeTV = audioBodyTimeTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudioBodyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at runtime, since the @NonNull annotation alone does not stop one, and
    // this layout can only be inflated into a parent and then bound through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_audio_body, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAudioBodyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order written. Each null exits the block at once, so later ids are
      // never checked and id keeps the one that failed.
      id = R.id.audioBodyBuffering;
      ProgressBar audioBodyBuffering = ViewBindings.findChildViewById(rootView, id);
      if (audioBodyBuffering == null) {
        break missingId;
      }

      id = R.id.audioBodyDurationTV;
      TextView audioBodyDurationTV = ViewBindings.findChildViewById(rootView, id);
      if (audioBodyDurationTV == null) {
        break missingId;
      }

      id = R.id.audioBodyPlayBtn;
      ImageView audioBodyPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioBodyPlayBtn == null) {
        break missingId;
      }

      id = R.id.audioBodyProgress;
      // findChildViewById is generic, so its result is cast to AudioProgressBar on assignment. A
      // view with this id of another class throws ClassCastException instead of taking the
      // missing-id path.
      AudioProgressBar audioBodyProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioBodyProgress == null) {
        break missingId;
      }

      id = R.id.audioBodySpeedIV;
      ImageView audioBodySpeedIV = ViewBindings.findChildViewById(rootView, id);
      if (audioBodySpeedIV == null) {
        break missingId;
      }

      id = R.id.audioBodyStatusIV;
      ImageView audioBodyStatusIV = ViewBindings.findChildViewById(rootView, id);
      if (audioBodyStatusIV == null) {
        break missingId;
      }

      id = R.id.audioBodyTimeTV;
      TextView audioBodyTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (audioBodyTimeTV == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, so every public field of the binding is
      // non-null.
      return new ViewAudioBodyBinding(rootView, audioBodyBuffering, audioBodyDurationTV,
          audioBodyPlayBtn, audioBodyProgress, audioBodySpeedIV, audioBodyStatusIV, audioBodyTimeTV
          );
    }
    // For example, if the layout lacks both audioBodySpeedIV and audioBodyTimeTV, only
    // audioBodySpeedIV is named, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
