package com.obtara.imarry.app.ui.user

/** A section's lazy initializer: initValue builds the adapter with its click handlers, read once by lazy(). */
internal abstract class SingleClickProperty<T> : () -> T {
    abstract val initValue: T

    override fun invoke(): T = initValue
}
