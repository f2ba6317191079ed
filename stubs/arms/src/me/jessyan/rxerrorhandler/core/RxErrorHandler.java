// Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler), not served: hands errors to the app's ResponseErrorListener.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Built by a constructor here, while the library uses RxErrorHandler.builder() instead.
 */
public final class RxErrorHandler {
    private final ErrorHandlerFactory mHandlerFactory;

    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        mHandlerFactory = new ErrorHandlerFactory(context, listener);
    }

    public ErrorHandlerFactory getHandlerFactory() {
        return mHandlerFactory;
    }
}
