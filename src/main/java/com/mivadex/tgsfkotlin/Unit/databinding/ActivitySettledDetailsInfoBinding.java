/*
 * Wraps the inflated activity_settled_details_info layout and holds typed, final references to 14
 * child views under a RelativeLayout root, among them an EditText, two VerticalRecyclerViews and a
 * SwipeRefreshLayout. inflate builds the tree without attaching it, adds it to the parent only on
 * request, and then calls bind. bind searches for each required id in a fixed order. It builds the
 * binding only when every one is found, and otherwise throws a NullPointerException with the
 * resource name of the first id that is absent. The binding never changes once it is built.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivitySettledDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only editable view in the binding. bind requires the view with this id to be an EditText
   * or a subclass.
   */
  @NonNull
  public final EditText edtTel;

  @NonNull
  public final ImageView imgMM;

  /**
   * Comes from R.id.recyclerView, apart from tabRecyclerView below. Both must be
   * VerticalRecyclerView instances.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTabTop;

  @NonNull
  public final RelativeLayout rlTelTag;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final VerticalRecyclerView tabRecyclerView;

  @NonNull
  public final TemplateTitle titleUserInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLXDH;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  /**
   * Private, and only called from bind after every lookup has succeeded. The order of its
   * arguments must match that call, since several of them share the TextView type.
   */
  private ActivitySettledDetailsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtTel, @NonNull ImageView imgMM,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlTabTop,
      @NonNull RelativeLayout rlTelTag, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull VerticalRecyclerView tabRecyclerView, @NonNull TemplateTitle titleUserInfo,
      @NonNull TextView tvAddress, @NonNull TextView tvChange, @NonNull TextView tvDes,
      @NonNull TextView tvLXDH, @NonNull TextView tvMore, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.edtTel = edtTel;
    this.imgMM = imgMM;
    this.recyclerView = recyclerView;
    this.rlTabTop = rlTabTop;
    this.rlTelTag = rlTelTag;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabRecyclerView = tabRecyclerView;
    this.titleUserInfo = titleUserInfo;
    this.tvAddress = tvAddress;
    this.tvChange = tvChange;
    this.tvDes = tvDes;
    this.tvLXDH = tvLXDH;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }

  /**
   * Returns the same root passed to bind, whether it came from inflate or from the caller.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettledDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses the parent for LayoutParams, and attaching
    // stays under this method's control.
    View root = inflater.inflate(R.layout.activity_settled_details_info, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException. The view
    // is attached before bind runs, so it stays attached even if bind fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettledDetailsInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block
    // and its id is reported.
    int id;
    // The labeled block ends in a return, so the code after it runs only when a break reports a
    // missing view.
    missingId: {
      // First lookup, so a root that is not a ViewGroup fails here: findChildViewById finds
      // nothing, and the message names edtTel's id.
      id = R.id.edtTel;
      EditText edtTel = ViewBindings.findChildViewById(rootView, id);
      if (edtTel == null) {
        break missingId;
      }

      id = R.id.imgMM;
      ImageView imgMM = ViewBindings.findChildViewById(rootView, id);
      if (imgMM == null) {
        break missingId;
      }

      // The same id name as in the other details layout. Each bind searches only under its own
      // root, so the two do not clash.
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTabTop;
      RelativeLayout rlTabTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTabTop == null) {
        break missingId;
      }

      id = R.id.rlTelTag;
      RelativeLayout rlTelTag = ViewBindings.findChildViewById(rootView, id);
      if (rlTelTag == null) {
        break missingId;
      }

      // A missing swipeRefreshLayout stops the search here, and tabRecyclerView and the later ids
      // are never looked up.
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

      id = R.id.titleUserInfo;
      TemplateTitle titleUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleUserInfo == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvLXDH;
      TextView tvLXDH = ViewBindings.findChildViewById(rootView, id);
      if (tvLXDH == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Last required child. Example: a tree that has all the earlier ids but lacks tvName makes
      // bind throw with tvName's resource name.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout only now. A different root class throws a
      // ClassCastException instead of the missing-view error.
      return new ActivitySettledDetailsInfoBinding((RelativeLayout) rootView, edtTel, imgMM,
          recyclerView, rlTabTop, rlTelTag, swipeRefreshLayout, tabRecyclerView, titleUserInfo,
          tvAddress, tvChange, tvDes, tvLXDH, tvMore, tvName);
    }
    // Reached only after a break, when id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
