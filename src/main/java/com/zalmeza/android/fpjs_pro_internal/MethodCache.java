package com.zalmeza.android.fpjs_pro_internal;

/** The reflective member cache under another name (see ReflectionCache). */
public final class MethodCache extends ReflectionCache {
}
