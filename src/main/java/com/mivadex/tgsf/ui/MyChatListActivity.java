package com.mivadex.tgsf.ui;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MyChatListActivity extends ChatListActivity {
    public static final int D = 8;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }
}
