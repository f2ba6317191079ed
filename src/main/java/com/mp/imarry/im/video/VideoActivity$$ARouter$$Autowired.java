/*
 * Copies the launch intent's extras into a VideoActivity's call fields, using each field's own
 * name as the key. A missing primitive or string key leaves the field's current value in place.
 * videoOrderBean is always overwritten with whatever getParcelableExtra returns. The serialization
 * service is fetched, but none of these fields use it.
 */
package com.mp.imarry.im.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mp.imarry.bean.VideoOrderBean;

public class VideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoActivity substitute = (VideoActivity)target;
    substitute.videoOrderBean = substitute.getIntent().getParcelableExtra("videoOrderBean");
    // getExtras() is null when the intent carries no extras at all, so that case is checked first
    // and anchorTalkId keeps its default.
    substitute.anchorTalkId = substitute.getIntent().getExtras() == null ? substitute.anchorTalkId : substitute.getIntent().getExtras().getString("anchorTalkId", substitute.anchorTalkId);
    substitute.mIsCaller = substitute.getIntent().getBooleanExtra("mIsCaller", substitute.mIsCaller);
    substitute.userType = substitute.getIntent().getIntExtra("userType", substitute.userType);
    substitute.orderPrice = substitute.getIntent().getIntExtra("orderPrice", substitute.orderPrice);
    substitute.antiHarassmentMode = substitute.getIntent().getIntExtra("antiHarassmentMode", substitute.antiHarassmentMode);
  }
}
