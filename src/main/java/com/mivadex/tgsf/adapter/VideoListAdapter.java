/*
 * Backs a list of news videos, giving each row a SampleCoverVideo player set to that item's video
 * URL. The per-row callbacks write shared adapter state. onPrepared records the players, sets
 * playing and builds a fresh OrientationUtils. Entering and leaving fullscreen toggle started and
 * the manager's mute flag, and completion clears all of it. onConfigChanged and onDestroy act on
 * that state only when the recorded players and flags allow it. The context must be an Activity,
 * because initOrientationUtils casts it.
 */
package com.mivadex.tgsf.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.mivadex.tgsf.bean.NewsConsultationListBean;
import com.mivadex.tgsf.widgets.SampleCoverVideo;
import com.mivadex.tgsfkotlin.Unit.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import com.shuyu.gsyvideoplayer.utils.FileUtils;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class VideoListAdapter extends BaseAdapter {

    /**
     * Used as every row's play tag, so all players from this adapter share one tag.
     */
    public static final String TAG = "ListNormalAdapter";
    public LayoutInflater inflater = null;
    /**
     * The constructor copies the caller's items into this list, so later changes to the caller's
     * list do not reach the adapter.
     */
    public List<NewsConsultationListBean.Data.Item0> videoItems = new ArrayList<>();
    /**
     * Set from the second callback extra in onPrepared and cleared on completion; releaseListVideo
     * and onDestroy act on it only when non-null.
     */
    public StandardGSYVideoPlayer listPlayer;
    public boolean started;
    public boolean playing;
    public StandardGSYVideoPlayer fullPlayer;
    /**
     * Rebuilt on each prepare and set to null by clearFullscreenState and onDestroy; every method
     * that uses it checks for null first.
     */
    public OrientationUtils orientationUtils;
    public Context context;

    public VideoListAdapter(Context context, ArrayList<NewsConsultationListBean.Data.Item0> videoItems) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.videoItems.addAll(videoItems);
    }

    /**
     * Does nothing until some row has been prepared, and again after a completion clears
     * listPlayer.
     */
    public void releaseListVideo() {
        if (listPlayer != null) {
            listPlayer.getCurrentPlayer().onVideoReset();
        }
    }

    /**
     * Always true, so the setters given !isOrientationEnabled() receive false and every
     * isOrientationEnabled branch runs.
     */
    public boolean isOrientationEnabled() {
        return true;
    }

    public class VideoViewHolder {
        public SampleCoverVideo coverVideo;
    }

    @Override
    public int getCount() {
        return videoItems.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        VideoViewHolder holder;
        // A null convertView means a new row, which is inflated with a holder stored as its tag;
        // otherwise the recycled row's holder is reused.
        if (convertView == null) {
            holder = new VideoViewHolder();
            convertView = inflater.inflate(R.layout.list_video_item_normal, null);
            holder.coverVideo = convertView.findViewById(R.id.video_item_player);
            convertView.setTag(holder);
        } else {
            holder = (VideoViewHolder) convertView.getTag();
        }

        // setUp runs on every getView, so a recycled row is pointed at the URL for its new
        // position, cached under FileUtils.getPath(); the title passed here is hidden on the next
        // line.
        holder.coverVideo.setUp(videoItems.get(position).getVideoUrl(), true, new File(FileUtils.getPath()), "这是title");
        holder.coverVideo.getTitleTextView().setVisibility(View.GONE);


        //设置隐藏返回键
        holder.coverVideo.getBackButton().setVisibility(View.GONE);


        // Final copy of the holder so the anonymous listener and callback below can use it.
        final VideoViewHolder captured = holder;

        holder.coverVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFullscreen(captured.coverVideo);
            }
        });
        // Both receive false because isOrientationEnabled() returns true.
        holder.coverVideo.setRotateViewAuto(!isOrientationEnabled());
        holder.coverVideo.setLockLand(!isOrientationEnabled());

        holder.coverVideo.setPlayTag(TAG);
        holder.coverVideo.setReleaseWhenLossAudio(false);
        holder.coverVideo.setRotateWithSystem(false);
        holder.coverVideo.setAutoFullWithSize(true);
        holder.coverVideo.setShowFullAnimation(!isOrientationEnabled());
        holder.coverVideo.setIsTouchWiget(false);
        holder.coverVideo.setNeedLockFull(true);


        // Records the row's list position on the player alongside the play tag.
        holder.coverVideo.setPlayPosition(position);
        // The callback is replaced on every bind and writes into the adapter's shared fields.
        holder.coverVideo.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(false);
                started = true;

                // The first callback extra is cast to String and shown as the fullscreen title;
                // any other type there throws ClassCastException.
                captured.coverVideo.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);

            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // Completion forgets both players and both flags before tearing down orientation
                // handling.
                listPlayer = null;
                fullPlayer = null;
                playing = false;
                started = false;

                if (isOrientationEnabled()) {
                    clearFullscreenState();
                }

            }

            // This resets started only. releaseOrientationUtils calls backToProtVideo() but keeps
            // orientationUtils, unlike the reset above.
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);

                started = false;
                // Leaving fullscreen turns muting back on.
                com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(true);

                if (isOrientationEnabled()) {
                    releaseOrientationUtils();
                }

            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);

                com.shuyu.gsyvideoplayer.utils.Debuger.printfLog("onPrepared");

                // The fullscreen flag is read once into full, before the players are recorded. It is later passed
                // as the orientation flag: true becomes setIsLand(1), false becomes setIsLand(0).
                boolean full = captured.coverVideo.getCurrentPlayer().isIfCurrentIsFullscreen();
                if (!captured.coverVideo.getCurrentPlayer().isIfCurrentIsFullscreen()) {
                    com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(true);
                }
                if (captured.coverVideo.getCurrentPlayer().isIfCurrentIsFullscreen()) {
                    com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setListener(captured.coverVideo);
                }

                // The second callback extra must be a StandardGSYVideoPlayer, or this cast throws.
                listPlayer = (StandardGSYVideoPlayer) objects[1];
                fullPlayer = captured.coverVideo;
                playing = true;
                // Every prepare builds a new orientationUtils that replaces the previous one, then
                // setEnable(true) is applied through enableOrientation.
                if (isOrientationEnabled()) {
                    initOrientationUtils(captured.coverVideo, full);

                    enableOrientation();
                }

            }

            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
            }
        });
        return convertView;
    }

    public OrientationUtils getOrientationUtils() {
        return orientationUtils;
    }

    /**
     * The old instance's listener is released before it is replaced. The new one starts disabled
     * and is enabled later by enableOrientation.
     */
    public final void initOrientationUtils(StandardGSYVideoPlayer videoPlayer, boolean orientation) {
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils((Activity) context, videoPlayer);
        orientationUtils.setEnable(false);
        orientationUtils.setIsLand(orientation ? 1 : 0);
    }


    public boolean isStarted() {
        return started;
    }

    /**
     * orientationUtils is nulled after releaseListener(), so null-guarded methods do nothing until the next
     * prepare.
     */
    public void clearFullscreenState() {
        if (orientationUtils != null) {
            orientationUtils.setEnable(false);
            orientationUtils.releaseListener();
            orientationUtils = null;
        }
        playing = false;
    }

    /**
     * Same effect as releaseOrientationUtils; does nothing while orientationUtils is null.
     */
    public void pauseOrientationUtils() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }

    public void onConfigChanged(Activity mActivity, Configuration newConfig) {
        // Forwards the change only while a video is playing, both fullPlayer and orientationUtils
        // are present.
        if (playing && fullPlayer != null && orientationUtils != null) {
            fullPlayer.onConfigurationChanged(mActivity, newConfig, orientationUtils, false, true);
        }
    }

    public void onDestroy() {
        // The player is released only while playing; orientationUtils is released and nulled even
        // if nothing is playing.
        if (playing && listPlayer != null) {
            listPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
            orientationUtils = null;
        }
    }

    /**
     * A null orientationUtils, as after completion or onDestroy, makes this a no-op.
     */
    public void enableOrientation() {
        if (orientationUtils == null) {
            return;
        }
        orientationUtils.setEnable(true);
    }

    public final void releaseOrientationUtils() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }

    /**
     * The orientation step runs first, if any, then startWindowFullscreen runs with this adapter's
     * context.
     */
    public final void startFullscreen(StandardGSYVideoPlayer player) {
        if (isOrientationEnabled() && orientationUtils != null) {
            exitOrientationFullscreen();
        }
        player.startWindowFullscreen(context, false, true);
    }

    /**
     * Acts only when orientationUtils exists; startFullscreen calls this before opening the window
     * fullscreen.
     */
    public final void exitOrientationFullscreen() {
        if (isOrientationEnabled() && orientationUtils != null) {
            orientationUtils.resolveByClick();
        }
    }


}
