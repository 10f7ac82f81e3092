/*
 * Binds the item_customized_goods_type layout, whose RelativeLayout root doubles as the item
 * field, to its single required child, a LimitedTextView. The inflate overloads inflate the layout
 * detached, optionally attach it, and pass it to bind. bind either returns a binding holding the
 * root and that child, or throws a NullPointerException naming the missing id.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.tgsf.widgets.LimitedTextView;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ItemCustomizedGoodsTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field refers to the same object as rootView, because bind assigns both from the root
   * view.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final LimitedTextView tvName;

  private ItemCustomizedGoodsTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout item, @NonNull LimitedTextView tvName) {
    this.rootView = rootView;
    this.item = item;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomizedGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent: the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomizedGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's top view as the result for bind; the parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.item_customized_goods_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomizedGoodsTypeBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The item field is the root itself, so it is taken by cast rather than looked up by id and
      // can never trigger the missing-view path. The cast throws ClassCastException for a
      // non-RelativeLayout root.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.tvName;
      LimitedTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both the rootView and item arguments are the same view.
      return new ItemCustomizedGoodsTypeBinding((RelativeLayout) rootView, item, tvName);
    }
    // Only the tvName lookup can break out of the block, so this message always names tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
