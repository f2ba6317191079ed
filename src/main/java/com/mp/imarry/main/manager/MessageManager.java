/*
 * Lazily created singleton whose one operation asks the Rong core client for remote conversations
 * and passes it a callback with empty success and error branches.
 */
package com.mp.imarry.main.manager;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.RongCoreClient;

public class MessageManager {


    public static MessageManager getInstance(){
        return SingleTonHoler.INSTANCE;
    }
    private static class SingleTonHoler{
        /**
         * Holder-class idiom: the JVM initializes this class, and so builds the instance, only
         * when getInstance() first reads this field, and that initialization is thread-safe.
         */
        private static MessageManager INSTANCE=new MessageManager();
    }

    private MessageManager(){

    }



    public void getHistoryMessageList(){
        RongCoreClient.getInstance().getRemoteConversations(new IRongCoreCallback.OperationCallback() {
            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

}
