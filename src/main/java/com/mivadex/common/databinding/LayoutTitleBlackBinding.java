/*
 * Holds typed references to the views of the layout_title_black layout: two ImageViews, three
 * TextViews and a bottom-line View. Unlike bindings with their own root, inflate requires a parent
 * and adds the layout's content into it. It then binds against that parent, so getRoot() returns
 * the caller's container. bind looks up the six children in a fixed order and throws a
 * NullPointerException naming the first one not found.
 */
package com.mivadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.common.R;

public final class LayoutTitleBlackBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final View viewBottomLine;

  private LayoutTitleBlackBinding(@NonNull View rootView, @NonNull ImageView imgMore,
      @NonNull TextView title, @NonNull ImageView titleBack, @NonNull TextView txtBack,
      @NonNull TextView txtMore, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.title = title;
    this.titleBack = titleBack;
    this.txtBack = txtBack;
    this.txtMore = txtMore;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBlackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here with an exception
    // naming the parameter, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated content to parent.
    // Binding against parent therefore finds the new children inside it.
    inflater.inflate(R.layout.layout_title_black, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTitleBlackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      id = R.id.txt_back;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txt_more;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The root is kept as a plain View without a cast, so any container type passed to bind is
      // accepted once all six children are present.
      return new LayoutTitleBlackBinding(rootView, imgMore, title, titleBack, txtBack, txtMore,
          viewBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
