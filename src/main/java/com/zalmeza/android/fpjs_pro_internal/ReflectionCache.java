package com.zalmeza.android.fpjs_pro_internal;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The reflective member cache. get (under all the names the callers use) returns the member cached
 * under an id; resolve would find a member by its hidden, encoded name, whose table is not in the
 * tree, so it fails. MethodCache, MemberCache, MemberResolver, MethodResolver, MethodRegistry and
 * MethodTable are this class under other names.
 */
public class ReflectionCache {
    /**
     * Static, so every caller in the process shares one cache. ConcurrentHashMap lets collector
     * threads read it without a lock.
     */
    private static final ConcurrentHashMap<Integer, Object> members = new ConcurrentHashMap<>();

    public static Object get(int id) {
        // Returns null for an id that was never stored. Callers take that null as the cue to go to
        // resolve.
        return members.get(id);
    }

    public static Object resolve(int classIndex, char key, int offset, int id, boolean flag, String name, Class<?>[] params) {
        // The message carries the id, so a failure can be traced back to the lookup that asked for
        // it.
        throw new IllegalStateException("member " + id + " is named by a hidden string that is not in the tree");
    }

    public static Class<?> loadClass(int classIndex, char key, int offset) {
        throw new IllegalStateException("class " + classIndex + " is named by a hidden string that is not in the tree");
    }

    /**
     * All six are get under another name. They must keep returning the same member for the same
     * id.
     */
    public static Object find(int id) { return get(id); }
    public static Object lookup(int id) { return get(id); }
    public static Object cached(int id) { return get(id); }
    public static Object cachedMethod(int id) { return get(id); }
    public static Object getCached(int id) { return get(id); }
    public static Object getCachedMethod(int id) { return get(id); }

    /**
     * These five hand their arguments to resolve in the same order. They differ from it only in
     * name.
     */
    public static Object load(int c, char k, int o, int id, boolean f, String n, Class<?>[] p) { return resolve(c, k, o, id, f, n, p); }
    public static Object lookup(int c, char k, int o, int id, boolean f, String n, Class<?>[] p) { return resolve(c, k, o, id, f, n, p); }
    public static Object loadMethod(int c, char k, int o, int id, boolean f, String n, Class<?>[] p) { return resolve(c, k, o, id, f, n, p); }
    public static Object resolveMethod(int c, char k, int o, int id, boolean f, String n, Class<?>[] p) { return resolve(c, k, o, id, f, n, p); }
    public static Object register(int c, char k, int o, int id, boolean f, String n, Class<?>[] p) { return resolve(c, k, o, id, f, n, p); }
}
