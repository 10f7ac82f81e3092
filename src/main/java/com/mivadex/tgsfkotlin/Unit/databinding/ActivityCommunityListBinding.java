/*
 * Wraps the activity_community_list layout so callers reach its search row, indicator and
 * ViewPager through typed final fields instead of repeated findViewById calls. Either inflate
 * overload creates the view tree and hands it to bind. bind resolves every required id under the
 * root and fails fast with the resource name of the first one absent. getRoot then returns that
 * root. The root must itself be a RelativeLayout, and main is that same root object rather than a
 * separate child.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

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
import com.mivadex.tgsfkotlin.Unit.R;

/**
 * Instances come only from bind, so every public view field is non-null once a binding exists.
 */
public final class ActivityCommunityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView edt;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout ll44;

  /**
   * Holds the same RelativeLayout as rootView, so main and getRoot() return one object.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlEdt;

  @NonNull
  public final RelativeLayout rlSeach;

  @NonNull
  public final FixedIndicatorView scrolledIndicatorView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCommunityListBinding(@NonNull RelativeLayout rootView, @NonNull TextView edt,
      @NonNull ImageView imgSearch, @NonNull LinearLayout ll44, @NonNull RelativeLayout main,
      @NonNull RelativeLayout rlEdt, @NonNull RelativeLayout rlSeach,
      @NonNull FixedIndicatorView scrolledIndicatorView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.edt = edt;
    this.imgSearch = imgSearch;
    this.ll44 = ll44;
    this.main = main;
    this.rlEdt = rlEdt;
    this.rlSeach = rlSeach;
    this.scrolledIndicatorView = scrolledIndicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when asked to attach, so a given parent only supplies
    // layout params. The addView below does the attaching, and a true flag with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_community_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, id holds its resource id.
    int id;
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

      id = R.id.ll44;
      LinearLayout ll44 = ViewBindings.findChildViewById(rootView, id);
      if (ll44 == null) {
        break missingId;
      }

      // No lookup is made here: the root is cast directly, so a root that is not a RelativeLayout
      // throws ClassCastException before rlEdt and the later ids are checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rlEdt;
      RelativeLayout rlEdt = ViewBindings.findChildViewById(rootView, id);
      if (rlEdt == null) {
        break missingId;
      }

      id = R.id.rlSeach;
      RelativeLayout rlSeach = ViewBindings.findChildViewById(rootView, id);
      if (rlSeach == null) {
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

      return new ActivityCommunityListBinding((RelativeLayout) rootView, edt, imgSearch, ll44,
          main, rlEdt, rlSeach, scrolledIndicatorView, viewPager);
    }
    // Reached only through a break. For example, if edt and imgSearch resolve but ll44 does not,
    // id still equals R.id.ll44 and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
