/*
 * Stand-in for ConvenientBanner 1.x's holder factory (com.bigkoo.convenientbanner): makes a new
 * Holder for each page (e.g. SomeHolder::new).
 */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator {
    Holder createHolder();
}
