/*
 * Implementers receive the BackHandledFragment to treat as the selected one.
 */
package com.belrilin.health.fragment;

public interface BackHandledInterface {
    //设置所选Fragment
    public abstract void setSelectedFragment(BackHandledFragment backHandledFragment);
}
