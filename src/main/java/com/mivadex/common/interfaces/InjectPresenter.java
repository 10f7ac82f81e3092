package com.mivadex.common.interfaces;

import androidx.annotation.Keep;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@kotlin.annotation.Retention
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.FIELD)
@Keep
public @interface InjectPresenter {
}
