package com.dorralix.ddd.infrastructure.support;

import java.lang.annotation.Annotation;

/**
 * Looks up instances by type, optionally narrowed by name or qualifying annotation.
 */
public interface InstanceProvider {
    <T> T getInstance(Class<T> paramClass);

    <T> T getInstance(Class<T> paramClass, String paramString);

    <T> T getInstance(Class<T> paramClass, Class<? extends Annotation> annotationClass);
}
