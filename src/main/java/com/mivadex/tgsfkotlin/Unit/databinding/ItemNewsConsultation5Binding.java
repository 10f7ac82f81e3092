/*
 * Binds the item_news_consultation_5 layout, whose root is a FrameLayout rather than a
 * RelativeLayout: inflate builds the tree, and bind requires tvTime, tvTitle and a
 * SampleCoverVideo before returning a binding. cardView is the root itself, so getRoot() and
 * cardView hand back the same FrameLayout.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.tgsf.widgets.SampleCoverVideo;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ItemNewsConsultation5Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SampleCoverVideo videoItemPlayer;

  private ItemNewsConsultation5Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardView, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull SampleCoverVideo videoItemPlayer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsConsultation5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsConsultation5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching is the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_consultation_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsConsultation5Binding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even when all three children exist.
    FrameLayout cardView = (FrameLayout) rootView;

    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run tvTime, tvTitle, then the player, and only the first absent view is reported.
    missingId: {
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The resource id is video_item_player while the field is videoItemPlayer, so a missing
      // player is reported under the id's name, ending in ":id/video_item_player".
      id = R.id.video_item_player;
      SampleCoverVideo videoItemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null, so every field of the new binding
      // is set.
      return new ItemNewsConsultation5Binding((FrameLayout) rootView, cardView, tvTime, tvTitle,
          videoItemPlayer);
    }
    // The name lookup uses the id left by the break, so the message points at the exact view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
