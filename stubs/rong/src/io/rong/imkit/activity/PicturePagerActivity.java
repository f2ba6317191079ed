// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import io.rong.imkit.R;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

/** Shows the picture of an image message (intent extra "message") full screen; a tap closes it. */
public class PicturePagerActivity extends Activity {
    /**
     * Only the one message passed in is shown in this stub, unlike IMKit, whose viewer pages
     * through the conversation's image messages.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> finish());
        setContentView(image);
        Message message = getIntent().getParcelableExtra("message");
        if (message == null || !(message.getContent() instanceof ImageMessage)) {
            finish();
            return;
        }
        ImageMessage picture = (ImageMessage) message.getContent();
        Object source = picture.getLocalUri() != null ? picture.getLocalUri() : picture.getRemoteUri();
        Glide.with(this).load(source).thumbnail(Glide.with(this).load(picture.getThumUri())).error(R.drawable.rc_received_thumb_image_broken).into(image);
    }
}
