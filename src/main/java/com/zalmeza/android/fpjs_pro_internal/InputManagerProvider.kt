/*
 * Gets the input manager system service from the given context, either by a direct call or by
 * invoking the object as a function; the nullable cast lets it return null.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.hardware.input.InputManager

/**
 * Provides android facade for getting input manager instance.
 */
internal class InputManagerProvider(
    private val context: Context,
) : () -> InputManager? {

    fun getInputManager(): InputManager? {
        return context.getSystemService(Context.INPUT_SERVICE) as InputManager?
    }

    override fun invoke(): InputManager? {
        return getInputManager()
    }
}
