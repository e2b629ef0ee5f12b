package com.wellemex.libcore.mvvm.view;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * What a view model may ask of the screen it works for.
 */
public interface BaseMVVMView {
    /**
     * View models bind their network calls to this owner.
     */
    LifecycleOwner getLifecycleOwner();

    FragmentActivity getFragmentActivity();
}
