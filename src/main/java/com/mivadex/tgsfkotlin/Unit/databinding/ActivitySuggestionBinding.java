/*
 * Gives typed access to the seven required views of the activity_suggestion layout, whose root
 * must be a RelativeLayout. inflate builds the view tree, optionally attaches it to a parent, and
 * hands the root to bind. bind looks each child up by id in a fixed order and creates the instance
 * only when all are present. The first absent child ends the lookups with a NullPointerException
 * naming that id.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.common.widgets.SlideRecyclerView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

/**
 * A view binding class for the layout file {@code activity_suggestion.xml}.
 */
public final class ActivitySuggestionBinding implements ViewBinding {
  /**
   * The root view of the generated layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPul;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final RelativeLayout llEmpty;

  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TemplateTitle titleComplaints;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so instances come only from bind, and every field is set once and never reassigned.
   */
  private ActivitySuggestionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPul,
      @NonNull ImageView ivTopImage, @NonNull RelativeLayout llEmpty,
      @NonNull SlideRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TemplateTitle titleComplaints, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnPul = btnPul;
    this.ivTopImage = ivTopImage;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleComplaints = titleComplaints;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout rather than View, so callers can use it without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root, and bind needs that root. When attachToParent
    // is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup means a break leaves it at the first missing view. For
    // example, with btnPul and ivTopImage present but llEmpty absent, the block exits with id
    // equal to R.id.llEmpty.
    missingId: {
      id = R.id.btnPul;
      Button btnPul = ViewBindings.findChildViewById(rootView, id);
      if (btnPul == null) {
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

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout fails with
      // ClassCastException only after all seven lookups succeed.
      return new ActivitySuggestionBinding((RelativeLayout) rootView, btnPul, ivTopImage, llEmpty,
          recyclerView, swipeRefreshLayout, titleComplaints, tvHint);
    }
    // Converts the failing id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
