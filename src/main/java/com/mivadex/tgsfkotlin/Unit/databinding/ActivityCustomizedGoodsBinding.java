/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes three child views as fields,
 * each looked up once in the private constructor. Callers get an instance from inflate, which
 * builds the view tree and then delegates to bind, or from bind directly on an existing root.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

/** Holds the views of R.layout.activity_customized_goods. */
public final class ActivityCustomizedGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateTitle titleCustomizedGoods;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final RecyclerView recyclerViewProduct;

  /**
   * Each lookup runs under the root with findViewById and is not checked afterwards, so an id
   * absent from the layout leaves its field null instead of throwing.
   */
  private ActivityCustomizedGoodsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.titleCustomizedGoods = rootView.findViewById(R.id.titleCustomizedGoods);
    this.recyclerViewType = rootView.findViewById(R.id.recyclerViewType);
    this.recyclerViewProduct = rootView.findViewById(R.id.recyclerViewProduct);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizedGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizedGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater give the root layout params
    // from parent; attaching happens as a separate step below, and a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_customized_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizedGoodsBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new ActivityCustomizedGoodsBinding((LinearLayout) rootView);
  }
}
