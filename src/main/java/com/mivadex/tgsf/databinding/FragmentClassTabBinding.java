/*
 * Binds the fragment_class_tab layout's two VerticalRecyclerView lists, its SwipeRefreshLayout and
 * its TextView to final fields. inflate builds the view tree and passes the root to bind. bind
 * checks the four children in field order and throws on the first absent one, so a returned
 * instance never holds null views.
 */
package com.mivadex.tgsf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.mivadex.tgsf.R;

public final class FragmentClassTabBinding implements ViewBinding {
  /**
   * Exposed through getRoot and typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalRecyclerView productRecyclerView;

  @NonNull
  public final VerticalRecyclerView recyclerViewType;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private FragmentClassTabBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalRecyclerView productRecyclerView,
      @NonNull VerticalRecyclerView recyclerViewType,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.productRecyclerView = productRecyclerView;
    this.recyclerViewType = recyclerViewType;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's root, not parent, is returned, while parent
    // still provides layout params. addView then attaches it if asked.
    View root = inflater.inflate(R.layout.fragment_class_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassTabBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup, so after a break it names the child that was missing.
    // For example, with swipeRefreshLayout absent, tvName is never searched.
    missingId: {
      id = R.id.productRecyclerView;
      VerticalRecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewType;
      VerticalRecyclerView recyclerViewType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewType == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's outermost view is not a
      // RelativeLayout.
      return new FragmentClassTabBinding((RelativeLayout) rootView, productRecyclerView,
          recyclerViewType, swipeRefreshLayout, tvName);
    }
    // The resource name makes the exception identify which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
