/*
 * Stand-in for ConvenientBanner's item click listener (com.bigkoo.convenientbanner): position is
 * the index of the clicked page in the list given to setPages.
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
