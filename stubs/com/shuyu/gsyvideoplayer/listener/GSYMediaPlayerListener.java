// Stand-in for GSYVideoPlayer (not served by any registry here): only the members this app calls.
package com.shuyu.gsyvideoplayer.listener;

/** What the video manager reports playback to (the player views). */
public interface GSYMediaPlayerListener {
}
