/*
 * Checks that device location is switched on, requests runtime location permission, and then hands
 * the actual fix to AMLocationManager, whose result travels over the event bus. A second path uses
 * the platform LocationManager: startLocation registers myLocationListener, which takes one
 * update, unregisters itself and reverse-geocodes the point with Geocoder. Every context comes
 * from AppManager's current or top activity, so these calls need an activity in the foreground.
 */
package com.mp.imarry.location;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.mp.imarry.image.PermissionInterceptor;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

public class AppLocationManager {
    private LocationManager locationManager;
    private onCheckLocationListener locationListener;

    public void setLocationListener(onCheckLocationListener locationListener) {
        this.locationListener = locationListener;
    }

    public void checkLocationServiceOpen() {
        // Location counts as on only when the secure LOCATION_MODE setting is not off and the GPS
        // or network provider is enabled. Otherwise the user only sees a snackbar.
        if (isLocServiceEnable() && isLocServiceEnable(1)) {
            initLocation();
        } else {
            ArmsUtils.snackbarText("请打开GPS定位");
        }
    }

    /**
     * 获取系统的定位服务
     */
    public boolean isLocServiceEnable() {
        // If LOCATION_MODE cannot be read, the setting is treated as off and false is returned.
        int locationMode = 0;
        try {
            locationMode = Settings.Secure.getInt(AppManager.getAppManager().getCurrentActivity().getContentResolver(), Settings.Secure.LOCATION_MODE);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * 判断定位服务是否开启
     *
     * @return true 表示开启
     */
    public boolean isLocServiceEnable(int context) {
        // Returns true if either provider is enabled. The int argument only selects this overload.
        LocationManager locationManager = (LocationManager) AppManager.getAppManager().getCurrentActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }

        return false;
    }

    public void initLocation() {
        // With no top activity, nothing is requested and the listener is never called.
        if (AppManager.getAppManager().getTopActivity() != null) {
            XXPermissions.with(AppManager.getAppManager().getTopActivity())
                    .permission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                            // The listener gets the all-granted flag. A partial grant reports
                            // false and skips the AMap request.
                            if (locationListener != null) {
                                locationListener.onListener(all);
                            }
                            if (all) {
                                // A new AMap manager is created on each full grant. Its city
                                // result arrives through the event bus, not through this class.
                                AMLocationManager amLocationManager = new AMLocationManager();
                                amLocationManager.startLocation();
                            }
                        }
                    });

        }
    }

    private LocationListener myLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Unregistering before handling the location makes this listener fire once per
            // startLocation call.
            locationManager.removeUpdates(myLocationListener);
            setLocationResult(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    /**
     * 开始请求定位
     */
    public void startLocation() {
        try {
            //获取地理位置管理器
            if (locationManager == null) {
                // The system service is fetched lazily once and reused for later requests and for
                // removeUpdates.
                locationManager = (LocationManager) AppManager.getAppManager().getCurrentActivity().getSystemService(Context.LOCATION_SERVICE);
            }

            Criteria criteria = new Criteria();
            //要求提供海拔信息
            criteria.setAltitudeRequired(true);
            // Passing false lets the chooser pick among all providers, enabled or not, that
            // satisfy the altitude criterion.
            String provider = locationManager.getBestProvider(criteria, false);
            // A zero minimum time and distance ask for the first update as soon as possible. The
            // listener removes itself after it arrives.
            locationManager.requestLocationUpdates(provider, 0, 0, myLocationListener);
        } catch (SecurityException e) {
            // A SecurityException, such as when permission is missing, is only printed, and no
            // updates are registered.
            e.printStackTrace();
        }
    }

    private void setLocationResult(Location location) {
        if (null == location) {
            return;
        }
        geocoderAddress(location);
    }

    public void geocoderAddress(Location location) {
        if (location != null) {
            try {
                Context context = AppManager.getAppManager().getCurrentActivity();
                Geocoder geoCoder = new Geocoder(context, Locale.getDefault());
                // On API 33 and later, the asynchronous listener form of getFromLocation is used,
                // and the method returns early.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    geoCoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1, new Geocoder.GeocodeListener() {
                        @Override
                        public void onGeocode(@NonNull List<Address> addresses) {
                            if (!addresses.isEmpty()) {
                                // At most one result is requested, and only the first address is
                                // logged.
                                LogUtils.e(addresses.get(0));
                            }
                        }
                    });
                    return;
                }
              // Below API 33, the blocking lookup runs on the io scheduler. It emits at most one
              // Address and then completes, and a null or empty result yields completion alone.
              // Delivery happens on the main thread.
              Observable.create((ObservableOnSubscribe<Address>) emitter -> {
                    List<Address> addresses = geoCoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (null != addresses && addresses.size() > 0) {
                        emitter.onNext(addresses.get(0));
                    }
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                .subscribe(  new Consumer<Address>() {
            @Override
            public void accept(Address address) throws Exception {
            }
        }, Throwable::printStackTrace);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Callback through which initLocation reports whether every requested location permission was
     * granted.
     */
    public interface onCheckLocationListener {
        void onListener(boolean b);
    }
}
