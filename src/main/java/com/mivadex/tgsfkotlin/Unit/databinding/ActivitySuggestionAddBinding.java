/*
 * Gives typed access to the nine required views of the activity_suggestion_add layout, with a
 * RelativeLayout root. The three-argument inflate builds the tree with an optional parent for
 * layout params, adds it to that parent on request, and passes the root to bind. bind finds each
 * child by id in declaration order, leaving the id of the current step in a local variable. It
 * stops at the first missing child by throwing a NullPointerException with that id's resource
 * name; otherwise it passes all the views to the private constructor, which keeps them in final
 * fields.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

/**
 * A view binding class for the layout file {@code activity_suggestion_add.xml}.
 */
public final class ActivitySuggestionAddBinding implements ViewBinding {
  /**
   * The root view of the generated layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtLXFS;

  @NonNull
  public final BGASortableNinePhotoLayout photoLayout;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TemplateTitle titleComplaintsProposalsAdd;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTag1;

  /**
   * Reached only from bind, after all nine lookups succeeded, so no field is ever null.
   */
  private ActivitySuggestionAddBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtContent, @NonNull EditText edtLXFS,
      @NonNull BGASortableNinePhotoLayout photoLayout, @NonNull VerticalRecyclerView recyclerView,
      @NonNull RelativeLayout rlInfo, @NonNull TemplateTitle titleComplaintsProposalsAdd,
      @NonNull TextView tvSub, @NonNull TextView tvTag, @NonNull TextView tvTag1) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.edtLXFS = edtLXFS;
    this.photoLayout = photoLayout;
    this.recyclerView = recyclerView;
    this.rlInfo = rlInfo;
    this.titleComplaintsProposalsAdd = titleComplaintsProposalsAdd;
    this.tvSub = tvSub;
    this.tvTag = tvTag;
    this.tvTag1 = tvTag1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestionAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which suits a layout used as an activity's whole
    // content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value the layout root instead of parent. If attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_suggestion_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionAddBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return, and id still holds the failing lookup's
    // id. For example, if edtContent and edtLXFS exist but photoLayout is absent, id equals
    // R.id.photoLayout when the block exits.
    missingId: {
      id = R.id.edtContent;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.edtLXFS;
      EditText edtLXFS = ViewBindings.findChildViewById(rootView, id);
      if (edtLXFS == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      BGASortableNinePhotoLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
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

      id = R.id.titleComplaintsProposalsAdd;
      TemplateTitle titleComplaintsProposalsAdd = ViewBindings.findChildViewById(rootView, id);
      if (titleComplaintsProposalsAdd == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      // This layout has no field aliasing the root, so the cast to RelativeLayout happens only
      // here. A root of another type fails with ClassCastException only after all nine lookups
      // succeed.
      return new ActivitySuggestionAddBinding((RelativeLayout) rootView, edtContent, edtLXFS,
          photoLayout, recyclerView, rlInfo, titleComplaintsProposalsAdd, tvSub, tvTag, tvTag1);
    }
    // Builds the exception text from the full resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
