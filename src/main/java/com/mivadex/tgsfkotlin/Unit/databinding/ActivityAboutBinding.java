/*
 * Binds the activity_about layout so callers reach its thirteen child views through typed final
 * fields instead of repeated lookups. Both inflate overloads end in bind, and bind can also take a
 * tree that was inflated elsewhere. bind looks up the children in a fixed order and builds the
 * object only when every one is found; otherwise it throws. A returned instance therefore never
 * holds a null view, and getRoot gives back the top RelativeLayout to use as content.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivadex.common.widgets.TemplateTitle;
import com.mivadex.tgsfkotlin.Unit.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgLogo;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlDQBB;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final RelativeLayout rlZXZH;

  @NonNull
  public final TemplateTitle titleAbout;

  @NonNull
  public final TextView tv222;

  @NonNull
  public final TextView tv333;

  @NonNull
  public final TextView tvFWXY;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersions;

  @NonNull
  public final TextView tvYSXY;

  @NonNull
  public final View vv;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView imgLogo,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlDQBB,
      @NonNull RelativeLayout rlLogo, @NonNull RelativeLayout rlZXZH,
      @NonNull TemplateTitle titleAbout, @NonNull TextView tv222, @NonNull TextView tv333,
      @NonNull TextView tvFWXY, @NonNull TextView tvName, @NonNull TextView tvVersions,
      @NonNull TextView tvYSXY, @NonNull View vv) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.rlBottom = rlBottom;
    this.rlDQBB = rlDQBB;
    this.rlLogo = rlLogo;
    this.rlZXZH = rlZXZH;
    this.titleAbout = titleAbout;
    this.tv222 = tv222;
    this.tv333 = tv333;
    this.tvFWXY = tvFWXY;
    this.tvName = tvName;
    this.tvVersions = tvVersions;
    this.tvYSXY = tvYSXY;
    this.vv = vv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true inflate returns the parent
    // rather than the layout's own root. parent is still passed so the root's layout params are
    // built for that container.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgLogo;
      RoundedImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // Example: if imgLogo and rlBottom exist but rlDQBB does not, this check breaks out with id
      // equal to R.id.rlDQBB, and the later views are never searched.
      id = R.id.rlDQBB;
      RelativeLayout rlDQBB = ViewBindings.findChildViewById(rootView, id);
      if (rlDQBB == null) {
        break missingId;
      }

      id = R.id.rlLogo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.rlZXZH;
      RelativeLayout rlZXZH = ViewBindings.findChildViewById(rootView, id);
      if (rlZXZH == null) {
        break missingId;
      }

      id = R.id.titleAbout;
      TemplateTitle titleAbout = ViewBindings.findChildViewById(rootView, id);
      if (titleAbout == null) {
        break missingId;
      }

      id = R.id.tv222;
      TextView tv222 = ViewBindings.findChildViewById(rootView, id);
      if (tv222 == null) {
        break missingId;
      }

      id = R.id.tv333;
      TextView tv333 = ViewBindings.findChildViewById(rootView, id);
      if (tv333 == null) {
        break missingId;
      }

      id = R.id.tvFWXY;
      TextView tvFWXY = ViewBindings.findChildViewById(rootView, id);
      if (tvFWXY == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvVersions;
      TextView tvVersions = ViewBindings.findChildViewById(rootView, id);
      if (tvVersions == null) {
        break missingId;
      }

      id = R.id.tvYSXY;
      TextView tvYSXY = ViewBindings.findChildViewById(rootView, id);
      if (tvYSXY == null) {
        break missingId;
      }

      id = R.id.vv;
      View vv = ViewBindings.findChildViewById(rootView, id);
      if (vv == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityAboutBinding((RelativeLayout) rootView, imgLogo, rlBottom, rlDQBB, rlLogo,
          rlZXZH, titleAbout, tv222, tv333, tvFWXY, tvName, tvVersions, tvYSXY, vv);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the exception
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
