// Stand-in for XXPermissions (com.hjq.permissions), not served: a view-less fragment that asks the system and waits for its answer.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {
    private static int nextCode = 1;
    private List<String> all;
    private IPermissionInterceptor interceptor;
    private OnPermissionCallback callback;
    private int code;

    static void launch(Activity activity, List<String> all, IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        PermissionFragment f = new PermissionFragment();
        f.all = all;
        f.interceptor = interceptor;
        f.callback = callback;
        f.code = nextCode++ & 0xff;
        activity.getFragmentManager().beginTransaction().add(f, "XXPermissions" + f.code).commitAllowingStateLoss();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (all == null) { // recreated by the system without its request: nothing to wait for
            activity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        List<String> ask = new ArrayList<>();
        for (String p : all) if (!XXPermissions.isGranted(activity, p)) ask.add(p);
        requestPermissions(ask.toArray(new String[0]), code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != code) return;
        Activity activity = getActivity();
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (activity != null) XXPermissions.dispatch(activity, all, interceptor, callback);
    }
}
