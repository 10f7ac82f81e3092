/*
 * Inflates or wraps the activity_settled_details layout and keeps typed references to ten
 * descendant views plus its RelativeLayout root. Both inflate overloads hand the new tree to bind.
 * bind finds each view by id in a fixed order and constructs the object only when all are present;
 * otherwise it throws, naming the first absent id. Every reference is final and set once, so a
 * binding always points into the single tree it was built from.
 */
package com.mivadex.tgsf.databinding;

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

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsf.R;

public final class ActivitySettledDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlTabTop;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final VerticalRecyclerView tabRecyclerView;

  @NonNull
  public final TemplateTitle titleSettledDetails;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  private ActivitySettledDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlTabTop, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull VerticalRecyclerView tabRecyclerView, @NonNull TemplateTitle titleSettledDetails,
      @NonNull TextView tvDes, @NonNull TextView tvMore, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.recyclerView = recyclerView;
    this.rlInfo = rlInfo;
    this.rlTabTop = rlTabTop;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabRecyclerView = tabRecyclerView;
    this.titleSettledDetails = titleSettledDetails;
    this.tvDes = tvDes;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettledDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Parent is still passed so the root gets layout params
    // suited to that container, and any attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_settled_details, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rlTabTop;
      RelativeLayout rlTabTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTabTop == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabRecyclerView;
      VerticalRecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleSettledDetails;
      TemplateTitle titleSettledDetails = ViewBindings.findChildViewById(rootView, id);
      if (titleSettledDetails == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails here with
      // ClassCastException even when every id is found.
      return new ActivitySettledDetailsBinding((RelativeLayout) rootView, img, recyclerView,
          rlInfo, rlTabTop, swipeRefreshLayout, tabRecyclerView, titleSettledDetails, tvDes,
          tvMore, tvName);
    }
    // Reached only by breaking out of the block above. The resource name makes the message point
    // at the exact layout id, such as one ending in id/tvMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
