/*
 * Binds a layout whose root is itself a TextView, so the single field tv and the root are the same
 * view object. inflate creates the view and optionally adds it to the parent, and bind checks for
 * null, casts and wraps it.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivadex.tgsfkotlin.Unit.R;

public final class TabHomeTopBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, since the layout has no children.
   */
  @NonNull
  public final TextView tv;

  private TabHomeTopBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; attaching via addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHomeTopBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null argument at run time, so this check gives a
    // NullPointerException named rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is needed because the root is the text view; a root of another type throws
    // ClassCastException here.
    TextView tv = (TextView) rootView;

    return new TabHomeTopBinding((TextView) rootView, tv);
  }
}
