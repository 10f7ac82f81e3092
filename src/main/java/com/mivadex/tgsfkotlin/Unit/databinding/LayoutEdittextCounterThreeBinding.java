/*
 * Binds the three-variant counter layout, which has the same shape as the plain counter binding: a
 * RelativeLayout root with children named editText and tvCounter. The two inflate overloads
 * delegate to bind, which looks up both children in order and either returns the holder or throws
 * naming the missing ID.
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

public final class LayoutEdittextCounterThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvCounter;

  private LayoutEdittextCounterThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editText, @NonNull TextView tvCounter) {
    this.rootView = rootView;
    this.editText = editText;
    this.tvCounter = tvCounter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEdittextCounterThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEdittextCounterThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflates without attaching so that bind sees a detached root; when attachToParent
    // is true, the parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_edittext_counter_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEdittextCounterThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the lookup that
    // failed, which the code after the block turns into a readable resource name.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a RelativeLayout or the cast
      // fails.
      return new LayoutEdittextCounterThreeBinding((RelativeLayout) rootView, editText, tvCounter);
    }
    // getResourceName returns the full package:type/entry name of the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
