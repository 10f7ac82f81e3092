/*
 * Binds the item_news_consultation_3 layout: inflate builds the tree and bind casts the root to
 * RelativeLayout, then requires imgCov, tvTime and tvTitle among its descendants before building
 * an instance. cardView is the root itself, the same object getRoot() returns.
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
import com.mivadex.tgsfkotlin.Unit.R;

public final class ItemNewsConsultation3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final RoundedImageView imgCov;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemNewsConsultation3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull RoundedImageView imgCov, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgCov = imgCov;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsConsultation3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsConsultation3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterward keeps the parent's layout params on the
    // root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_news_consultation_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsConsultation3Binding bind(@NonNull View rootView) {
    // Because this cast precedes the lookups, a root that is not a RelativeLayout fails with
    // ClassCastException before any child is checked.
    RelativeLayout cardView = (RelativeLayout) rootView;

    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The checks run imgCov, tvTime, tvTitle, and the first one missing ends the block. For
    // example, with tvTime and tvTitle both absent the message names tvTime.
    missingId: {
      id = R.id.imgCov;
      RoundedImageView imgCov = ViewBindings.findChildViewById(rootView, id);
      if (imgCov == null) {
        break missingId;
      }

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

      // Reached only when all three lookups succeeded, so every constructor argument is non-null.
      return new ItemNewsConsultation3Binding((RelativeLayout) rootView, cardView, imgCov, tvTime,
          tvTitle);
    }
    // A failed lookup reaches this line with id set to that view's id, and the
    // NullPointerException message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
