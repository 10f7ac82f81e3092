/*
 * Gives typed access to the activity_cs2 layout: a RelativeLayout root holding an EditText and a
 * TextView. Both inflate overloads route through bind, which looks up the two children in turn. It
 * either builds the binding or throws, naming the first id it could not find.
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

import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityCs2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edt;

  @NonNull
  public final TextView webView;

  private ActivityCs2Binding(@NonNull RelativeLayout rootView, @NonNull EditText edt,
      @NonNull TextView webView) {
    this.rootView = rootView;
    this.edt = edt;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCs2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCs2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false so it returns the layout root itself. When attaching is asked
    // for, it happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cs2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCs2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // If edt is missing, the block exits with id still at R.id.edt and the second lookup never
      // runs.
      id = R.id.edt;
      EditText edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.webView;
      TextView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This is reached only when both lookups succeeded, and the cast requires the given root to
      // be a RelativeLayout.
      return new ActivityCs2Binding((RelativeLayout) rootView, edt, webView);
    }
    // The resource name of whichever id failed becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
