/*
 * Binds the item_news_consultation_4 layout: inflate builds the tree and bind casts the root to
 * RelativeLayout, then requires six descendants (three RoundedImageViews img1 to img3, a
 * LinearLayout llBottom and two TextViews). Only when all six are found does it construct the
 * binding. cardView is the root itself, so it and getRoot() return the same object.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ItemNewsConsultation4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final RoundedImageView img1;

  @NonNull
  public final RoundedImageView img2;

  @NonNull
  public final RoundedImageView img3;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemNewsConsultation4Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull RoundedImageView img1,
      @NonNull RoundedImageView img2, @NonNull RoundedImageView img3,
      @NonNull LinearLayout llBottom, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.llBottom = llBottom;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsConsultation4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsConsultation4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens through the addView
    // below. So attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_news_consultation_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child raises its exception with the root already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static ItemNewsConsultation4Binding bind(@NonNull View rootView) {
    // Casting before the lookups means a root of the wrong type fails with ClassCastException
    // before any child is examined.
    RelativeLayout cardView = (RelativeLayout) rootView;

    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The six lookups run in field order img1, img2, img3, llBottom, tvTime, tvTitle. The first
    // null breaks out with id set to that view, so with img2 and llBottom both missing only img2
    // is reported.
    missingId: {
      id = R.id.img1;
      RoundedImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      RoundedImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      RoundedImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      // findChildViewById takes its return type from the assignment, so a view with this id that
      // is not a LinearLayout fails with ClassCastException instead of being reported as missing.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      // All six lookups succeeded to reach here, so the binding never holds a null child.
      return new ItemNewsConsultation4Binding((RelativeLayout) rootView, cardView, img1, img2, img3,
          llBottom, tvTime, tvTitle);
    }
    // The reported name is that of the first missing view in lookup order, for example ":id/img3"
    // when img1 and img2 exist but img3 does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
