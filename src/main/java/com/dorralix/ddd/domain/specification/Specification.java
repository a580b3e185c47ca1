package com.dorralix.ddd.domain.specification;

/**
 * 模式 查询。
 * 适合动态业务逻辑的查询，不适用于聚合查询中涉及大量数据的查询。
 * 实现类可以继承 CompositeSpecification model
 * 查看 CompositeSpecification 的 and 和 not 实现
 */
public interface Specification<T> {

    /**
     * Tests a single candidate; suited to dynamic rules, not bulk aggregate queries.
     */
    boolean isSatisfiedBy(T t);

    Specification<T> and(Specification<T> other);

    Specification<T> or(Specification<T> other);

    Specification<T> not();

    /**
     * Combines all the given specifications into one.
     */
    Specification<T> conjunction(Specification<T>... specifications);
}
