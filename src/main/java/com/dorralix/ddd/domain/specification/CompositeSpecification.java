/*
 * Builds combined specifications: and, or and not each wrap a lambda over this instance and the
 * other specification in a fresh anonymous subclass, so results can be chained further. Evaluation
 * is lazy, and every test re-runs the wrapped checks.
 */
package com.dorralix.ddd.domain.specification;

import java.util.function.Predicate;

public abstract class CompositeSpecification<T> implements Specification<T> {

    private Specification<T> satisfiedWhen(Predicate<T> predicate) {
        return new CompositeSpecification<T>() {
            @Override
            public boolean isSatisfiedBy(T t) {
                return predicate.test(t);
            }
        };
    }

    @Override
    public Specification<T> and(Specification<T> other) {
        return satisfiedWhen(t -> isSatisfiedBy(t) && other.isSatisfiedBy(t));
    }

    @Override
    public Specification<T> or(Specification<T> other) {
        return satisfiedWhen(t -> isSatisfiedBy(t) || other.isSatisfiedBy(t));
    }

    @Override
    public Specification<T> not() {
        return satisfiedWhen(t -> !isSatisfiedBy(t));
    }

    @Override
    public Specification<T> conjunction(Specification<T>... specifications) {
        // Folds left from this, so conjunction(a, b) yields (this and a) and b; with no arguments
        // it returns this itself.
        Specification<T> result = this;
        for (Specification<T> specification : specifications) {
            result = result.and(specification);
        }
        return result;
    }
}
