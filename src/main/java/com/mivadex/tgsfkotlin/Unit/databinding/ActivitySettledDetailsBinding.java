/*
 * Wraps the inflated activity_settled_details layout and keeps one typed, final reference to each
 * of its 35 child views and the RelativeLayout root. Callers either call inflate, which builds the
 * view tree and then hands its root to bind, or call bind on a tree they already have. bind looks
 * up every child in a fixed order. It builds the object only when all are found; otherwise it
 * throws a NullPointerException naming the first id it could not find. Once built, the fields
 * never change, so the same view instances are used for the life of the binding.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is set to a
 * view that was found.
 */
public final class ActivitySettledDetailsBinding implements ViewBinding {
  /**
   * Private and read through getRoot. The cast in bind fixes it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LL;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  /**
   * The one field typed as RoundedImageView. bind casts the found view to this type, so the layout
   * must use that class for this id.
   */
  @NonNull
  public final RoundedImageView imgCov;

  /**
   * Typed as TextView despite its prefix. bind requires the view with this id to be a TextView or
   * a subclass.
   */
  @NonNull
  public final TextView imgKF;

  @NonNull
  public final ImageView imgST1;

  @NonNull
  public final ImageView imgST2;

  @NonNull
  public final ImageView imgST3;

  @NonNull
  public final ImageView imgST4;

  @NonNull
  public final ImageView imgST5;

  @NonNull
  public final LinearLayout llll;

  /**
   * One of two VerticalRecyclerView fields. Each comes from its own id, recyclerView and
   * tabRecyclerView, so they are separate views.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlLJZX;

  @NonNull
  public final RelativeLayout rlPF;

  @NonNull
  public final RelativeLayout rlPLST;

  @NonNull
  public final RelativeLayout rlTabTop;

  @NonNull
  public final RelativeLayout rlYHPJMore;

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

  @NonNull
  public final TextView tvPLSTName;

  @NonNull
  public final TextView tvPLSTTime;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvYHPJMore;

  /**
   * The field name is spelled as it is so that it matches the id R.id.tvYHPJMoreEmpy used in bind.
   */
  @NonNull
  public final TextView tvYHPJMoreEmpy;

  @NonNull
  public final TextView tvYHPJNR;

  @NonNull
  public final TextView tvZHPF;

