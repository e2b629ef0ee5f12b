package com.wellemex.libcore.mvvm.view;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * What ARouter's compiler writes for an @Autowired String field "type".
 */
public class TestMVVMActivity$$ARouter$$Autowired implements ISyringe {
    /**
     * ARouter finds this injector by the target's class name plus "$$ARouter$$Autowired".
     */
    @Override
    public void inject(Object target) {
        TestMVVMActivity substitute = (TestMVVMActivity) target;
        // Null when the intent has no "type" extra.
        substitute.type = substitute.getIntent().getStringExtra("type");
    }
}
