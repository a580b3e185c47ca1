package com.dorralix.ddd.domain;

import java.io.Serializable;

/**
 * 值对象 接口
 * 要求所有属性相等才相等
 * 实现值对象更新后需返回新的值对象
 * 实现中，需要注解 @Embeddable, 可以嵌入实体类中
 *
 */
public interface ValueObject<T> extends Serializable {

    /**
     * True only when every attribute equals the other's; an update must return a new value object.
     */
    boolean sameValueAs(T other);
}
