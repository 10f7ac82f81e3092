/*
 * Feeds AuctionBannerDataBean items to a Banner carousel as image or video pages, picked by each
 * item's viewType. Type 1 image pages use the image_fx layout, while any unknown type falls back
 * to the plain image layout. getItemViewType converts the banner position to a data index through
 * getRealPosition, onCreateHolder inflates the holder for that type, and onBindView fills it.
 * Images load with Glide and an optional dp corner radius. Videos prepare asynchronously, mark the
 * holder once ready and show their first frame as a cover. Taps are forwarded to the two optional
 * listener fields.
 */
package com.mivadex.tgsf.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mivadex.common.widgets.view.ScaleVideoView;
import com.mivadex.tgsf.bean.AuctionBannerDataBean;
import com.mivadex.tgsfkotlin.Unit.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;
import app.util.ScreenUtils;

import java.io.IOException;
import java.util.ArrayList;

public class AuctionItemBannerFXAdapter extends BannerAdapter<AuctionBannerDataBean, RecyclerView.ViewHolder> {

    /**
     * Taps on video pages are ignored while this field is null.
     */
    public VideoClickListener videoClickListener;
    public ImageClickListener imageClickListener;
    /**
     * Corner radius in dp; with 0, the image keeps the radius from its layout.
     */
    public int cornerRadius = 0;
    public Context context;

    /**
     * Hands the tapped video holder to videoClickListener, if one is set.
     */
    public final void dispatchVideoClick(VideoHolder holder, View view) {
        if(videoClickListener != null){
            videoClickListener.onVideoClick(holder);
        }
    }

    public AuctionItemBannerFXAdapter(Context context, ArrayList<AuctionBannerDataBean> data) {
        super(data);
        this.context = context;
    }

    public AuctionItemBannerFXAdapter(Context context, ArrayList<AuctionBannerDataBean> data, int cornerRadius) {
        super(data);
        this.context = context;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads viewType from the real data item; 1 selects an image page and 2 a video page.
        return getData(getRealPosition(position)).viewType;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, AuctionBannerDataBean data, int position, int size) {
        // Uses the holder's type instead of data.viewType, so each cast matches the class created
        // in onCreateHolder.
        switch (holder.getItemViewType()) {
            case 1:
                ImageHolder _imageHolder = (ImageHolder) holder;
                if (this.cornerRadius != 0) {
                    // dp2px scales the dp radius by screen density; for example, 8 dp at density 2
                    // gives 16 px.
                    _imageHolder.image.setCornerRadius(ScreenUtils.INSTANCE.dp2px(cornerRadius));
                }
                // short_pic fills the view while loading and stays in place if the load fails.
                Glide.with(context).load(data.imageUrl)
                        .placeholder(R.mipmap.short_pic)
                        .error(R.mipmap.short_pic)
                        .centerCrop()
                        .into(_imageHolder.image);
                _imageHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(imageClickListener != null){
                            // Reports the position passed to this bind together with the item's
                            // jump URL.
                            imageClickListener.onImageClick(_imageHolder, position, data.appJumpUrl);
                        }
                    }
                });
                break;
            case 2:
                // An item without a video URL leaves its holder unbound.
                if (null != data.videoUrl) {
                    VideoHolder videoHolder = (VideoHolder) holder;
                    try {
                        // If setDataSource throws IOException, the prepare call is skipped, but
                        // the cover and listener are still applied.
                        videoHolder.player.setDataSource(data.videoUrl);
                        videoHolder.player.prepareAsync(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mediaPlayer) {
                                // Flips to true only after the asynchronous prepare finishes.
                                videoHolder.prepared = true;
                            }
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Glide extracts the frame at time 0 of the video URL as the cover.
                    Glide.with(context)
                            .load(data.videoUrl)
                            .apply(new RequestOptions().frame(0L).centerCrop())
                            .into(videoHolder.coverView);
                    videoHolder.itemView.setOnClickListener(view -> dispatchVideoClick(videoHolder, view));
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Type 1 uses the fx image layout and type 2 the video layout; any other type gets the
        // plain image layout below.
        switch (viewType) {
            case 1:
                return new ImageHolder(BannerUtils.getView(parent, R.layout.item_auction_banner_image_fx));
            case 2:
                return new VideoHolder(BannerUtils.getView(parent, R.layout.item_auction_banner_video));
        }
        return new ImageHolder(BannerUtils.getView(parent, R.layout.item_auction_banner_image));
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        public ImageView coverView;
        public ScaleVideoView player;
        public ImageView playIconView;
        /**
         * Stays false until the prepare callback registered in onBindView runs.
         */
        public boolean prepared = false;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            player = itemView.findViewById(R.id.player);
            coverView = itemView.findViewById(R.id.ivCover);
            playIconView = itemView.findViewById(R.id.ivPlayIcon);
        }
    }

   /**
    * Both image layouts must have a RoundedImageView as their root, because the constructor casts
    * the root view directly.
    */
   public class ImageHolder extends RecyclerView.ViewHolder {
        public RoundedImageView image;

        public ImageHolder(@NonNull View view) {
            super(view);
            this.image = (RoundedImageView) view;

        }
    }

    public interface VideoClickListener {
        public void onVideoClick(VideoHolder videoHolder);
    }

    public interface ImageClickListener {
        /**
         * appJumpUrl comes straight from the bound item and may be null.
         */
        public void onImageClick(ImageHolder imageHolder, int position, String appJumpUrl);
    }
}
