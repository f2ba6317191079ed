/*
 * Copies intent extras into a WtAudioActivity's @Autowired fields when ARouter injects it. Each
 * field keeps its current value when its extra is absent, except videoOrderBean, which becomes
 * null.
 */
package com.mp.imarry.im.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mp.imarry.bean.VideoOrderBean;

public class WtAudioActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WtAudioActivity substitute = (WtAudioActivity)target;
    substitute.videoOrderBean = substitute.getIntent().getParcelableExtra("videoOrderBean");
    // The string is read through getExtras, so a null Bundle is checked first and leaves
    // anchorTalkId unchanged.
    substitute.anchorTalkId = substitute.getIntent().getExtras() == null ? substitute.anchorTalkId : substitute.getIntent().getExtras().getString("anchorTalkId", substitute.anchorTalkId);
    substitute.mIsCaller = substitute.getIntent().getBooleanExtra("mIsCaller", substitute.mIsCaller);
    substitute.userType = substitute.getIntent().getIntExtra("userType", substitute.userType);
    substitute.orderPrice = substitute.getIntent().getIntExtra("orderPrice", substitute.orderPrice);
    substitute.antiHarassmentMode = substitute.getIntent().getIntExtra("antiHarassmentMode", substitute.antiHarassmentMode);
  }
}
