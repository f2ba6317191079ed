// Stand-in for appupdate (com.azhon.appupdate), not served: told which button of the update dialog was pressed (0 update, 1 close).
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    void onButtonClick(int id);
}
