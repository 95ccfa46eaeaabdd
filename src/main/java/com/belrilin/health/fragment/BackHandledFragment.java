package com.belrilin.health.fragment;

import android.support.v4.app.Fragment;

/**
 * A Fragment that handles the Back key itself: once started it tells its host, a
 * BackHandledInterface, that it is the selected one, and the host hands Back to onBackPressed first.
 */
public abstract class BackHandledFragment extends Fragment {

    @Override
    public void onStart() {
        super.onStart();
        ((BackHandledInterface) getActivity()).setSelectedFragment(this);
    }

    /**
     * Returns true when it has handled Back, so the host does nothing more.
     */
    public abstract boolean onBackPressed();
}
