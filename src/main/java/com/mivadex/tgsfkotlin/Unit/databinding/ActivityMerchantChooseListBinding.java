/*
 * Gives typed access to the seven required children of the activity_merchant_choose_list layout,
 * whose root is a RelativeLayout. Either inflate overload builds the view tree and passes it to
 * bind. Bind looks up each child by ID and constructs the object only when all seven are present.
 * Otherwise it throws, naming the first missing ID in lookup order. getRoot returns the same root,
 * for use as content or for adding to a parent.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityMerchantChooseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPul;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final TemplateTitle titleMerchantChooseList;

  @NonNull
  public final TextView tvCZ;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvTag;

  /**
   * Reachable only from bind, so every stored reference has already been found in the tree.
   */
  private ActivityMerchantChooseListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPul, @NonNull VerticalRecyclerView recyclerView,
      @NonNull RelativeLayout rlFilter, @NonNull TemplateTitle titleMerchantChooseList,
      @NonNull TextView tvCZ, @NonNull TextView tvFilter, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.btnPul = btnPul;
    this.recyclerView = recyclerView;
    this.rlFilter = rlFilter;
    this.titleMerchantChooseList = titleMerchantChooseList;
    this.tvCZ = tvCZ;
    this.tvFilter = tvFilter;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantChooseListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout_ attributes on the root are dropped, and attaching the view is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. This keeps the returned view the layout root that bind
    // expects, while a non-null parent still supplies matching layout parameters.
    View root = inflater.inflate(R.layout.activity_merchant_choose_list, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantChooseListBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in field order: btnPul first, tvTag last. If btnPul is found but recyclerView is
    // missing, the block exits with id equal to R.id.recyclerView, and the remaining five are
    // skipped.
    missingId: {
      id = R.id.btnPul;
      Button btnPul = ViewBindings.findChildViewById(rootView, id);
      if (btnPul == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlFilter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.titleMerchantChooseList;
      TemplateTitle titleMerchantChooseList = ViewBindings.findChildViewById(rootView, id);
      if (titleMerchantChooseList == null) {
        break missingId;
      }

      id = R.id.tvCZ;
      TextView tvCZ = ViewBindings.findChildViewById(rootView, id);
      if (tvCZ == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout. That check
      // comes only after the seven children are found.
      return new ActivityMerchantChooseListBinding((RelativeLayout) rootView, btnPul, recyclerView,
          rlFilter, titleMerchantChooseList, tvCZ, tvFilter, tvTag);
    }
    // Resolves the failing ID to its resource name, so the exception message identifies the view
    // by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
