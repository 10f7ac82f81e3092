/*
 * Binds the views of the fragment_class_new layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and bind can also take a root that
 * was inflated elsewhere. bind looks up every child by id in a fixed order and builds the instance
 * only when all thirteen are present. Otherwise it throws, naming the first absent id, so a
 * returned binding never holds a null view. The root must be a RelativeLayout because bind casts
 * it before handing it to the private constructor.
 */
package com.mivadex.tgsf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.mivadex.tgsf.R;

public final class FragmentClassNewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and typed as RelativeLayout because bind casts the inflated root
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the child that bind found under the id of the same name, and none can
   * be null once the constructor runs.
   */
  @NonNull
  public final TextView edt;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final RelativeLayout rlEdt;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentClassNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView edt,
      @NonNull ImageView imgSearch, @NonNull LinearLayout ll, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
      @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6, @NonNull RelativeLayout rlEdt,
      @NonNull RelativeLayout rlTop, @NonNull FixedIndicatorView scrolledIndicatorView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.edt = edt;
    this.imgSearch = imgSearch;
    this.ll = ll;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rlEdt = rlEdt;
    this.rlTop = rlTop;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.viewPager = viewPager;
  }

  /**
   * Returns the layout's outermost view, the one a fragment hands back as its content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than
    // parent. The parent still supplies the root's layout params, and addView attaches it
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_class_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassNewBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the lookup
    // that failed. For example, if rl3 and viewPager are both absent, rl3 is checked first and is
    // the one reported.
    missingId: {
      id = R.id.edt;
      TextView edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      RelativeLayout rl5 = ViewBindings.findChildViewById(rootView, id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rl6;
      RelativeLayout rl6 = ViewBindings.findChildViewById(rootView, id);
      if (rl6 == null) {
        break missingId;
      }

      id = R.id.rlEdt;
      RelativeLayout rlEdt = ViewBindings.findChildViewById(rootView, id);
      if (rlEdt == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.scrolledIndicatorView;
      FixedIndicatorView scrolledIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (scrolledIndicatorView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentClassNewBinding((RelativeLayout) rootView, edt, imgSearch, ll, rl1, rl2,
          rl3, rl4, rl5, rl6, rlEdt, rlTop, scrolledIndicatorView, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
