/*
 * Binds the item_news_consultation_8 layout, a RelativeLayout root holding an image and two text
 * views, to final typed fields. inflate builds the view tree and delegates to bind. bind fetches
 * img, tvNo and tvTitle in that order and constructs the binding only when all three exist, so
 * holders can read the fields without null checks.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.tgsfkotlin.Unit.R;

public final class ItemNewsConsultation8Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself, not a child: bind passes the same RelativeLayout as both rootView
   * and cardView.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  private ItemNewsConsultation8Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull ImageView img, @NonNull TextView tvNo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.img = img;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsConsultation8Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no container LayoutParams for the root, so the
    // root's layout_ attributes are not applied until it is added somewhere that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsConsultation8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_consultation_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsConsultation8Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      RelativeLayout cardView = (RelativeLayout) rootView;

      // The check order decides which ID is reported: if img and tvTitle were both absent, the
      // exception names img because it is tried first.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The second cast repeats the one made for cardView, so both fields hold the same reference.
      return new ItemNewsConsultation8Binding((RelativeLayout) rootView, cardView, img, tvNo,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
