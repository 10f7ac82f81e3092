/*
 * Binds the views of the activity_old_my_collection layout to typed fields, including the
 * SlideRecyclerView and TemplateTitle widgets. inflate inflates the layout unattached, adds it to
 * the parent on request, and hands the root to bind. bind requires six child views by id and a
 * RelativeLayout root. The first missing view is reported through a NullPointerException carrying
 * its resource name.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.common.widgets.SlideRecyclerView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

/**
 * Built only through bind, so every field points at a view found under the root.
 */
public final class ActivityOldMyCollectionBinding implements ViewBinding {
  /**
   * Root view returned by getRoot, stored exactly as bind received it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleMyCollection;

  @NonNull
  public final TextView tvHint;

  private ActivityOldMyCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTopImage, @NonNull RelativeLayout llEmpty,
      @NonNull SlideRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleMyCollection, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivTopImage = ivTopImage;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleMyCollection = titleMyCollection;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOldMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent, which bind needs in order
    // to search its children.
    View root = inflater.inflate(R.layout.activity_old_my_collection, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOldMyCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order decides the reported id: with llEmpty and tvHint both missing, the block is left at
      // the llEmpty check and the message names llEmpty.
      id = R.id.ivTopImage;
      ImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      RelativeLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SlideRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleMyCollection;
      TemplateTitle titleMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (titleMyCollection == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Only reached after all six views were found; the cast fails with ClassCastException for a
      // root of any other type.
      return new ActivityOldMyCollectionBinding((RelativeLayout) rootView, ivTopImage, llEmpty,
          recyclerView, swipeRefreshLayout, titleMyCollection, tvHint);
    }
    // Converts the id left by the block into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