  /**
   * Only stores its arguments. Their order must match the argument list of the call in bind,
   * because many of them share a type and a swap would still compile.
   */
  private ActivitySettledDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LL, @NonNull ImageView img, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull RoundedImageView imgCov, @NonNull TextView imgKF,
      @NonNull ImageView imgST1, @NonNull ImageView imgST2, @NonNull ImageView imgST3,
      @NonNull ImageView imgST4, @NonNull ImageView imgST5, @NonNull LinearLayout llll,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlLJZX, @NonNull RelativeLayout rlPF, @NonNull RelativeLayout rlPLST,
      @NonNull RelativeLayout rlTabTop, @NonNull RelativeLayout rlYHPJMore,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull VerticalRecyclerView tabRecyclerView, @NonNull TemplateTitle titleSettledDetails,
      @NonNull TextView tvDes, @NonNull TextView tvMore, @NonNull TextView tvName,
      @NonNull TextView tvPLSTName, @NonNull TextView tvPLSTTime, @NonNull TextView tvRating,
      @NonNull TextView tvYHPJMore, @NonNull TextView tvYHPJMoreEmpy, @NonNull TextView tvYHPJNR,
      @NonNull TextView tvZHPF) {
    this.rootView = rootView;
    this.LL = LL;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.imgCov = imgCov;
    this.imgKF = imgKF;
    this.imgST1 = imgST1;
    this.imgST2 = imgST2;
    this.imgST3 = imgST3;
    this.imgST4 = imgST4;
    this.imgST5 = imgST5;
    this.llll = llll;
    this.recyclerView = recyclerView;
    this.rlInfo = rlInfo;
    this.rlLJZX = rlLJZX;
    this.rlPF = rlPF;
    this.rlPLST = rlPLST;
    this.rlTabTop = rlTabTop;
    this.rlYHPJMore = rlYHPJMore;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabRecyclerView = tabRecyclerView;
    this.titleSettledDetails = titleSettledDetails;
    this.tvDes = tvDes;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvPLSTName = tvPLSTName;
    this.tvPLSTTime = tvPLSTTime;
    this.tvRating = tvRating;
    this.tvYHPJMore = tvYHPJMore;
    this.tvYHPJMoreEmpy = tvYHPJMoreEmpy;
    this.tvYHPJNR = tvYHPJNR;
    this.tvZHPF = tvZHPF;
  }

  /**
   * Returns the view that bind received, not a copy, so its parent is whatever inflate or the
   * caller gave it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes then have no parent to build
   * LayoutParams from.
   */
  @NonNull
  public static ActivitySettledDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettledDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent with attachToRoot false. The inflater can use the parent to build the
    // root's LayoutParams, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_settled_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Every child is required. A missing id, or a view whose class does not fit its declared type,
   * fails the whole bind, and no binding is returned.
   */
  @NonNull
  public static ActivitySettledDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block
    // and its id is reported.
    int id;
    // The block ends in a return, so control reaches the code after it only through one of the
    // breaks.
    missingId: {
      // id is set before each lookup, so when the block is left it still holds the id that failed.
      id = R.id.LL;
      // ViewBindings.findChildViewById searches the views under the root and not the root itself.
      // It gives null if the root is not a ViewGroup, which makes this first lookup fail.
      LinearLayout LL = ViewBindings.findChildViewById(rootView, id);
      if (LL == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.imgCov;
      RoundedImageView imgCov = ViewBindings.findChildViewById(rootView, id);
      if (imgCov == null) {
        break missingId;
      }

      id = R.id.imgKF;
      // The generic result is cast to TextView on assignment, so a view of another class here
      // throws a ClassCastException, not the missing-view error.
      TextView imgKF = ViewBindings.findChildViewById(rootView, id);
      if (imgKF == null) {
        break missingId;
      }

      id = R.id.imgST1;
      ImageView imgST1 = ViewBindings.findChildViewById(rootView, id);
      if (imgST1 == null) {
        break missingId;
      }

      id = R.id.imgST2;
      ImageView imgST2 = ViewBindings.findChildViewById(rootView, id);
      if (imgST2 == null) {
        break missingId;
      }

      id = R.id.imgST3;
      ImageView imgST3 = ViewBindings.findChildViewById(rootView, id);
      if (imgST3 == null) {
        break missingId;
      }

      id = R.id.imgST4;
      ImageView imgST4 = ViewBindings.findChildViewById(rootView, id);
      if (imgST4 == null) {
        break missingId;
      }

      // Example: if the tree has every earlier id but lacks imgST5, the block is left here and no
      // later id, from llll onward, is ever searched.
      id = R.id.imgST5;
      ImageView imgST5 = ViewBindings.findChildViewById(rootView, id);
      if (imgST5 == null) {
        break missingId;
      }

      id = R.id.llll;
      LinearLayout llll = ViewBindings.findChildViewById(rootView, id);
      if (llll == null) {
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

      id = R.id.rlLJZX;
      RelativeLayout rlLJZX = ViewBindings.findChildViewById(rootView, id);
      if (rlLJZX == null) {
        break missingId;
      }

      id = R.id.rlPF;
      RelativeLayout rlPF = ViewBindings.findChildViewById(rootView, id);
      if (rlPF == null) {
        break missingId;
      }

      id = R.id.rlPLST;
      RelativeLayout rlPLST = ViewBindings.findChildViewById(rootView, id);
      if (rlPLST == null) {
        break missingId;
      }

      id = R.id.rlTabTop;
      RelativeLayout rlTabTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTabTop == null) {
        break missingId;
      }

      id = R.id.rlYHPJMore;
      RelativeLayout rlYHPJMore = ViewBindings.findChildViewById(rootView, id);
      if (rlYHPJMore == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // SwipeRefreshLayout is found like any other child. Its place in the tree does not change
      // the order of the lookups.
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

      id = R.id.tvPLSTName;
      TextView tvPLSTName = ViewBindings.findChildViewById(rootView, id);
      if (tvPLSTName == null) {
        break missingId;
      }

      id = R.id.tvPLSTTime;
      TextView tvPLSTTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPLSTTime == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvYHPJMore;
      TextView tvYHPJMore = ViewBindings.findChildViewById(rootView, id);
      if (tvYHPJMore == null) {
        break missingId;
      }

      id = R.id.tvYHPJMoreEmpy;
      TextView tvYHPJMoreEmpy = ViewBindings.findChildViewById(rootView, id);
      if (tvYHPJMoreEmpy == null) {
        break missingId;
      }

      id = R.id.tvYHPJNR;
      TextView tvYHPJNR = ViewBindings.findChildViewById(rootView, id);
      if (tvYHPJNR == null) {
        break missingId;
      }

      // Last of the 35 lookups. Reaching the return below means every required child was found.
      id = R.id.tvZHPF;
      TextView tvZHPF = ViewBindings.findChildViewById(rootView, id);
      if (tvZHPF == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root that is not a RelativeLayout
      // throws a ClassCastException here instead.
      return new ActivitySettledDetailsBinding((RelativeLayout) rootView, LL, img, img1, img2, img3,
          img4, img5, imgCov, imgKF, imgST1, imgST2, imgST3, imgST4, imgST5, llll, recyclerView,
          rlInfo, rlLJZX, rlPF, rlPLST, rlTabTop, rlYHPJMore, swipeRefreshLayout, tabRecyclerView,
          titleSettledDetails, tvDes, tvMore, tvName, tvPLSTName, tvPLSTTime, tvRating, tvYHPJMore,
          tvYHPJMoreEmpy, tvYHPJNR, tvZHPF);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers of inflate and bind get no compile-time prompt
    // to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
