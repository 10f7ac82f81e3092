/*
 * Binds the activity_suggestion_add layout, a RelativeLayout root holding two EditText fields, a
 * BGASortableNinePhotoLayout, a VerticalRecyclerView, a TemplateTitle and three TextViews, to
 * final fields. The path runs from either inflate overload through bind, which checks nine
 * required children by ID one after another, to the private constructor. The first missing child
 * stops the search and raises a NullPointerException naming it, so callers never see a partly
 * filled binding.
 */
package com.mivadex.tgsf.databinding;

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
import com.mivadex.tgsf.R;

public final class ActivitySuggestionAddBinding implements ViewBinding {
  /**
   * Root of the inflated layout; no public field aliases it, so getRoot() is the only way to reach
   * it.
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

  /**
   * Shortcut for a detached inflate: no parent and nothing attached.
   */
  @NonNull
  public static ActivitySuggestionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and calling addView afterwards keeps root pointing at the
   * layout's own top view, which bind needs. A null parent with attachToParent true fails at
   * addView.
   */
  @NonNull
  public static ActivitySuggestionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_suggestion_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestionAddBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw after the block can name whichever ID failed.
    int id;
    // Lookups follow field order, so when several children are missing only the first one in
    // order, starting with edtContent, is reported.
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

      // The cast to RelativeLayout happens only here, after all nine lookups; a root of another
      // type passes every check and then throws ClassCastException.
      return new ActivitySuggestionAddBinding((RelativeLayout) rootView, edtContent, edtLXFS,
          photoLayout, recyclerView, rlInfo, titleComplaintsProposalsAdd, tvSub, tvTag, tvTag1);
    }
    // getResourceName turns the int ID into a readable name. For example, a missing tvTag1 yields
    // a message ending in its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
