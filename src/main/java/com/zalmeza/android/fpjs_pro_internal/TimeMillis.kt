@file:JvmName("TimeMillisKt")

package com.zalmeza.android.fpjs_pro_internal

/** The wall clock, or null when reading it throws. */
fun currentTimeMillis(): Long? = runCatching { System.currentTimeMillis() }.wrap().getSuccessValue()
