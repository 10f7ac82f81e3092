/*
 * Binds the views of the activity_order_pay_success layout into typed final fields, so callers
 * reach them without calling findViewById themselves. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up each required child id in a fixed order, then either
 * builds the binding or throws, naming the first id it could not find. The instance holds only
 * these references, all set once in the private constructor, so one binding stays tied to one
 * inflated tree.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityOrderPaySuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titlePayOrder;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvGoing;

  @NonNull
  public final TextView tvTJ;

  /**
   * Typed as ImageView here, while the binding for activity_payment_order declares a field of the
   * same name as TextView, because each binding follows its own layout.
   */
  @NonNull
  public final ImageView tvTag;

  @NonNull
  public final TextView tvcheck;

  private ActivityOrderPaySuccessBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlInfo,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TemplateTitle titlePayOrder,
      @NonNull TextView tv, @NonNull TextView tvGoing, @NonNull TextView tvTJ,
      @NonNull ImageView tvTag, @NonNull TextView tvcheck) {
    this.rootView = rootView;
    this.ll = ll;
    this.recyclerView = recyclerView;
    this.rlInfo = rlInfo;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titlePayOrder = titlePayOrder;
    this.tv = tv;
    this.tvGoing = tvGoing;
    this.tvTJ = tvTJ;
    this.tvTag = tvTag;
    this.tvcheck = tvcheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container is available to turn the root's layout attributes into
    // LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than the parent, which is what bind expects. The root is then added by hand,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPaySuccessBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after any break it still names exactly the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.ll;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. A view of another type under the id fails the implicit cast at this assignment
      // instead.
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titlePayOrder;
      TemplateTitle titlePayOrder = ViewBindings.findChildViewById(rootView, id);
      if (titlePayOrder == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvGoing;
      TextView tvGoing = ViewBindings.findChildViewById(rootView, id);
      if (tvGoing == null) {
        break missingId;
      }

      id = R.id.tvTJ;
      TextView tvTJ = ViewBindings.findChildViewById(rootView, id);
      if (tvTJ == null) {
        break missingId;
      }

      id = R.id.tvTag;
      ImageView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvcheck;
      TextView tvcheck = ViewBindings.findChildViewById(rootView, id);
      if (tvcheck == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new ActivityOrderPaySuccessBinding((RelativeLayout) rootView, ll, recyclerView,
          rlInfo, swipeRefreshLayout, titlePayOrder, tv, tvGoing, tvTJ, tvTag, tvcheck);
    }
    // Example: if ll and recyclerView are found but rlInfo is not, id still equals R.id.rlInfo
    // here. The message then ends in the package-qualified name of that id, of the form
    // package:id/rlInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
