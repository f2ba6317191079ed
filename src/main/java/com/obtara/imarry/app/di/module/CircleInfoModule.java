/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.obtara.imarry.app.di.module;

import dagger.Module;

@Module
public abstract class CircleInfoModule {
}
