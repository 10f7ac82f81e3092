// Stand-in for GSYVideoPlayer (not served by any registry here): only the members this app calls.
// No decoder: the manager only tracks which player is "playing" (its listener, tag and position).
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager instance = new GSYVideoManager();
    private GSYMediaPlayerListener listener;
    private String playTag = "";
    private int playPosition = -22;

    public static GSYVideoManager instance() {
        return instance;
    }

    /** There is no sound to mute here. */
    public void setNeedMute(boolean needMute) {
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    /** Leaves a window fullscreen player shown in the activity; false when there is none. */
    public static boolean backFromWindowFull(Context context) {
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            if (child instanceof StandardGSYVideoPlayer && ((StandardGSYVideoPlayer) child).isIfCurrentIsFullscreen()) {
                ((StandardGSYVideoPlayer) child).onBackFullscreen();
                return true;
            }
        }
        return false;
    }

    public static void onPause() {
        if (instance.listener instanceof StandardGSYVideoPlayer) {
            ((StandardGSYVideoPlayer) instance.listener).onVideoPause();
        }
    }

    public static void onResume(boolean seek) {
        if (instance.listener instanceof StandardGSYVideoPlayer) {
            ((StandardGSYVideoPlayer) instance.listener).onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        GSYMediaPlayerListener current = instance.listener;
        instance.listener = null;
        instance.playTag = "";
        instance.playPosition = -22;
        if (current instanceof StandardGSYVideoPlayer) {
            ((StandardGSYVideoPlayer) current).onVideoReset();
        }
    }
}
