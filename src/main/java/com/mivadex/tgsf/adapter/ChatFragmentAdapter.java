/*
 * Supplies ViewPager2 pages from a fragment list set with setFragments. The page count is the
 * list's size, and each page is the list entry at that position.
 */
package com.mivadex.tgsf.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class ChatFragmentAdapter extends FragmentStateAdapter {

    public static final String TAG = "ChatFragmentAdapter";
    public List<Fragment> fragments;

    public ChatFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public ChatFragmentAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public ChatFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * Keeps the caller's list itself, so later changes to that list change the count and the pages
     * this adapter reports.
     */
    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A blank Fragment is returned when the list is null or the position is past its end, for
        // example position 3 in a three-entry list.
        Fragment fragment = new Fragment();

        if (fragments != null && fragments.size() > position) {
            fragment = fragments.get(position);
        }
        return fragment;
    }


    @Override
    public int getItemCount() {
        // Before setFragments is called, or when it is given null, the adapter reports zero pages.
        if (fragments == null) {
            return 0;
        } else {
            return fragments.size();
        }
    }
}
