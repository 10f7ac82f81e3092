// Stand-in for GSYVideoPlayer (not served by any registry here): only the members this app calls.
// No decoder: a view with cover, title, back, start and fullscreen buttons. Starting reports
// onStartPrepared and onPrepared at once ({title, player}); fullscreen lays a copy over the activity.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;

/**
 * Imitates the library's player view without decoding any media: play, pause, resume and reset
 * only swap the start icon and hide or show the cover. GSYVideoManager's single listener marks
 * which view counts as playing, and fullscreen hands that role to a copy of this view.
 */
public class StandardGSYVideoPlayer extends FrameLayout implements GSYMediaPlayerListener {
    private final FrameLayout thumbLayout;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView startButton;
    private final ImageView fullscreenButton;
    private String url;
    private String title = "";
    private String playTag = "";
    private int playPosition = -22;
    private VideoAllCallBack videoAllCallBack;
    private boolean playing;
    private boolean ifCurrentIsFullscreen;
    private StandardGSYVideoPlayer fullPlayer;
    private StandardGSYVideoPlayer origin;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbLayout = new FrameLayout(context);
        addView(thumbLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setPadding(120, 24, 24, 24);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> {
            if (playing) {
                onVideoPause();
            } else if (GSYVideoManager.instance().listener() == this) {
                onVideoResume();
            } else {
                startPlayLogic();
            }
        });
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * This stub keeps only url and title, ignores cacheWithPlay and cachePath (which the library
     * uses for caching the stream), and always returns true.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        this.url = url;
        this.title = title;
        titleTextView.setText(title);
        return true;
    }

    public void setThumbImageView(View view) {
        thumbLayout.removeAllViews();
        thumbLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    // Rotation, audio focus, touch and animation options: nothing to apply them to without a decoder.
    public void setRotateViewAuto(boolean rotateViewAuto) {
    }

    public void setLockLand(boolean lockLand) {
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setNeedLockFull(boolean needLockFull) {
    }

    /** The fullscreen copy while one is shown, else this player. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return fullPlayer != null ? fullPlayer : this;
    }

    public boolean isIfCurrentIsFullscreen() {
        return ifCurrentIsFullscreen;
    }

    /**
     * The library calls onPrepared only after the source has been prepared asynchronously. This
     * stub makes both calls back to back before returning, and nothing in it ever calls
     * onAutoComplete.
     */
    public void startPlayLogic() {
        GSYVideoManager.releaseAllVideos();
        GSYVideoManager.instance().setListener(this);
        GSYVideoManager.instance().setPlayTag(playTag);
        GSYVideoManager.instance().setPlayPosition(playPosition);
        setPlaying(true);
        if (videoAllCallBack != null) {
            videoAllCallBack.onStartPrepared(url, title, this);
            videoAllCallBack.onPrepared(url, title, this);
        }
    }

    private void setPlaying(boolean playing) {
        this.playing = playing;
        startButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        thumbLayout.setVisibility(playing ? GONE : VISIBLE);
    }

    public void onVideoPause() {
        if (playing) {
            setPlaying(false);
        }
    }

    public void onVideoResume() {
        if (!playing && GSYVideoManager.instance().listener() == this) {
            setPlaying(true);
        }
    }

    /** Back to the cover, not playing. */
    public void onVideoReset() {
        setPlaying(false);
    }

    public void release() {
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    /**
     * The actionBar argument is ignored here, although the library hides the action bar when it is
     * true; only statusBar has an effect, by setting FLAG_FULLSCREEN.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = (Activity) context;
        StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(context);
        full.ifCurrentIsFullscreen = true;
        full.origin = this;
        full.setUp(url, true, null, title);
        full.playTag = playTag;
        full.playPosition = playPosition;
        full.videoAllCallBack = videoAllCallBack;
        full.setPlaying(playing);
        full.setBackgroundColor(Color.BLACK);
        full.backButton.setOnClickListener(v -> full.onBackFullscreen());
        full.fullscreenButton.setOnClickListener(v -> full.onBackFullscreen());
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(full,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fullPlayer = full;
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().setListener(full);
        }
        if (videoAllCallBack != null) {
            videoAllCallBack.onEnterFullscreen(url, title, full);
        }
        return full;
    }

    /** Removes this fullscreen copy and hands playback back to the player it was made from. */
    public void onBackFullscreen() {
        if (origin == null) {
            return;
        }
        ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((ViewGroup) getParent()).removeView(this);
        origin.fullPlayer = null;
        origin.setPlaying(playing);
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().setListener(origin);
        }
        if (videoAllCallBack != null) {
            videoAllCallBack.onQuitFullscreen(url, title, this);
        }
    }

    /** Landscape enters window fullscreen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (fullPlayer == null && !ifCurrentIsFullscreen) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (fullPlayer != null) {
            fullPlayer.onBackFullscreen();
        }
    }
}
