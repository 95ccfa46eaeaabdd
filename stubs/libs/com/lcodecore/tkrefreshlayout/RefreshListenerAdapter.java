package com.lcodecore.tkrefreshlayout;

/**
 * Stand-in for com.lcodecore:twinklingrefreshlayout's RefreshListenerAdapter: the pull callbacks,
 * each doing nothing unless overridden.
 */
public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
