// Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler), not served.
package me.jessyan.rxerrorhandler.handler;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class ErrorHandlerFactory {
    private final Context mContext;
    private final ResponseErrorListener mListener;

    public ErrorHandlerFactory(Context context, ResponseErrorListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void handleError(Throwable throwable) {
        if (mListener != null) mListener.handleResponseError(mContext, throwable);
    }
}
