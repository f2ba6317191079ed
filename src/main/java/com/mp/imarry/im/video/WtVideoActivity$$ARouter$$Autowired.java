/*
 * Copies the launch extras of the Intent that started a WtVideoActivity into that activity's
 * fields when ARouter calls inject with it. The key for each field is the same string as its
 * @Autowired name. A missing string, boolean or int extra leaves that field's current value in
 * place.
 */
package com.mp.imarry.im.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mp.imarry.bean.VideoOrderBean;

public class WtVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WtVideoActivity substitute = (WtVideoActivity)target;
    substitute.videoOrderBean = (com.mp.imarry.bean.VideoOrderBean)substitute.getIntent().getParcelableExtra("videoOrderBean");
    // getExtras is checked for null first because getString is called on the Bundle directly. With
    // no extras at all, anchorTalkId keeps whatever value it already holds.
    substitute.anchorTalkId = substitute.getIntent().getExtras() == null ? substitute.anchorTalkId : substitute.getIntent().getExtras().getString("anchorTalkId", substitute.anchorTalkId);
    substitute.mIsCaller = substitute.getIntent().getBooleanExtra("mIsCaller", substitute.mIsCaller);
    substitute.userType = substitute.getIntent().getIntExtra("userType", substitute.userType);
    substitute.orderPrice = substitute.getIntent().getIntExtra("orderPrice", substitute.orderPrice);
    substitute.antiHarassmentMode = substitute.getIntent().getIntExtra("antiHarassmentMode", substitute.antiHarassmentMode);
  }
}
