package com.youth.banner.listener;

/**
 * Stand-in for com.youth.banner's OnBannerListener (Banner 1.x): told the position of the page
 * that was tapped.
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
