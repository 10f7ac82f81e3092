/*
 * Binds the item_dividend_list layout, whose root is a LinearLayout rather than a RelativeLayout,
 * to one RelativeLayout child and seven text views. Callers get a binding either from inflate,
 * which inflates the layout detached, optionally adds it to a parent and then calls bind, or from
 * bind on an existing view. bind resolves the eight children in a fixed order and constructs the
 * binding only if all are present. Otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivadex.tgsfkotlin.Unit.R;

public final class ItemDividendListBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout, so getRoot returns a LinearLayout and bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTGSPTBT;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvTGSPTBT;

  @NonNull
  public final TextView tvTel;

  /**
   * Called only by bind once all eight children are resolved; the fields are final and non-null
   * afterwards.
   */
  private ItemDividendListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTGSPTBT, @NonNull TextView tvCreateTime, @NonNull TextView tvName,
      @NonNull TextView tvNo, @NonNull TextView tvPayPrice, @NonNull TextView tvPayTime,
      @NonNull TextView tvTGSPTBT, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.rlTGSPTBT = rlTGSPTBT;
    this.tvCreateTime = tvCreateTime;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTime = tvPayTime;
    this.tvTGSPTBT = tvTGSPTBT;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view originally passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemDividendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDividendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root for bind, even when a
    // parent is supplied for layout params.
    View root = inflater.inflate(R.layout.item_dividend_list, parent, false);
    if (attachToParent) {
      // parent must not be null here; a null parent with attachToParent set to true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDividendListBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    // The lookup order decides which id is reported when more than one is missing; for example,
    // rlTGSPTBT is checked before tvTel.
    missingId: {
      id = R.id.rlTGSPTBT;
      RelativeLayout rlTGSPTBT = ViewBindings.findChildViewById(rootView, id);
      if (rlTGSPTBT == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvTGSPTBT;
      TextView tvTGSPTBT = ViewBindings.findChildViewById(rootView, id);
      if (tvTGSPTBT == null) {
        break missingId;
      }

      id = R.id.tvTel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new ItemDividendListBinding((LinearLayout) rootView, rlTGSPTBT, tvCreateTime, tvName,
          tvNo, tvPayPrice, tvPayTime, tvTGSPTBT, tvTel);
    }
    // id holds the id of the failed lookup, which getResourceName turns into a package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
