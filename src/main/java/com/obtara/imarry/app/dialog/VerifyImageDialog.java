/*
 * Builds a slide-verification dialog by taking the activity from the given view, applying the
 * transparent theme, inflating the drag-image layout and looking up its DragImageView.
 */
package com.obtara.imarry.app.dialog;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.mvp.IView;
import com.mp.imarry.bean.VerifyCodeBean;
import com.mp.imarry.widget.R;
import com.mp.imarry.widget.code.DragImageView;

/**
 * 图形验证码滑动验证弹出框
 */
public class VerifyImageDialog {

    public static final class Builder extends BaseDialogFragment.Builder<Builder> {

        private VerifyCodeDialog.OnPositiveClick onPositiveClick;


        /**
         * Returns this for chaining and reuses the callback type from VerifyCodeDialog.
         */
        public Builder setOnPositiveClick(VerifyCodeDialog.OnPositiveClick onPositiveClick) {
            this.onPositiveClick = onPositiveClick;
            return this;
        }

        public Builder(IView activity, VerifyCodeBean data) {
            super(activity.getBaseViewActivity());

            setThemeStyle(R.style.TransparentDialogStyle);
            setContentView(com.obtara.imarry.R.layout.dialog_verify_image);

            // Only resolvable after setContentView above has inflated the layout.
            DragImageView dragImageView = findViewById(com.obtara.imarry.R.id.drag_image);



        }
    }

}
