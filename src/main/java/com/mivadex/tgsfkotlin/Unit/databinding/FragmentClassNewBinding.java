/*
 * Binds the views of the fragment_class_new layout to typed fields. Either inflate method loads
 * the layout and passes its root to bind, which looks up each required child by id and hands them
 * all to the private constructor. Callers then reach child views through the public final fields
 * and the whole tree through getRoot. bind either returns a filled object or throws, so every
 * child field of an instance has passed a null check.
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

public final class FragmentClassNewBinding implements ViewBinding {
    /**
     * Outermost view of the layout, returned by getRoot; bind casts whatever view it is given to
     * RelativeLayout, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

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

    /**
     * Tab indicator from the imported indicator library; it sits in the same layout as viewPager
     * below.
     */
    @NonNull
    public final FixedIndicatorView scrolledIndicatorView;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private so that instances come only from bind, after all thirteen child lookups have
     * succeeded.
     */
    private FragmentClassNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView edt,
                                    @NonNull ImageView imgSearch, @NonNull LinearLayout ll, @NonNull RelativeLayout rl1,
                                    @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
                                    @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6,
                                    @NonNull RelativeLayout rlEdt, @NonNull RelativeLayout rlTop,
                                    @NonNull FixedIndicatorView scrolledIndicatorView, @NonNull ViewPager viewPager) {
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

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClassNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no layout params from a container and is attached
        // to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClassNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent, when given, is passed only so the inflater can build layout params for the
        // root. Attaching is always left to the step below, so attachToParent set to true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_class_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root goes through the same id checks as any view passed straight to bind.
        return bind(root);
    }

    @NonNull
    public static FragmentClassNewBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the id whose
        // lookup failed, for the error message.
        int id;
        // Lookups run in field order, and the first null breaks out past the return. Only that
        // first missing view is reported, even if later ones are absent too.
        missingId: {
            id = R.id.edt;
            // findChildViewById searches the views beneath rootView and returns null when none has
            // this id; the declared type decides the cast of the result.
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

            // Reached only when all thirteen lookups returned non-null views.
            return new FragmentClassNewBinding((RelativeLayout) rootView, edt, imgSearch, ll, rl1,
                    rl2, rl3, rl4, rl5, rl6, rlEdt, rlTop, scrolledIndicatorView,
                    viewPager);
        }
        // Example: if imgSearch were absent, id would still equal R.id.imgSearch here, and
        // getResourceName gives its full package:type/entry name ending in id/imgSearch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
