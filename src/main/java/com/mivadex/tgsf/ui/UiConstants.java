/*
 * Final class named for UI constants that declares no members.
 */
package com.mivadex.tgsf.ui;

public final class UiConstants {
}
