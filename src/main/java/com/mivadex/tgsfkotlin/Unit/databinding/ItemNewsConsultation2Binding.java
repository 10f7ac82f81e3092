/*
 * Binds the item_news_consultation_2 layout: inflate builds the tree from it, and bind casts the
 * root to RelativeLayout, requires the children imgCov and tvTitle, and wraps them in a new
 * instance. cardView holds the root view itself, so it and getRoot() refer to one object.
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

public final class ItemNewsConsultation2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final RoundedImageView imgCov;

  @NonNull
  public final TextView tvTitle;

  private ItemNewsConsultation2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull RoundedImageView imgCov,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgCov = imgCov;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsConsultation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsConsultation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view joins parent solely through the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_consultation_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsConsultation2Binding bind(@NonNull View rootView) {
    // The cast comes before the lookups, so a root of the wrong type fails with ClassCastException
    // before any child is checked.
    RelativeLayout cardView = (RelativeLayout) rootView;

    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // imgCov is looked up first, so when imgCov and tvTitle are both absent the thrown message
    // names imgCov.
    missingId: {
      id = R.id.imgCov;
      RoundedImageView imgCov = ViewBindings.findChildViewById(rootView, id);
      if (imgCov == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView again yields the same object as cardView, so both constructor slots hold
      // the root.
      return new ItemNewsConsultation2Binding((RelativeLayout) rootView, cardView, imgCov, tvTitle);
    }
    // The name is taken from whichever id the break left in id, for example tvTitle when imgCov
    // was found but tvTitle was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
