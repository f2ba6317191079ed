// A stand-in for RongCloud IMKit/IMLib (not served).
package io.rong.imkit.conversation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/** The default conversation screen: a ConversationFragment reading the intent's conversation. */
public class RongConversationActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View container = new android.widget.FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(container.getId(), new ConversationFragment()).commit();
    }
}
