/*
 * Binds the views of the activity_settled_details_single layout to typed, final fields. These
 * cover text views, many image views, three VerticalRecyclerViews, a SwipeRefreshLayout and a
 * TemplateTitle. The inflate overloads inflate the layout and pass its root to bind, and bind can
 * also be applied to a view inflated elsewhere. In every path bind finishes all lookups before the
 * private constructor runs, so a binding exists only when the root is a RelativeLayout and all 42
 * child ids resolve to views of the declared classes. A missing id raises a NullPointerException
 * naming it, and a view of the wrong class raises ClassCastException.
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
import com.mivadex.tgsf.widgets.ExpandableTextView;
import com.mivadex.tgsfkotlin.Unit.R;

/**
 * One field per bound view plus the private root. Every field is final and set once by the
 * constructor, so a binding refers to a single view tree for its whole life.
 */
public final class ActivitySettledDetailsSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LL;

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

  @NonNull
  public final ImageView imgAV;

  @NonNull
  public final RoundedImageView imgCov;

  /**
   * Typed as TextView despite its name. bind casts the view found under R.id.imgKF to TextView, so
   * that layout element must be a TextView or a subclass of it.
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
  public final ImageView ivTopImage;

  @NonNull
  public final RelativeLayout llEmpty;

  /**
   * Same object as rootView. It is exposed as a public field, while rootView itself is reached
   * only through getRoot.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlLJZX;

  @NonNull
  public final RelativeLayout rlPF;

  @NonNull
  public final RelativeLayout rlPLST;

  @NonNull
  public final RelativeLayout rlTabTop;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlYHPJMore;

  @NonNull
  public final VerticalRecyclerView sclyRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final VerticalRecyclerView tabRecyclerView;

  @NonNull
  public final TemplateTitle title;

  /**
   * Held as ExpandableTextView, as is tvZLJS. bind casts the found view to that class, so the
   * layout element must match it.
   */
  @NonNull
  public final ExpandableTextView tvALJS;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPLSTName;

  @NonNull
  public final TextView tvPLSTTime;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSZLS;

  @NonNull
  public final TextView tvYHPJMore;

  @NonNull
  public final TextView tvYHPJMoreEmpy;

  @NonNull
  public final TextView tvYHPJNR;

  @NonNull
  public final TextView tvZHPF;

  @NonNull
  public final ExpandableTextView tvZLJS;

  @NonNull
  public final TextView tvZYNX;

  @NonNull
  public final TextView tvZYZH;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees that each of
   * the 44 arguments is a non-null view. The argument order in bind's constructor call must match
   * this parameter list exactly, because many neighbouring parameters share a type and a swap
   * would still compile.
   */
  private ActivitySettledDetailsSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LL, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
      @NonNull ImageView imgAV, @NonNull RoundedImageView imgCov, @NonNull TextView imgKF,
      @NonNull ImageView imgST1, @NonNull ImageView imgST2, @NonNull ImageView imgST3,
      @NonNull ImageView imgST4, @NonNull ImageView imgST5, @NonNull ImageView ivTopImage,
      @NonNull RelativeLayout llEmpty, @NonNull RelativeLayout main,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlLJZX,
      @NonNull RelativeLayout rlPF, @NonNull RelativeLayout rlPLST,
      @NonNull RelativeLayout rlTabTop, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlYHPJMore, @NonNull VerticalRecyclerView sclyRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull VerticalRecyclerView tabRecyclerView,
      @NonNull TemplateTitle title, @NonNull ExpandableTextView tvALJS,
      @NonNull TextView tvAddress, @NonNull TextView tvHint, @NonNull TextView tvName,
      @NonNull TextView tvPLSTName, @NonNull TextView tvPLSTTime, @NonNull TextView tvRating,
      @NonNull TextView tvSZLS, @NonNull TextView tvYHPJMore, @NonNull TextView tvYHPJMoreEmpy,
      @NonNull TextView tvYHPJNR, @NonNull TextView tvZHPF, @NonNull ExpandableTextView tvZLJS,
      @NonNull TextView tvZYNX, @NonNull TextView tvZYZH) {
    this.rootView = rootView;
    this.LL = LL;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.imgAV = imgAV;
    this.imgCov = imgCov;
    this.imgKF = imgKF;
    this.imgST1 = imgST1;
    this.imgST2 = imgST2;
    this.imgST3 = imgST3;
    this.imgST4 = imgST4;
    this.imgST5 = imgST5;
    this.ivTopImage = ivTopImage;
    this.llEmpty = llEmpty;
    this.main = main;
    this.recyclerView = recyclerView;
    this.rlLJZX = rlLJZX;
    this.rlPF = rlPF;
    this.rlPLST = rlPLST;
    this.rlTabTop = rlTabTop;
    this.rlTop = rlTop;
    this.rlYHPJMore = rlYHPJMore;
    this.sclyRecyclerView = sclyRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabRecyclerView = tabRecyclerView;
    this.title = title;
    this.tvALJS = tvALJS;
    this.tvAddress = tvAddress;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvPLSTName = tvPLSTName;
    this.tvPLSTTime = tvPLSTTime;
    this.tvRating = tvRating;
    this.tvSZLS = tvSZLS;
    this.tvYHPJMore = tvYHPJMore;
    this.tvYHPJMoreEmpy = tvYHPJMoreEmpy;
    this.tvYHPJNR = tvYHPJNR;
    this.tvZHPF = tvZHPF;
    this.tvZLJS = tvZLJS;
    this.tvZYNX = tvZYNX;
    this.tvZYZH = tvZYZH;
  }

  /**
   * Returns the RelativeLayout the binding was built from, satisfying ViewBinding so generic
   * callers can reach the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attachment. The returned root
   * has no container-derived layout params until something adds it to a parent.
   */
  @NonNull
  public static ActivitySettledDetailsSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachment false, and the parent, when given, only supplies
   * layout params. Attachment happens afterwards through addView when requested, so the root is
   * returned in both cases and bind always receives the layout's own root. If attachToParent is
   * true, parent must not be null, since addView is then called on it without a check.
   */
  @NonNull
  public static ActivitySettledDetailsSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settled_details_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 42 children in declaration order and returns a binding only if every one is
   * found. On the first null the labelled block is left and the resource name of the current id is
   * reported. For example, if both img3 and tvHint are absent, the loop breaks at img3 with id
   * equal to R.id.img3, and tvHint is never looked up.
   */
  @NonNull
  public static ActivitySettledDetailsSingleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error code below
    // without repeating it for each view. id is set before every lookup so that it always names
    // the view that triggered the jump.
    missingId: {
      id = R.id.LL;
      // findChildViewById is generic, so the target class comes from this declaration. A view of
      // another class under this id fails with ClassCastException at this assignment instead of
      // yielding null.
      LinearLayout LL = ViewBindings.findChildViewById(rootView, id);
      if (LL == null) {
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

      id = R.id.imgAV;
      ImageView imgAV = ViewBindings.findChildViewById(rootView, id);
      if (imgAV == null) {
        break missingId;
      }

      id = R.id.imgCov;
      // Bound as RoundedImageView rather than plain ImageView, so the element under R.id.imgCov
      // must be that class or a subclass.
      RoundedImageView imgCov = ViewBindings.findChildViewById(rootView, id);
      if (imgCov == null) {
        break missingId;
      }

      id = R.id.imgKF;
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

      id = R.id.imgST5;
      ImageView imgST5 = ViewBindings.findChildViewById(rootView, id);
      if (imgST5 == null) {
        break missingId;
      }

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

      // main is the root itself and is taken by casting instead of a child lookup. This cast
      // happens after fifteen successful lookups, so a root of the wrong class is reported only if
      // those earlier children exist.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlYHPJMore;
      RelativeLayout rlYHPJMore = ViewBindings.findChildViewById(rootView, id);
      if (rlYHPJMore == null) {
        break missingId;
      }

      id = R.id.sclyRecyclerView;
      VerticalRecyclerView sclyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sclyRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The SwipeRefreshLayout must be a descendant of the root, not the root itself, because only
      // children are searched here.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabRecyclerView;
      VerticalRecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TemplateTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvALJS;
      // The first ExpandableTextView lookup. A plain TextView under R.id.tvALJS would fail here
      // with ClassCastException.
      ExpandableTextView tvALJS = ViewBindings.findChildViewById(rootView, id);
      if (tvALJS == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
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

      id = R.id.tvSZLS;
      TextView tvSZLS = ViewBindings.findChildViewById(rootView, id);
      if (tvSZLS == null) {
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

      id = R.id.tvZHPF;
      TextView tvZHPF = ViewBindings.findChildViewById(rootView, id);
      if (tvZHPF == null) {
        break missingId;
      }

      id = R.id.tvZLJS;
      ExpandableTextView tvZLJS = ViewBindings.findChildViewById(rootView, id);
      if (tvZLJS == null) {
        break missingId;
      }

      id = R.id.tvZYNX;
      TextView tvZYNX = ViewBindings.findChildViewById(rootView, id);
      if (tvZYNX == null) {
        break missingId;
      }

      id = R.id.tvZYZH;
      TextView tvZYZH = ViewBindings.findChildViewById(rootView, id);
      if (tvZYZH == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The root appears twice in the call, once as
      // rootView and once as main, so both fields end up referring to the same view.
      return new ActivitySettledDetailsSingleBinding((RelativeLayout) rootView, LL, img1, img2,
          img3, img4, img5, imgAV, imgCov, imgKF, imgST1, imgST2, imgST3, imgST4, imgST5, ivTopImage,
          llEmpty, main, recyclerView, rlLJZX, rlPF, rlPLST, rlTabTop, rlTop, rlYHPJMore,
          sclyRecyclerView, swipeRefreshLayout, tabRecyclerView, title, tvALJS, tvAddress, tvHint,
          tvName, tvPLSTName, tvPLSTTime, tvRating, tvSZLS, tvYHPJMore, tvYHPJMoreEmpy, tvYHPJNR,
          tvZHPF, tvZLJS, tvZYNX, tvZYZH);
    }
    // Runs only after a break. getResourceName converts the failing numeric id into its
    // package:type/name string, which turns a bare integer into a readable name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
