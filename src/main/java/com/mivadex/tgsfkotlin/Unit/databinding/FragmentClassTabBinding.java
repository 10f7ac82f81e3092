/*
 * Binds the fragment_class_tab layout, a RelativeLayout holding two vertical recycler views, a
 * swipe-to-refresh container, an empty-state layout and some text and image views. inflate loads
 * the layout and hands the root to bind, which looks up each of the seven children by id and
 * builds an instance only when all of them are present. If any is missing, bind throws instead of
 * returning, so callers never see a half-filled binding.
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

public final class FragmentClassTabBinding implements ViewBinding {
    /**
     * Root view handed back by getRoot; it comes from a cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivTopImage;

    /**
     * Declared as a RelativeLayout despite its name, and the lookup in bind uses that type.
     */
    @NonNull
    public final RelativeLayout llEmpty;

    @NonNull
    public final VerticalRecyclerView productRecyclerView;

    @NonNull
    public final VerticalRecyclerView recyclerViewType;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so bind's null checks always run before an instance exists.
     */
    private FragmentClassTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTopImage,
                                    @NonNull RelativeLayout llEmpty, @NonNull VerticalRecyclerView productRecyclerView,
                                    @NonNull VerticalRecyclerView recyclerViewType,
                                    @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvHint,
                                    @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivTopImage = ivTopImage;
        this.llEmpty = llEmpty;
        this.productRecyclerView = productRecyclerView;
        this.recyclerViewType = recyclerViewType;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvHint = tvHint;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClassTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no container: the root is neither given layout params from a parent nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClassTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToParent is never passed to the inflater, so attaching happens only through the
        // addView below, which needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.fragment_class_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClassTabBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup, so that after a break it names the missing view.
        int id;
        // Each failed lookup jumps past the return to the error path below, in the order
        // ivTopImage to tvName.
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

            id = R.id.productRecyclerView;
            VerticalRecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (productRecyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerViewType;
            VerticalRecyclerView recyclerViewType = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewType == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            // The container is found by id like any other child, so the lookup stays correct
            // wherever it sits in the tree.
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // At this point all seven lookups succeeded; only the root cast can still fail.
            return new FragmentClassTabBinding((RelativeLayout) rootView, ivTopImage, llEmpty,
                    productRecyclerView, recyclerViewType, swipeRefreshLayout, tvHint, tvName);
        }
        // For example, with tvHint absent, id still holds R.id.tvHint, and the message ends with
        // its resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
