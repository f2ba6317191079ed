/*
 * Empty Dagger module; it adds no bindings to whatever component includes it.
 */
package com.mp.imarry.main.di.module;

import dagger.Module;

@Module
public abstract class HomeActivityModule {
}
