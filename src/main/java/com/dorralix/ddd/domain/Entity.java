package com.dorralix.ddd.domain;

import java.io.Serializable;

/**
 * 领域实体 基类
 * 基于唯一标识符判断相等性
 * 实现中，需要注解 @Entity, 用于告知 Hibernate 该类为实体类
 * 记录标识符的类上需要标记 @Id
 * 具体使用可以查看 Hibernate 注解
 */
public interface Entity<T> extends Serializable {

    //获取记录唯一标识符
    Serializable getId();

    //基于唯一标识符比较相等性
    boolean sameIdentityAs(T other);
}
