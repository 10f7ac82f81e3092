/*
 * Maps the activity_community layout, rooted at a LinearLayout, onto seven typed fields: three
 * ImageViews, a LinearLayout, a VerticalRecyclerView, a SwipeRefreshLayout and a TemplateTitle.
 * Callers inflate through either inflate overload, which funnels the inflated root into bind. bind
 * looks up the ids in the same order as the fields and builds the binding through the private
 * constructor once all are found. The lookups happen once, so the fields keep pointing at the
 * views found at bind time. Any absent id, or a root that is not a LinearLayout, stops bind with
 * an exception instead of a binding.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityCommunityBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmpy;

  @NonNull
  public final ImageView imgPullTextImg;

  @NonNull
  public final ImageView imgPullVideo;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleConfirmOrder;

  /**
   * Called only from bind, once every view has been found.
   */
  private ActivityCommunityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEmpy,
      @NonNull ImageView imgPullTextImg, @NonNull ImageView imgPullVideo,
      @NonNull LinearLayout llEmpty, @NonNull VerticalRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titleConfirmOrder) {
    this.rootView = rootView;
    this.imgEmpy = imgEmpy;
    this.imgPullTextImg = imgPullTextImg;
    this.imgPullVideo = imgPullVideo;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleConfirmOrder = titleConfirmOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the caller places the returned root, for example as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with the flag false returns the layout root rather than parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.activity_community, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // This is the first lookup; if it fails, id stays R.id.imgEmpy and the message below names
      // that resource.
      id = R.id.imgEmpy;
      ImageView imgEmpy = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpy == null) {
        break missingId;
      }

      id = R.id.imgPullTextImg;
      ImageView imgPullTextImg = ViewBindings.findChildViewById(rootView, id);
      if (imgPullTextImg == null) {
        break missingId;
      }

      id = R.id.imgPullVideo;
      ImageView imgPullVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPullVideo == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleConfirmOrder;
      TemplateTitle titleConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (titleConfirmOrder == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root has another type.
      return new ActivityCommunityBinding((LinearLayout) rootView, imgEmpy, imgPullTextImg,
          imgPullVideo, llEmpty, recyclerView, swipeRefreshLayout, titleConfirmOrder);
    }
    // Reached only on a break; getResourceName turns the failed int id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
