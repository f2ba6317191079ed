package com.mp.imarry.skeleton;

import android.view.View;

/**
 * Entry point: Skeleton.bind(view).load(layout)...show() puts a placeholder over the view while it
 * loads; hide() on the returned screen restores the view.
 */
public final class Skeleton {

    public static ViewSkeletonScreen.Builder bind(View view) {
        return new ViewSkeletonScreen.Builder(view);
    }

    private Skeleton() {
    }
}
