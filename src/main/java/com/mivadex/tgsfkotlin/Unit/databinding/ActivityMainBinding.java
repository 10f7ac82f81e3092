/*
 * Binds the activity_main layout, whose RelativeLayout root holds a BottomNavigationView, a
 * DragMessageButton and a NoScrollViewPager, to typed final fields. inflate feeds bind, which
 * looks up the three children in order and throws a NullPointerException naming the first missing
 * id. The root is exposed twice, through getRoot and through the main field, and both refer to the
 * same object.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mivadex.tgsf.widgets.DragMessageButton;
import com.mivadex.tgsfkotlin.Unit.R;
import com.mivadex.widget.layout.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final DragMessageButton fabTest;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final NoScrollViewPager myPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull DragMessageButton fabTest,
      @NonNull RelativeLayout main, @NonNull NoScrollViewPager myPager) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.fabTest = fabTest;
    this.main = main;
    this.myPager = myPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root and still lets parent supply
    // layout params for it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.fabTest;
      DragMessageButton fabTest = ViewBindings.findChildViewById(rootView, id);
      if (fabTest == null) {
        break missingId;
      }

      // The root is bound as main by a cast rather than a lookup, because findChildViewById
      // searches only below the root. id is not changed here, so a failure can never report main.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.myPager;
      NoScrollViewPager myPager = ViewBindings.findChildViewById(rootView, id);
      if (myPager == null) {
        break missingId;
      }

      // rootView and main are the same reference, so getRoot() and main return one object.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigationView, fabTest, main,
          myPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
