@file:JvmName("TimeMillisKt")

package com.zalmeza.android.fpjs_pro_internal

/** The wall clock, or null when reading it throws (TimeMillisKt.java, the decompiled form, as Kotlin). */
fun currentTimeMillis(): Long? = runCatching { System.currentTimeMillis() }.wrap().getSuccessValue()
