package com.dorralix.ddd.annotation.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 领域事件 实现 AbstractEvent 抽象类
 * 如果使用 spring 管理，需注明 Component 资源
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE})
public @interface Event {
}
