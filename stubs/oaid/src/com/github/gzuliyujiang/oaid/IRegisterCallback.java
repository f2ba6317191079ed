// Stand-in for OAID (com.github.gzuliyujiang.oaid), not served: told the advertising id once it is known, or why not.
package com.github.gzuliyujiang.oaid;

public interface IRegisterCallback {
    void onComplete(String rawID, Exception error);
}
