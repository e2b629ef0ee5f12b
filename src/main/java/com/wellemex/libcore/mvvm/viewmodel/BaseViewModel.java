package com.wellemex.libcore.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMView;

/**
 * View model that talks back to its screen through mView.
 */
public class BaseViewModel<V extends BaseMVVMView> extends ViewModel {
    protected V mView;

    public void attachView(V view) {
        // Not cleared here. create() calls this each time, so mView follows the latest screen.
        mView = view;
    }

    /**
     * Creates (or, after a configuration change, finds again) the view model that the view's
     * class names in @CreateViewModel, and hands it the view.
     */
    @SuppressWarnings("unchecked")
    public static <VM extends BaseViewModel> VM create(ViewModelStoreOwner owner, BaseMVVMView view) {
        // The annotation is read from the view's runtime class and is not @Inherited, so it must
        // be on the concrete class.
        CreateViewModel annotation = view.getClass().getAnnotation(CreateViewModel.class);
        // The same class on the same owner gives back the same instance. VM must match the
        // annotated class, or the cast fails where the result is assigned.
        VM viewModel = (VM) new ViewModelProvider(owner).get(annotation.value());
        viewModel.attachView(view);
        return viewModel;
    }
}
