/*
 * Vertical video feed: a ViewPager2 pages through three hard-coded videos, and GSYVideoManager
 * plays the one on the current page. loadVideoModels builds the adapter before it is attached. A
 * posted runnable starts the first video after layout. A page-change callback releases the old
 * player and starts the newly selected one. Each start goes through playVideoAtPosition, which
 * waits 50 ms and then looks up the page's view holder in the pager's internal RecyclerView.
 * Pause, resume, back and destroy are forwarded to the shared GSYVideoManager.
 */
package com.mivadex.tgsf.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.mivadex.tgsf.adapter.RecyclerItemNormalHolder;
import com.mivadex.tgsf.adapter.ViewPagerAdapter;
import com.mivadex.tgsf.bean.VideoDetailsInfoBean;
import com.mivadex.tgsf.bean.VideoItemBean;
import com.mivadex.tgsf.bean.VideoModel;
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityViewPager2Binding;

import java.util.ArrayList;

public class ViewPager2Activity extends AppCompatActivity {

    public ActivityViewPager2Binding binding;//布局对应的ViewBinding
    public ViewPagerAdapter adapter;           //适配器
    public ArrayList<VideoDetailsInfoBean.Data> videoDataList = new ArrayList<>();     //视频数据源

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewPager2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before setAdapter below, because it is what assigns adapter; otherwise the
        // pager would receive null.
        loadVideoModels();

        binding.viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        binding.viewPager2.setAdapter(adapter);

        // 注册页面切换回调
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 处理页面切换逻辑
                int playPosition = GSYVideoManager.instance().getPlayPosition();
                // Switching only happens while something is playing (position >= 0) under this
                // tag. For example, page 0 is playing and the user swipes to page 1: since 1 != 0,
                // all videos are released and page 1 starts. Reselecting page 0 does nothing.
                if (playPosition >= 0 && GSYVideoManager.instance().getPlayTag().equals("RecyclerView2List")) {
                    if (position != playPosition) {
                        GSYVideoManager.releaseAllVideos();
                        playVideoAtPosition(position);
                    }
                }
            }
        });
        // 布局完成后播放第一个视频
        binding.viewPager2.post(new Runnable() {
            @Override
            public void run() {
                // Posting defers this until after the pager's first layout, when page 0 can have a
                // view holder to find.
                playVideoAtPosition(0);
            }
        });
    }


    /**
     * 延迟 50 毫秒后开始播放指定位置的视频
     */
    private void playVideoAtPosition(int position) {
        // If the holder is still not bound when the delay ends, nothing plays and no retry is
        // scheduled.
        binding.viewPager2.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Relies on ViewPager2 keeping its internal RecyclerView as its first child; the
                // cast fails otherwise.
                RecyclerView recyclerView = (RecyclerView) binding.viewPager2.getChildAt(0);
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                if (holder != null) {
                    // The cast assumes the adapter creates a RecyclerItemNormalHolder for every
                    // page.
                    RecyclerItemNormalHolder videoViewHolder = (RecyclerItemNormalHolder) holder;

                    videoViewHolder.getVideoPlayer().startPlayLogic();
                }
            }
        }, 50);
    }


    private void loadVideoModels() {
        VideoModel video1 = new VideoModel("1", "https://videos.example/1.mp4");
        VideoModel video2 = new VideoModel("2", "https://videos.example/2.mp4");
        VideoModel video3 = new VideoModel("3", "https://videos.example/3.mp4");
        ArrayList<VideoItemBean> videoItems = new ArrayList<>();
        for (VideoModel video : new VideoModel[]{video1, video2, video3}) {
            // Only the id and the video URL come from the model. The other text fields are empty
            // strings, the counts are "0" strings and the flags are false, with the type fixed to
            // TYPE_VIDEO.
            videoItems.add(new VideoItemBean(video.getId(), "", "", "", "", "", VideoItemBean.TYPE_VIDEO, "", "", "", "",
                    video.getVideoUrl(), "0", "0", "0", false, 0L, false));
        }
        adapter = new ViewPagerAdapter(this, videoItems, "0", "");

        // 数据加载 完成通知 适配器
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // When backFromWindowFull returns true the back press is consumed and the activity stays.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared player whenever this screen leaves the foreground; onResume below
        // hands control back to the manager.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the activity's own teardown and releases every video held by the shared
        // manager.
        GSYVideoManager.releaseAllVideos();
    }

}
