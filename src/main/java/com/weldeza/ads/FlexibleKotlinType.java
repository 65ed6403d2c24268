/*
 * Holds a platform type's two bounds and answers arguments, member scope, constructor, nullability
 * and annotations from whichever bound getDelegate picks; subclasses make the pick.
 */
package com.weldeza.ads;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

/**
 * A type known only to lie between a lower and an upper bound (a platform type). It answers
 * every query through its delegate.
 */
public abstract class FlexibleKotlinType extends UnwrappedType {

    public final ScopeDelegate lowerBound;

    public final ScopeDelegate upperBound;

    public FlexibleKotlinType(ScopeDelegate lowerBound, ScopeDelegate upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    /**
     * The bound that stands for this type in queries.
     */
    public abstract ScopeDelegate getDelegate();

    @Override
    public List<Subscription> getArguments() {
        // getDelegate is called again on every query; nothing is cached here.
        return getDelegate().getArguments();
    }

    @Override
    public MemberScope getMemberScope() {
        return getDelegate().getMemberScope();
    }

    @Override
    public Lifecycle getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override
    public boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    @Override
    public Annotations getAnnotations() {
        return getDelegate().getAnnotations();
    }

    @Override
    public String toString() {
        // Shows both bounds, lower first, as (L..U), each written by its own toString.
        return "(" + lowerBound + ".." + upperBound + ")";
    }
}
