/*
 * Subclass of ChatListActivity whose onCreate only delegates to the parent and adds no behavior of
 * its own.
 */
package com.mivadex.tgsf.ui;

import android.os.Bundle;

import org.jetbrains.annotations.Nullable;

public final class MyChatListActivity extends ChatListActivity {

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }
}
