/*
 * Declares an empty Dagger module with no bindings or provider methods.
 */
package com.mp.imarry.im.di.module;

import dagger.Module;

@Module
public abstract class CharVideoModule {




}
