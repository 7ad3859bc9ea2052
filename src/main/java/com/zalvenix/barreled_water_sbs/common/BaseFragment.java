package com.zalvenix.barreled_water_sbs.common;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments. onCreateView inflates bindView(), binds the fragment's views with
 * ButterKnife, then calls initView() and Linstenner().
 */
public abstract class BaseFragment extends Fragment {
    public Activity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set here, not in onAttach, so mActivity and getLayoutInflater are usable only once
        // onCreateView has run.
        mActivity = getActivity();
        // Not attached to container: the fragment manager adds the returned view itself.
        View view = inflater.inflate(bindView(), container, false);
        // Not unbound: a server reply that arrives after the view is gone still finds its views.
        ButterKnife.bind(this, view);
        initView();
        Linstenner();
        return view;
    }

    /**
     * Layout resource of the fragment.
     */
    public abstract int bindView();

    /**
     * Sets up the bound views and starts the first load.
     */
    public abstract void initView();

    /**
     * Attaches the listeners, once initView has built what they attach to.
     */
    public void Linstenner() {
    }

    /**
     * Reloads the fragment's data; each fragment that shows server data overrides it.
     */
    public void getData() {
    }

    /**
     * Returns the host activity's inflater. Valid only after onCreateView, since mActivity is null
     * before it.
     */
    public LayoutInflater getLayoutInflater() {
        return mActivity.getLayoutInflater();
    }
}
