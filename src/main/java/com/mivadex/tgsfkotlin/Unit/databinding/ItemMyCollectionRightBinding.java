/*
 * Builds typed access to the item_my_collection_right layout: inflate creates the view tree and
 * hands its root to bind, which looks up eight required child views by id and stores them, with
 * the root, in a new instance. The root must be a RelativeLayout. Every field is final, so a
 * binding never changes once built. Callers either inflate a fresh tree or call bind on a view
 * already inflated from this same layout.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ItemMyCollectionRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img111;

  @NonNull
  public final RoundedImageView imgCov;

  @NonNull
  public final ImageView imgVideoTag;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup returned non-null.
   */
  private ItemMyCollectionRightBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img111,
      @NonNull RoundedImageView imgCov, @NonNull ImageView imgVideoTag, @NonNull TextView tvDel,
      @NonNull TextView tvNum, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img111 = img111;
    this.imgCov = imgCov;
    this.imgVideoTag = imgVideoTag;
    this.tvDel = tvDel;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectionRightBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false gives the root no layout params from a parent and leaves it
    // detached, for callers who place it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectionRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching is left to the explicit
    // addView below, so attachToParent true requires a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_my_collection_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required child is missing the root is already in
    // parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectionRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failed id, and the return
    // is reached only when all eight views exist. For example, with img111 and tvTime both absent,
    // only img111 is reported.
    missingId: {
      id = R.id.img111;
      ImageView img111 = ViewBindings.findChildViewById(rootView, id);
      if (img111 == null) {
        break missingId;
      }

      id = R.id.imgCov;
      RoundedImageView imgCov = ViewBindings.findChildViewById(rootView, id);
      if (imgCov == null) {
        break missingId;
      }

      id = R.id.imgVideoTag;
      ImageView imgVideoTag = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoTag == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      // The cast is checked only after every lookup succeeded, so a root of another type passes
      // the lookups and then fails here with ClassCastException.
      return new ItemMyCollectionRightBinding((RelativeLayout) rootView, img111, imgCov, imgVideoTag,
          tvDel, tvNum, tvStatus, tvTime, tvTitle);
    }
    // getResourceName yields the full package:type/entry name, so the message ends in a form like
    // ":id/tvDel" and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
