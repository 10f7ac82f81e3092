package com.mivadex.tgsf.bean;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Compose stability metadata for a class that has no fields.
 */
@StabilityInferred(parameters = 1)
public final class SystemNoticeBean {
    public static final int $stable = 0;
}
