package com.mivadex.tgsf.bean;

/**
 * A class that has no fields.
 */
public final class SystemNoticeBean {
}
