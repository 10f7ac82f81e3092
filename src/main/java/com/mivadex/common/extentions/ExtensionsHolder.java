/*
 * Declares an empty final class with no members or code.
 */
package com.mivadex.common.extentions;

public final class ExtensionsHolder {
}
