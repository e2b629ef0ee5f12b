/*
 * Copies the router's intent extras into a ClassicDrawActivity. The two string fields keep their
 * current values when the intent carries no extras bundle, while the works entity is read as a
 * parcelable.
 */
package com.jalvivan.module_home.draw.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.lib_data.entity.db.WorksEntity;

public class ClassicDrawActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ClassicDrawActivity substitute = (ClassicDrawActivity)target;
    substitute.bgPath = substitute.getIntent().getExtras() == null ? substitute.bgPath : substitute.getIntent().getExtras().getString("image_store_path", substitute.bgPath);
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("preview_type", substitute.type);
    // Unlike the strings above, this overwrites entity even when the extra is absent, leaving it
    // null; combine then treats that as an unsaved work and inserts a record.
    substitute.entity = (WorksEntity) substitute.getIntent().getParcelableExtra("type_data");
  }
}
