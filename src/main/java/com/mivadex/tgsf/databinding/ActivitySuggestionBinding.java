/*
 * Binds the activity_suggestion layout, a RelativeLayout root with a Button, a SlideRecyclerView,
 * a SwipeRefreshLayout and a TemplateTitle, to final fields. inflate creates the tree and
 * delegates to bind. bind finds the four children by ID in turn and constructs the binding only if
 * all are present; otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.mivadex.tgsf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.common.widgets.SlideRecyclerView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsf.R;

public final class ActivitySuggestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPul;

  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleComplaints;

  private ActivitySuggestionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPul,
      @NonNull SlideRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleComplaints) {
    this.rootView = rootView;
    this.btnPul = btnPul;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleComplaints = titleComplaints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; attaching through addView afterwards lets bind receive the
   * inflated root even when a parent is given. parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionBinding bind(@NonNull View rootView) {
    // Last ID attempted; read only after a failed lookup breaks out of the block.
    int id;
    missingId: {
      id = R.id.btnPul;
      Button btnPul = ViewBindings.findChildViewById(rootView, id);
      if (btnPul == null) {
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

      id = R.id.titleComplaints;
      TemplateTitle titleComplaints = ViewBindings.findChildViewById(rootView, id);
      if (titleComplaints == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, once all four children were found.
      return new ActivitySuggestionBinding((RelativeLayout) rootView, btnPul, recyclerView,
          swipeRefreshLayout, titleComplaints);
    }
    // Example: a layout without swipeRefreshLayout passes the btnPul and recyclerView checks,
    // breaks with id set to R.id.swipeRefreshLayout, and the message carries that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
