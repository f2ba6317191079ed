/*
 * Injects launch arguments into a UserNameActivity by casting the target and copying the int extra
 * "loginType" from its intent into the loginType field. When the extra is absent, the field's
 * current value is kept.
 */
package com.obtara.imarry.app.ui.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserNameActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        UserNameActivity substitute = (UserNameActivity) target;
        //int 基本类型
        substitute.loginType = substitute.getIntent().getIntExtra("loginType", substitute.loginType);
    }
}
