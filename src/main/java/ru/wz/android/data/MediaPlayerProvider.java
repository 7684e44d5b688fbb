/*
 * Plays chat voice messages and a local recording through one shared MediaPlayer, and reports
 * playback state over the event bus. Starting playback stops whatever is current, sets the source
 * with auth headers and prepares asynchronously. The prepared callback starts playback, caches the
 * duration and starts a Timer that posts progress events. Completion, or an error through it, ends
 * in stopAudioMessage, which posts a finished event. Status queries compare the requested id with
 * playingMessageId; when a message is idle they post a cached duration or fetch it on a background
 * thread, and a synchronized cache is shared between the player callback and those threads.
 */
package ru.wz.android.data;

import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import ru.wz.android.app.WZApplication;
import ru.wz.android.chat.events.AudioMessageBufferingDataEvent;
import ru.wz.android.chat.events.AudioMessageDurationDataEvent;
import ru.wz.android.chat.events.AudioMessageFinishedDataEvent;
import ru.wz.android.chat.events.AudioMessagePausedDataEvent;
import ru.wz.android.chat.events.AudioMessageProgressDataEvent;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.messages.models.ChatMessage;
import ru.wz.android.network.DeviceInfoProvider;
import ru.wz.android.utils.EBusUtil;

public class MediaPlayerProvider {

    private static final String TAG = MediaPlayerProvider.class.getSimpleName();

    /**
     * Id used in playingMessageId and in events for the local recording, kept apart from
     * NO_MESSAGE (-1).
     */
    public static final int RECORDING_MESSAGE = -2;

    /**
     * Lower bound in ms for the progress Timer period; it also keeps the period positive, which
     * Timer.schedule requires.
     */
    private static final int MIN_UPDATE_PERIOD = 100;

    private static final int NOT_CACHED = -1;
    private static final int NO_MESSAGE = -1;

    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSED = 3;

    private final AuthInfoProvider authInfoProvider;
    private final DeviceInfoProvider deviceInfoProvider;

    /**
     * Message id to duration in ms; accessed only through the synchronized helpers, because
     * retriever threads write it.
     */
    private Map<Integer, Integer> durationsCache = new HashMap<>();
    /**
     * Message ids that already have a duration thread; an id found here never gets a second one.
     */
    protected Map<Integer, Thread> durationsRetrievers = new HashMap<>();

    private MediaPlayer mediaPlayer;
    /**
     * Id of the message the player holds, or NO_MESSAGE when it holds none; status checks and
     * events are keyed by it.
     */
    private int playingMessageId = NO_MESSAGE;
    private Timer watchTimer;
    private long updatePeriod;
    /**
     * True between prepareAsync and onPrepared, while isPlaying is still false, so that status can
     * report STATE_PREPARING.
     */
    private boolean preparing;

