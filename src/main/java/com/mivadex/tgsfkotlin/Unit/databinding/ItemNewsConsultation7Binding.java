/*
 * Wraps the item_news_consultation_7 layout so callers reach its title text and SampleCoverVideo
 * player through typed fields instead of repeated ID lookups. Both inflate overloads build the
 * view tree and hand it to bind. bind resolves every child, so an instance exists only once all of
 * them are found. bind can also be called on a view inflated elsewhere.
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

public final class ItemNewsConsultation7Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root to FrameLayout and passes it twice, so this field
   * is not a separate view.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SampleCoverVideo videoItemPlayer;

  private ItemNewsConsultation7Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardView, @NonNull TextView tvTitle,
      @NonNull SampleCoverVideo videoItemPlayer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvTitle = tvTitle;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsConsultation7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsConsultation7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root while parent
    // still supplies LayoutParams; attachToParent true therefore needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_news_consultation_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsConsultation7Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-ID error.
      FrameLayout cardView = (FrameLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_item_player;
      SampleCoverVideo videoItemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      return new ItemNewsConsultation7Binding((FrameLayout) rootView, cardView, tvTitle,
          videoItemPlayer);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into its
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
