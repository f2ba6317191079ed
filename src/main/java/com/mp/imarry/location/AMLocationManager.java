/*
 * Gets a single AMap location fix with address data and posts the city it finds on the app event
 * bus, wrapped in a LocationAddressBean. startLocation must run first: it records privacy consent,
 * builds the client, configures it and wires mLocationListener in. onDestroy then releases that
 * client. Any exception thrown while creating or starting the client is rethrown unchecked.
 */
package com.mp.imarry.location;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.EventBusManager;
import com.mp.imarry.bean.LocationAddressBean;

/*
    高德地图定位
 */
public class AMLocationManager {
    public AMapLocationClient mLocationClient = null;

    public void startLocation() {
        // Privacy display and consent are recorded before the client is constructed, as the AMap
        // SDK requires.
        AMapLocationClient.updatePrivacyShow(AppManager.getAppManager().getmApplication(), true, true);
        AMapLocationClient.updatePrivacyAgree(AppManager.getAppManager().getmApplication(), true);
        try {
            // Each call builds a new client and replaces the reference, so onDestroy only releases
            // the most recent one.
            mLocationClient = new AMapLocationClient(AppManager.getAppManager().getmApplication());
            //初始化定位参数
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位场景为签到
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            //设置是否返回地址信息
            mLocationOption.setNeedAddress(true);
            //设置是否获取最近的高精度定位结果
            mLocationOption.setOnceLocationLatest(true);
            //设置只定位一次
            mLocationOption.setOnceLocation(true);
            //设置不开启缓存
            mLocationOption.setLocationCacheEnable(false);

            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            if (mLocationClient != null) {
                //给定位客户端设置定位参数
                mLocationClient.setLocationOption(mLocationOption);
                //先停止定位，再开始定位
                mLocationClient.stopLocation();
                // Stopping first cancels any request already running, so the new options take
                // effect on a fresh start.
                mLocationClient.startLocation();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    //声明定位回调监听器，将定位到的城市通过事件总线发出
    public AMapLocationListener mLocationListener = location -> {
        LocationAddressBean addressBean = new LocationAddressBean();
        // Only the city goes into the bean's address field, even though full address lookup is
        // requested.
        addressBean.setAddress(location.getCity());
        EventBusManager.getInstance().post(addressBean);
    };

    /**
     * This dereferences the client directly, so it depends on startLocation having set it.
     */
    public void onDestroy() {
        mLocationClient.onDestroy();
    }
}
