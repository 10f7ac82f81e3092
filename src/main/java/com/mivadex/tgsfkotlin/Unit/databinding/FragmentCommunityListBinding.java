/*
 * Binds the fragment_community_list layout, a RelativeLayout root holding a recycler view inside a
 * swipe-to-refresh container, an empty-state layout, an image and a hint text. inflate loads the
 * layout and passes the root to bind. bind checks the five children one by one and either builds
 * the binding or throws naming the first missing id.
 */
package com.mivadex.tgsfkotlin.Unit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.mivadex.tgsfkotlin.Unit.R;

public final class FragmentCommunityListBinding implements ViewBinding {
    /**
     * Layout root exposed through getRoot; bind produces it by casting its argument.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivTopImage;

    @NonNull
    public final RelativeLayout llEmpty;

    @NonNull
    public final VerticalRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvHint;

    /**
     * Only bind calls this constructor, after every child has been found.
     */
    private FragmentCommunityListBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ImageView ivTopImage, @NonNull RelativeLayout llEmpty,
                                         @NonNull VerticalRecyclerView recyclerView,
                                         @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                         @NonNull TextView tvHint) {
        this.rootView = rootView;
        this.ivTopImage = ivTopImage;
        this.llEmpty = llEmpty;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
        // No container is given, so nothing is attached and the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommunityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent serves only for layout params; the flag is
        // handled by addView below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_community_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommunityListBinding bind(@NonNull View rootView) {
        // Holds the current lookup's id so that after a break it identifies the view that was not
        // found.
        int id;
        // The first null among the five lookups breaks out past the return, so at most one missing
        // id is reported per call.
        missingId: {
            id = R.id.ivTopImage;
            ImageView ivTopImage = ViewBindings.findChildViewById(rootView, id);
            if (ivTopImage == null) {
                break missingId;
            }

            id = R.id.llEmpty;
            RelativeLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            // All five lookups succeeded here; a root that is not a RelativeLayout still fails at
            // this cast.
            return new FragmentCommunityListBinding((RelativeLayout) rootView, ivTopImage, llEmpty,
                    recyclerView, swipeRefreshLayout, tvHint);
        }
        // getResourceName turns the failing id into its package:type/entry name; a missing
        // recyclerView, for example, gives a name ending in id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
