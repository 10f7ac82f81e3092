/*
 * Binds the item_news_consultation_6 layout: inflate builds the tree from it and hands the root to
 * bind, which casts the root to RelativeLayout. bind then requires eight descendants: a
 * RoundedImageView, an AvatarCircleImageView, five TextViews and a SampleCoverVideo. All eight
 * must be found before the instance is built, and the first missing one ends binding with a
 * NullPointerException naming its id. cardView is the root itself rather than a child, the same
 * object getRoot() returns.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivadex.common.widgets.AvatarCircleImageView;
import com.mivadex.tgsf.widgets.SampleCoverVideo;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ItemNewsConsultation6Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final RoundedImageView imgCov;

  @NonNull
  public final AvatarCircleImageView ivImg;

  @NonNull
  public final TextView tvGLDes;

  @NonNull
  public final TextView tvGLName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZX;

  @NonNull
  public final SampleCoverVideo videoItemPlayer;

  /**
   * Private, so the only way to an instance is bind, which passes each child only after its lookup
   * succeeded.
   */
  private ItemNewsConsultation6Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull RoundedImageView imgCov,
      @NonNull AvatarCircleImageView ivImg, @NonNull TextView tvGLDes,
      @NonNull TextView tvGLName, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull TextView tvZX, @NonNull SampleCoverVideo videoItemPlayer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgCov = imgCov;
    this.ivImg = ivImg;
    this.tvGLDes = tvGLDes;
    this.tvGLName = tvGLName;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvZX = tvZX;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsConsultation6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsConsultation6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only. Joining the parent happens in the addView
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_news_consultation_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if binding fails the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemNewsConsultation6Binding bind(@NonNull View rootView) {
    // Casting first means a root that is not a RelativeLayout fails with ClassCastException before
    // any of the eight lookups.
    RelativeLayout cardView = (RelativeLayout) rootView;

    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in the order imgCov, ivImg, tvGLDes, tvGLName, tvName, tvTitle, tvZX,
    // video_item_player, and the first null breaks out. For example, if tvName and tvZX are both
    // absent only tvName is reported.
    missingId: {
      id = R.id.imgCov;
      RoundedImageView imgCov = ViewBindings.findChildViewById(rootView, id);
      if (imgCov == null) {
        break missingId;
      }

      id = R.id.ivImg;
      // The result type follows the assignment, so a view with this id that is not an
      // AvatarCircleImageView fails with ClassCastException instead of a missing-view error.
      AvatarCircleImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvGLDes;
      TextView tvGLDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGLDes == null) {
        break missingId;
      }

      id = R.id.tvGLName;
      TextView tvGLName = ViewBindings.findChildViewById(rootView, id);
      if (tvGLName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvZX;
      TextView tvZX = ViewBindings.findChildViewById(rootView, id);
      if (tvZX == null) {
        break missingId;
      }

      // The id name video_item_player differs from the field name videoItemPlayer, and a missing
      // player is reported under the id's name.
      id = R.id.video_item_player;
      SampleCoverVideo videoItemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      // All eight lookups returned non-null to reach this line, and cardView and the cast rootView
      // are the same object.
      return new ItemNewsConsultation6Binding((RelativeLayout) rootView, cardView, imgCov, ivImg,
          tvGLDes, tvGLName, tvName, tvTitle, tvZX, videoItemPlayer);
    }
    // getResourceName turns the failed id into its package:type/entry name, for example one ending
    // in ":id/tvGLDes" when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
