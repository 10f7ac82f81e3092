/*
 * Binds one pager item layout: a FrameLayout root holding a cover image, a video player, a back
 * button, title and expandable content text, and like, comment and share groups with their labels.
 * inflate creates the view tree and bind resolves all eleven children by ID before constructing
 * the holder, so a returned binding has every field set. Callers use the exposed fields to fill
 * and wire one page; getRoot gives the view to hand to the pager or parent.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivadex.tgsf.widgets.ExpandableTextView;
import com.mivadex.tgsf.widgets.SampleCoverVideo;
import com.mivadex.tgsfkotlin.Unit.R;

public final class LayoutViewpager2ItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView imgCov;

  @NonNull
  public final ImageView imgLove;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLove;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvLove;

  @NonNull
  public final TextView tvTitle;

  /**
   * Player view for the item; its ID in the layout is video_item_player, not the field name.
   */
  @NonNull
  public final SampleCoverVideo videoItemPlayer;

  private LayoutViewpager2ItemBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView imgCov, @NonNull ImageView imgLove, @NonNull ImageView ivBack,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llLove, @NonNull LinearLayout llShare,
      @NonNull TextView tvComment, @NonNull ExpandableTextView tvContent,
      @NonNull TextView tvLove, @NonNull TextView tvTitle,
      @NonNull SampleCoverVideo videoItemPlayer) {
    this.rootView = rootView;
    this.imgCov = imgCov;
    this.imgLove = imgLove;
    this.ivBack = ivBack;
    this.llComment = llComment;
    this.llLove = llLove;
    this.llShare = llShare;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLove = tvLove;
    this.tvTitle = tvTitle;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout parameters for the FrameLayout but
    // defers adding it; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.layout_viewpager2_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewpager2ItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one missing ID is reported
    // even if several are absent; id is reassigned before each lookup so it always names the view
    // that failed.
    missingId: {
      id = R.id.imgCov;
      RoundedImageView imgCov = ViewBindings.findChildViewById(rootView, id);
      if (imgCov == null) {
        break missingId;
      }

      id = R.id.imgLove;
      ImageView imgLove = ViewBindings.findChildViewById(rootView, id);
      if (imgLove == null) {
        break missingId;
      }

      // The resource ID here is iv_back while the field is ivBack; renaming either side must keep
      // this lookup in step with the layout.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llLove;
      LinearLayout llLove = ViewBindings.findChildViewById(rootView, id);
      if (llLove == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLove;
      TextView tvLove = ViewBindings.findChildViewById(rootView, id);
      if (tvLove == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last required child; if the player is missing, every earlier lookup has already succeeded
      // and the message names video_item_player.
      id = R.id.video_item_player;
      SampleCoverVideo videoItemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several parameters
      // share the same type and a swap would still compile.
      return new LayoutViewpager2ItemBinding((FrameLayout) rootView, imgCov, imgLove, ivBack,
          llComment, llLove, llShare, tvComment, tvContent, tvLove, tvTitle, videoItemPlayer);
    }
    // Converts the failing numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
