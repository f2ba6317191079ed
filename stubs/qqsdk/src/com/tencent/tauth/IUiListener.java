// Stand-in for the QQ SDK (com.tencent.tauth), not served: QQ sign-in answers as on a device where QQ is not installed.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
