/*
 * Single-item adapter that binds a UserBean into user_home_button_layout. It shows the user's talk
 * id as formatted by ArmsUtils.getStringNumber and sets the report button label from the block
 * status.
 */
package com.mp.imarry.main.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.mp.imarry.bean.UserBean;
import com.mp.imarry.main.R;

public class UserHomeButtonAdapter extends BaseSingleItemAdapter<UserBean, QuickViewHolder> {
    @NonNull
    @Override
    protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.user_home_button_layout,viewGroup);
    }

    @Override
    protected void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, UserBean userBean) {
        // A null user leaves the layout as inflated.
        if (userBean == null)
            return;

      quickViewHolder.setText(R.id.imarry_id,"ID：" + ArmsUtils.getStringNumber(userBean.getTalkId()));

      // isBlock values 1 and 3 select the user_cancel_blacklisting label, and any other value
      // selects user_cancel_block.
      if (userBean.getIsBlock() == 1 || userBean.getIsBlock() == 3) {
          TextView textView = quickViewHolder.getView(R.id.report);
          textView.setText(getContext().getString(com.mp.imarry.icon.R.string.user_cancel_blacklisting));
      }else {
          TextView textView = quickViewHolder.getView(R.id.report);
          textView.setText(getContext().getString(com.mp.imarry.icon.R.string.user_cancel_block));
      }

    }

}
