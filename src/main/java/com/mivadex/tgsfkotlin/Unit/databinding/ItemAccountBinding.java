/*
 * Binds item_account, a RelativeLayout row holding one copy image and four text views. The inflate
 * overloads inflate the row and delegate to bind, which fetches each child by id in the order
 * imgCopy, tvAccount, tvName, tvNo, tvTime. bind builds the binding only if every child is found,
 * and otherwise throws naming the first id that is missing.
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

public final class ItemAccountBinding implements ViewBinding {
  /**
   * Exposed only through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTime;

  private ItemAccountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCopy,
      @NonNull TextView tvAccount, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgCopy = imgCopy;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the row's root layout_ attributes do not become LayoutParams until
    // the view is added to a container by other code.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams of the right type. Attaching happens in the
    // next step, and it dereferences parent, so a null parent with attachToParent true cannot be
    // used.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.imgCopy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires the row root to be a RelativeLayout; a different root type fails here with
      // ClassCastException.
      return new ItemAccountBinding((RelativeLayout) rootView, imgCopy, tvAccount, tvName, tvNo,
          tvTime);
    }
    // Example: with imgCopy present but tvAccount missing, the block exits with id equal to
    // R.id.tvAccount, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
