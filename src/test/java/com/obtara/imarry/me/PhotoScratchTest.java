package com.obtara.imarry.me;

import static org.robolectric.Shadows.shadowOf;

import com.obtara.imarry.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoScratchTest {
    @BeforeClass
    public static void backend() {
        AppDriver.server();
    }

    @Test
    public void probe() throws Exception {
        Me me = new Me("Ann");
        shadowOf(me.app.app()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
        Gallery.add("beach", android.graphics.Color.BLUE);
        me.app.click("avatar_image_layout");
        System.out.println("PROBE1 " + me.app.screen());
        Thread dumper = new Thread(() -> {
            try { Thread.sleep(40000); } catch (InterruptedException e) { return; }
            for (java.util.Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
                System.out.println("THREAD " + t.getKey().getName());
                for (StackTraceElement s : t.getValue()) System.out.println("    " + s);
            }
        });
        dumper.setDaemon(true);
        dumper.start();
        me.app.click("avatar_image");
        System.out.println("PROBE2 " + me.app.screen());
        me.app.click("Album");
        System.out.println("PROBE3 " + me.app.screen());
        androidx.recyclerview.widget.RecyclerView grid = (androidx.recyclerview.widget.RecyclerView) me.app.find("recycler");
        System.out.println("PROBE3b " + grid.getAdapter().getItemCount() + " children " + grid.getChildCount());
        me.app.settle();
        me.app.click("btnCheck");
        System.out.println("PROBE4 " + me.app.screen());
        System.out.println("PROBE4 srv " + me.info());
        dumper.interrupt();
    }
}
