/*
 * Runtime-retained marker for fields, readable through reflection; @Keep stops shrinking tools
 * from removing it.
 */
package com.mivadex.common.interfaces;

import androidx.annotation.Keep;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@Keep
public @interface InjectPresenter {
}
