/*
 * Looks up an object by its type, optionally narrowed by a name or an annotation type.
 */
package com.dorralix.ddd.infrastructure.support;

import java.lang.annotation.Annotation;

public interface InstanceProvider {
    <T> T getInstance(Class<T> type);

    <T> T getInstance(Class<T> type, String name);

    <T> T getInstance(Class<T> type, Class<? extends Annotation> annotationClass);
}
