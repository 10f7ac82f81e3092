/*
 * Gives typed access to the activity_cs layout: a LinearLayout root with a TemplateTitle and two
 * TextView children. The inflate overloads feed bind, which resolves the three ids in order. It
 * throws on the first missing id, or else wraps all three views with the root.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityCsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateTitle titleCS;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * The constructor is private, so instances come only from bind, after all three views were found
   * non-null.
   */
  private ActivityCsBinding(@NonNull LinearLayout rootView, @NonNull TemplateTitle titleCS,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.titleCS = titleCS;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so bind always receives the layout root. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_cs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The view found under this id must be a TemplateTitle. A view of another class with the
      // same id makes the assignment throw ClassCastException, not the missing-view error.
      id = R.id.titleCS;
      TemplateTitle titleCS = ViewBindings.findChildViewById(rootView, id);
      if (titleCS == null) {
        break missingId;
      }

      // Reached only if titleCS was found; a miss here leaves id at R.id.tv1 for the error
      // message.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityCsBinding((LinearLayout) rootView, titleCS, tv1, tv2);
    }
    // The thrown message is built from the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
