/*
 * Offers two paid options over a background image loaded from the response. Tapping an option
 * reports that option's order type and code to the optional listener and then dismisses the
 * dialog. The close button only dismisses. Each click reads the listener field at tap time, so the
 * listener can be set any time before the user taps.
 */
package com.mp.imarry.im.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.base.BaseDialogFragment;
import com.mp.imarry.bean.ChatNumResponse;
import com.mp.imarry.im.databinding.ChatNumDialogLayoutBinding;
import com.mp.imarry.image.ImageLoader;

public class ChatNumDialog extends BaseDialogFragment.Builder<ChatNumDialog> {

    /**
     * Optional callback; while it is null, tapping an option just closes the dialog.
     */
    private onSelectIndex onSelectIndex;

    public ChatNumDialog setOnSelectIndex(ChatNumDialog.onSelectIndex onSelectIndex) {
        this.onSelectIndex = onSelectIndex;
        return this;
    }

    public ChatNumDialog(FragmentActivity context, ChatNumResponse data) {
        super(context);
        setThemeStyle(com.mp.imarry.widget.R.style.TransparentDialogStyle);
        setGravity(Gravity.CENTER);
        setWidth(-1);
        setHeight(-2);
        // The binding is inflated without a parent, and its root becomes the dialog content, so
        // every view below is reached through mBinding.
        ChatNumDialogLayoutBinding mBinding = ChatNumDialogLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());

        ImageLoader.loadImage(mBinding.bgLayout,data.image);

        mBinding.imgCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatNumDialog.this.dismiss();
            }
        });

        mBinding.playView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without this check a dialog shown with no listener would throw on tap; with it,
                // the tap still dismisses.
                if(onSelectIndex != null){
                    onSelectIndex.onSelect(data.orderType1,data.code1);
                }
                ChatNumDialog.this.dismiss();
            }
        });

        mBinding.playView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSelectIndex != null){
                    // Option two passes orderType2 and code2, mirroring option one's fields, so
                    // the listener identifies the choice only by these values.
                    onSelectIndex.onSelect(data.orderType2,data.code2);
                }
                ChatNumDialog.this.dismiss();
            }
        });

    }

    /**
     * Receives the tapped option's order type and code; it is called before the dialog dismisses
     * itself.
     */
    public interface onSelectIndex{
        void onSelect(int orderType,String code);
    }

}
