/*
 * Wraps InspirationPageFragment as a full-screen activity. The fragment gets a from argument of 1
 * and a back listener that finishes this activity, so the fragment's own back action closes the
 * whole screen.
 */
package com.jalvivan.module_home.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityInspirationBinding;
import com.jalvivan.module_home.fragment.InspirationPageFragment;
import com.jalvivan.module_home.model.InspirationModel;
import com.jalvivan.module_home.view.InspirationView;
import com.wellemex.libcore.mvvm.factory.CreateViewModel;
import com.wellemex.libcore.mvvm.view.BaseMVVMActivity;

@CreateViewModel(InspirationModel.class)
public class InspirationActivity extends BaseMVVMActivity<InspirationModel, ActivityInspirationBinding> implements InspirationView {


    @Override
    public int getLayoutId() {
        return R.layout.activity_inspiration;
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
        InspirationPageFragment fragment = new InspirationPageFragment();
        // The arguments are attached before the transaction, so the fragment has them from its
        // creation.
        Bundle bundle = new Bundle();
        bundle.putInt("from", 1);
        fragment.setArguments(bundle);
        fragment.setOnInspirationListener(new InspirationPageFragment.OnInspirationListener() {
            @Override
            public void onBack() {
                InspirationActivity.this.finish();

            }
        });
        // Replaces any fragment restored after recreation, which has no back listener.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }
}
