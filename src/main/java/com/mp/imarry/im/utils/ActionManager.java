/*
 * Reports user actions to the chat API's pay-action endpoint and supplies helpers for the values
 * it sends. A caller builds an order number with getOrderNumber, maps a page id to a path code
 * with getActionPath, then passes both to one of the insertActionMap overloads. The shorter
 * overloads forward null for the optional fields, and the full overload also attaches the current
 * user's talkId.
 */
package com.mp.imarry.im.utils;

import android.text.TextUtils;

import com.jess.arms.base.BaseHttpErrorHandleSubscriber;
import com.jess.arms.bean.LoginTokenBean;
import com.mp.imarry.im.ChatApiKt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ActionManager {

    /**
     * Forwards with no code and no service order number, so neither optional key is sent.
     */
    public static void insertActionMap(int entrance, int actionPath, String orderNumber) {
        insertActionMap(entrance, actionPath, orderNumber, null);
    }

    /**
     * 上传action
     *
     * @param entrance    入口类型
     * @param actionPath  路径类型
     * @param orderNumber 订单号：uid+时间戳
     */
    public static void insertActionMap(int entrance, int actionPath, String orderNumber,
                                       String code) {
        insertActionMap(entrance, actionPath, orderNumber, code, null);
    }

    public static void insertActionMap(int entrance, int actionPath, String orderNumber,
                                       String code, String serviceOrderNo) {
        Map<String, Object> paramMap = new HashMap<>();
        // talkId is read from the login token singleton at call time, so the record follows
        // whoever is logged in when the action is reported.
        paramMap.put("talkId", LoginTokenBean.Companion.getInstance().getTalkId());
        paramMap.put("actionPath", actionPath);
        paramMap.put("entrance", entrance);
        paramMap.put("orderNumber", orderNumber);
        // Null and empty strings both leave the key out of the request rather than sending an
        // empty value; serviceOrderNo goes out under the key orderNo.
        if (!TextUtils.isEmpty(code)) {
            paramMap.put("code", code);
        }
        if (!TextUtils.isEmpty(serviceOrderNo)) {
            paramMap.put("orderNo", serviceOrderNo);
        }
        // Fire-and-forget: the request runs on the IO scheduler, its result is delivered on the
        // main thread and discarded, and this method returns before the request finishes.
        ChatApiKt.getChatApi().inserPayAction(paramMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseHttpErrorHandleSubscriber<Object>() {
                @Override
                protected void onSuccess(Object data) {

                }
            });
    }

    /**
     * Joins the talkId with System.currentTimeMillis() using the + operator, so two calls by the
     * same user in the same millisecond yield the same value.
     */
    public static String getOrderNumber() {
        return LoginTokenBean.Companion.getInstance().getTalkId() + System.currentTimeMillis();
    }

    /**
     * Fixed lookup from a page id to an action path code; any id not listed returns 0, and both
     * 203 and 106 map to 8, so a path code cannot be mapped back to one page.
     */
    public static int getActionPath(int page_id) {
        switch (page_id) {
            case 200:
                return 18;
            case 201:
                return 20;
            case 202:
                return 21;
            case 203:
                return 8;
            case 204:
                return 19;
            case 205:
                return 22;
            case 117:
                return 3;
            case 109:
                return 4;
            case 110:
                return 5;
            case 113:
                return 6;
            case 115:
                return 7;
            case 106:
                return 8;
            case 107:
                return 9;
            case 111:
                return 10;
            case 112:
                return 11;
            case 119:
                return 12;
            case 120:
                return 13;
            case 121:
                return 14;
            case 116:
                return 15;
            case 114:
                return 23;
            default:
                return 0;
        }
    }
}
