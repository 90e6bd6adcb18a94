package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for ConvenientBanner's OnItemClickListener: told which page was tapped.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
