/*
 * Binds the views of the activity_settled_details_info_single layout to typed, final fields so
 * callers reach them without repeated lookups. Callers either use an inflate overload, which
 * inflates the layout and passes the root to bind, or call bind on a view inflated elsewhere. bind
 * resolves every child by id before the private constructor runs, so a binding exists only if the
 * root is a RelativeLayout and each required child is present. Otherwise bind throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

/**
 * Holds one reference per bound view. rootView and main point to the same RelativeLayout, because
 * main is taken from the root itself.
 */
public final class ActivitySettledDetailsInfoSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtTel;

  @NonNull
  public final ImageView imgAV;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTelTag;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TemplateTitle titleSettledDetailsInfoSingle;

  @NonNull
  public final TextView tvALJS;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvLXDH;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSZLS;

  @NonNull
  public final TextView tvZLJS;

  @NonNull
  public final TextView tvZYZH;

  /**
   * Private so that instances come only from bind, which has already found every argument and
   * checked that none is null.
   */
  private ActivitySettledDetailsInfoSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtTel, @NonNull ImageView imgAV, @NonNull RelativeLayout main,
      @NonNull VerticalRecyclerView recyclerView, @NonNull RelativeLayout rlTelTag,
      @NonNull RelativeLayout rlTop, @NonNull TemplateTitle titleSettledDetailsInfoSingle,
      @NonNull TextView tvALJS, @NonNull TextView tvAddress, @NonNull TextView tvChange,
      @NonNull TextView tvLXDH, @NonNull TextView tvName, @NonNull TextView tvSZLS,
      @NonNull TextView tvZLJS, @NonNull TextView tvZYZH) {
    this.rootView = rootView;
    this.edtTel = edtTel;
    this.imgAV = imgAV;
    this.main = main;
    this.recyclerView = recyclerView;
    this.rlTelTag = rlTelTag;
    this.rlTop = rlTop;
    this.titleSettledDetailsInfoSingle = titleSettledDetailsInfoSingle;
    this.tvALJS = tvALJS;
    this.tvAddress = tvAddress;
    this.tvChange = tvChange;
    this.tvLXDH = tvLXDH;
    this.tvName = tvName;
    this.tvSZLS = tvSZLS;
    this.tvZLJS = tvZLJS;
    this.tvZYZH = tvZYZH;
  }

  /**
   * Returns the inflated root, which is the same object as the public main field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params come from no
   * container.
   */
  @NonNull
  public static ActivitySettledDetailsInfoSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attachment always false, so the inflater can derive
   * the root's layout params from parent, and addView attaches only on request. parent must be
   * non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static ActivitySettledDetailsInfoSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settled_details_info_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is missing. For
   * example, if tvAddress is absent, id holds R.id.tvAddress at the break, so the error names that
   * resource even though the later ids were never checked.
   */
  @NonNull
  public static ActivitySettledDetailsInfoSingleBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after any break it still holds the id that failed.
    missingId: {
      id = R.id.edtTel;
      EditText edtTel = ViewBindings.findChildViewById(rootView, id);
      if (edtTel == null) {
        break missingId;
      }

      id = R.id.imgAV;
      ImageView imgAV = ViewBindings.findChildViewById(rootView, id);
      if (imgAV == null) {
        break missingId;
      }

      // main is the root itself, so it is cast rather than searched for among the children. A root
      // that is not a RelativeLayout fails here with ClassCastException, not with the missing-view
      // error.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlTelTag;
      RelativeLayout rlTelTag = ViewBindings.findChildViewById(rootView, id);
      if (rlTelTag == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.titleSettledDetailsInfoSingle;
      TemplateTitle titleSettledDetailsInfoSingle = ViewBindings.findChildViewById(rootView, id);
      if (titleSettledDetailsInfoSingle == null) {
        break missingId;
      }

      id = R.id.tvALJS;
      TextView tvALJS = ViewBindings.findChildViewById(rootView, id);
      if (tvALJS == null) {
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

      id = R.id.tvLXDH;
      TextView tvLXDH = ViewBindings.findChildViewById(rootView, id);
      if (tvLXDH == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSZLS;
      TextView tvSZLS = ViewBindings.findChildViewById(rootView, id);
      if (tvSZLS == null) {
        break missingId;
      }

      id = R.id.tvZLJS;
      TextView tvZLJS = ViewBindings.findChildViewById(rootView, id);
      if (tvZLJS == null) {
        break missingId;
      }

      id = R.id.tvZYZH;
      TextView tvZYZH = ViewBindings.findChildViewById(rootView, id);
      if (tvZYZH == null) {
        break missingId;
      }

      return new ActivitySettledDetailsInfoSingleBinding((RelativeLayout) rootView, edtTel, imgAV,
          main, recyclerView, rlTelTag, rlTop, titleSettledDetailsInfoSingle, tvALJS, tvAddress,
          tvChange, tvLXDH, tvName, tvSZLS, tvZLJS, tvZYZH);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
