/*
 * Hosts CreatePageFragment full screen inside frameLayout, with a transparent status bar over the
 * content.
 */
package com.jalvivan.module_home.activity;

import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityCreateBinding;
import com.jalvivan.module_home.fragment.CreatePageFragment;
import com.wellemex.libcore.base.BaseCommonActivity;

/**
 * 生成画板
 */
public class CreateActivity extends BaseCommonActivity<ActivityCreateBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_create;
    }

    @Override
    public void initView() {
        super.initView();
        // fitsSystemWindows(false) lets the fragment draw behind the transparent status bar, and
        // statusBarDarkFont gives it dark icons.
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .init();
        CreatePageFragment fragment = new CreatePageFragment();
        // Replaces any fragment restored after recreation, so frameLayout holds one
        // CreatePageFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }

}