    private MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            Log.v(TAG, "Play error: " + playingMessageId + " - " + what + ":" + extra);
            // Returning false makes MediaPlayer call the completion listener after an error, so
            // errors also end in stopAudioMessage and a finished event.
            return false;
        }
    };

    private MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            Log.v(TAG, "Play finished: " + playingMessageId);
            stopAudioMessage();
        }
    };

    private MediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener = new MediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            Log.v(TAG, "Buffer updated: " + playingMessageId + " - " + percent + "%");
            EBusUtil.post(new AudioMessageBufferingDataEvent(playingMessageId, percent));
        }
    };

    private MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            mediaPlayer.start();
            Log.v(TAG, "Play started: " + playingMessageId);

            putDurationToCache(playingMessageId, mp.getDuration());
            // Example: a 60000 ms duration gives 300 ms between progress events, about 200 updates
            // in all; 10000 ms gives 50, which is raised to 100; a duration of -1 gives 0, also
            // raised to 100.
            updatePeriod = mp.getDuration() / 200;
            if (updatePeriod < MIN_UPDATE_PERIOD) updatePeriod = MIN_UPDATE_PERIOD;

            // Cleared before startWatching so that status reports STATE_PLAYING from here on.
            preparing = false;

            startWatching();
        }
    };

    public MediaPlayerProvider(AuthInfoProvider authInfoProvider, DeviceInfoProvider deviceInfoProvider) {
        this.authInfoProvider = authInfoProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    public void playAudioMessage(ChatMessage message) {
        // The greedy pattern strips everything up to the last comma, so "label,url" plays "url";
        // text without a comma is used as it is.
        playAudio(message.getId(), message.getText().replaceFirst("^.*,", ""));
    }

    public void playRecordingAudio(String path) {
        playAudio(RECORDING_MESSAGE, path);
    }

    private void playAudio(int messageId, String url) {
        Log.v(TAG, "Start playing: " + messageId);

        try {
            if (mediaPlayer == null) {
                Log.v(TAG, "New player");
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            } else {
                // Stopping resets the player to idle, which setDataSource requires, and posts a
                // finished event for the message being replaced.
                if (playingMessageId != NO_MESSAGE) stopAudioMessage();
            }

            // Set before setDataSource so that the callbacks and status queries see the new id.
            playingMessageId = messageId;

            mediaPlayer.setDataSource(WZApplication.getAppContext(), Uri.parse(url), getHeaders());
            mediaPlayer.setOnCompletionListener(onCompletionListener);
            mediaPlayer.setOnBufferingUpdateListener(onBufferingUpdateListener);
            mediaPlayer.setOnPreparedListener(onPreparedListener);
            mediaPlayer.setOnErrorListener(onErrorListener);

            preparing = true;
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the id is cleared so that status reports idle; no event is posted.
            playingMessageId = NO_MESSAGE;
        }
    }

    public void stopAudioMessage() {
        if (mediaPlayer == null) return;
        Log.v(TAG, "Stop playing: " + playingMessageId);

        try {
            // stop throws IllegalStateException in states where stopping is not allowed, such as
            // idle; that is ignored because reset follows either way.
            mediaPlayer.stop();
        } catch (IllegalStateException ignored) {
        }
        mediaPlayer.reset();
        // Posted before the id is cleared so that the event carries the message that ended.
        EBusUtil.post(new AudioMessageFinishedDataEvent(playingMessageId));
        playingMessageId = NO_MESSAGE;
        stopWatching();
    }

    public void pauseAudioMessage() {
        if (mediaPlayer == null) return;
        try {
            if (mediaPlayer.isPlaying()) {
                Log.v(TAG, "Paused: " + playingMessageId);
                mediaPlayer.pause();
                // Stops progress events while paused; resuming starts a fresh timer.
                stopWatching();
                EBusUtil.post(new AudioMessagePausedDataEvent(playingMessageId));
            }
        } catch (IllegalStateException ignored) {
        }
    }

    public void resumeAudioMessage() {
        if (mediaPlayer == null) return;
        Log.v(TAG, "Resumed: " + playingMessageId);
        try {
            mediaPlayer.start();
            // Restarts the progress timer with the last computed updatePeriod.
            startWatching();
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * Returns the status at once; for an idle message the duration comes later as an
     * AudioMessageDurationDataEvent, either straight from the cache or from a background thread.
     */
    public int getAudioMessageStatus(ChatMessage message) {
        int status = getAudioMessageStatus(message.getId());
        if (status == STATE_IDLE) {
            int duration = getDurationFromCache(message.getId());
            if (duration != NOT_CACHED)
                EBusUtil.post(new AudioMessageDurationDataEvent(message.getId(), duration));
            else
                determineDuration(message);
        }
        return status;
    }

    public int getRecordedMessageStatus(String path) {
        int status = getAudioMessageStatus(RECORDING_MESSAGE);
        if (status == STATE_IDLE) {
            Log.v(TAG, "Check duration of recorded audio message: " + path);
            // Runs on the calling thread, unlike determineDuration.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                Uri uri = Uri.parse(path);
                retriever.setDataSource(WZApplication.getAppContext(), uri);
                String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                retriever.release();

                Log.v(TAG, "Recorded duration retrieved: " + durationStr);
                // A missing duration comes back as null, which parseInt rejects; the catch then
                // logs it and no event is posted.
                int duration = Integer.parseInt(durationStr);
                EBusUtil.post(new AudioMessageDurationDataEvent(RECORDING_MESSAGE, duration));
            } catch (Exception e) {
                e.printStackTrace();
                try { retriever.release(); } catch (java.io.IOException ignored) { } // declared since API 29
            }

        }
        return status;
    }

    /**
     * Only the message the player holds can be non-idle. Preparing is checked first because
     * isPlaying is false during preparation, and any other held state counts as paused.
     */
    private int getAudioMessageStatus(int messageId) {
        if (playingMessageId == messageId && mediaPlayer != null) {
            if (preparing) return STATE_PREPARING;
            if (mediaPlayer.isPlaying()) return STATE_PLAYING;
            return STATE_PAUSED;
        }
        return STATE_IDLE;
    }

    public void releasePlayer() {
        // Cleared first so that a Timer tick still running sees NO_MESSAGE and posts nothing;
        // unlike stopAudioMessage, no finished event is posted.
        playingMessageId = NO_MESSAGE;
        if (mediaPlayer != null) {
            stopWatching();
            try {
                mediaPlayer.stop();
                mediaPlayer.reset();
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.release();
            // With the player null, the next playAudio builds a new one.
            mediaPlayer = null;
        }
    }

    protected void determineDuration(ChatMessage message) {
        if (durationsRetrievers.containsKey(message.getId())) return;
        Thread durationRetriever = new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                Log.v(TAG, "Determine duration: " + message.getId() + " - " + message.getText());
                // Sent messages are read from the remote URL with auth headers; others are read as
                // a local URI through the app context.
                if (message.isSent()) {
                    // "label,url" gives "url", the second comma-separated part.
                    String url = message.getText().contains(",") ? message.getText().split(",")[1] : message.getText();
                    retriever.setDataSource(url, getHeaders());
                } else {
                    String file = message.getText();
                    Log.v(TAG, "Check duration of local audio message: " + file);
                    Uri uri = Uri.parse(file);
                    retriever.setDataSource(WZApplication.getAppContext(), uri);
                }

                String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                retriever.release();

                Log.v(TAG, "Duration retrieved: " + message.getId() + " - " + durationStr);
                try {
                    int duration = Integer.parseInt(durationStr);

                    putDurationToCache(message.getId(), duration);
                    EBusUtil.post(new AudioMessageDurationDataEvent(message.getId(), duration));
                } catch (NumberFormatException ignored) { // No duration
                }
            } catch (Exception e) {
                e.printStackTrace();
                try { retriever.release(); } catch (java.io.IOException ignored) { } // declared since API 29
            }
        });
        // Registered before the thread starts, so repeated status calls for the same message skip
        // it.
        durationsRetrievers.put(message.getId(), durationRetriever);
        durationRetriever.start();
    }


    /**
     * The first value wins: a duration cached by a retriever thread is not overwritten by
     * onPrepared, and the reverse holds too. Synchronized because callers run on retriever threads
     * as well as the player callback thread.
     */
    protected synchronized void putDurationToCache(int messageId, int duration) {
        if (!durationsCache.containsKey(messageId)) {
            durationsCache.put(messageId, duration);
        }
    }

    private synchronized int getDurationFromCache(int messageId) {
        if (durationsCache.containsKey(messageId)) {
            return durationsCache.get(messageId);
        }
        return NOT_CACHED;
    }

    private void startWatching() {
        // Only one timer runs at a time; a second call while one is running does nothing and keeps
        // the old period.
        if (watchTimer == null) {
            watchTimer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    watch();
                }
            };
            // The first tick runs at once, then one every updatePeriod ms, on the Timer's own
            // thread.
            watchTimer.schedule(timerTask, 0, updatePeriod);
        }
    }

    private void stopWatching() {
        if (watchTimer != null) {
            // A cancelled Timer cannot take new tasks, so the field is nulled and startWatching
            // builds a new one.
            watchTimer.cancel();
            watchTimer.purge();
            watchTimer = null;
        }
    }

    private void watch() {
        // The fields are copied once so that a stop on another thread cannot swap them between the
        // check and the reads; if the player is reset meanwhile, the resulting
        // IllegalStateException is ignored.
        MediaPlayer player = mediaPlayer;
        int messageId = playingMessageId;
        try {
            if (messageId != NO_MESSAGE && player != null && player.isPlaying())
                EBusUtil.post(new AudioMessageProgressDataEvent(messageId, player.getDuration(), player.getCurrentPosition()));
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * Headers for remote requests: the device id as agentId and a bearer token. If a lookup throws
     * NullPointerException, the map keeps whatever was added before it, possibly nothing.
     */
    private Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        try {
            headers.put("agentId", deviceInfoProvider.getDeviceId());
            headers.put("Authorization", "Bearer " + authInfoProvider.getAuthToken().getAccessToken());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return headers;
    }
}
