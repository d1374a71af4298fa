/*
 * Reports time zone data by passing small lambdas to static helper methods found through
 * reflection. Each public method first asks ReflectionCache for a Method under a numeric key. On a
 * miss, it builds the method name with decodeName from the companion's nameData and resolves it
 * with a parameter-type list that matches its argument array. The Method is then invoked
 * statically, and its Result2 is either returned or reduced to a plain value. The companion's init
 * fills nameData before any name is built, and getResolver lets the lambdas reach the
 * constructor's ContentResolver.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

class TimeZoneInfoProviderImpl(private val contentResolver: ContentResolver) : TimeZoneInfoProvider {

    @Suppress("UNCHECKED_CAST")
    override fun getTimeZoneId(): String {
        // The wrapper receives TimeZoneIdFunction as its Function1 argument and produces the ID
        // from it.
        val function: Function1<Any?, String> = TimeZoneIdFunction
        val result = try {
            // Arguments of a default-parameter wrapper that is looked up by reflection.
            val args = arrayOf<Any?>(0L, false, false, function, 7, null)
            // A cache hit skips building the name and resolving the method; only a miss pays that
            // cost.
            var method: Any? = ReflectionCache.getCached(874323074)
            if (method == null) {
                val name = arrayOfNulls<Any>(1)
                // Writes the built method name into name[0], which is then passed to resolve.
                decodeName(0, 0, (-1).toShort(), name)
                method = ReflectionCache.resolve(
                    51 - TextUtils.indexOf("", "", 0),
                    TextUtils.getTrimmedLength("").toChar(),
                    (ViewConfiguration.getScrollBarSize() shr 8) + 1077,
                    1722308833,
                    false,
                    name[0] as String,
                    arrayOf<Class<*>?>(
                        Long::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Function1::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                )
            }
            (method as Method).invoke(null, *args) as Result2<String, Throwable>
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown to expose the original error; e itself is rethrown when there
            // is no cause.
            throw e.cause ?: e
        }
        // Passes an empty string as the default to ResultUtils.getOrDefault, so this method
        // returns a String rather than a Result2.
        return ResultUtils.getOrDefault(result, "")
    }

    @Suppress("UNCHECKED_CAST")
    override fun getStatusResult(): Result2<Int, Throwable> {
        // Runs only when the wrapper calls it; Settings.Global.getInt without a default throws
        // SettingNotFoundException if "auto_time_zone" is absent.
        val function: Function0<Int> = { Settings.Global.getInt(getResolver(this), "auto_time_zone") }
        return try {
            // Arguments of a default-parameter wrapper that is looked up by reflection.
            val args = arrayOf<Any?>(0L, function, 1, null)
            var method: Any? = ReflectionCache.getCached(-1218204385)
            if (method == null) {
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 8, name)
                method = ReflectionCache.resolve(
                    TextUtils.indexOf("", '0') + 52,
                    KeyEvent.getDeadChar(0, 0).toChar(),
                    View.getDefaultSize(0, 0) + 1077,
                    -438900356,
                    false,
                    name[0] as String,
                    arrayOf<Class<*>?>(
                        Long::class.javaPrimitiveType,
                        Function0::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                )
            }
            (method as Method).invoke(null, *args) as Result2<Int, Throwable>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    companion object {
        private var nameData: ByteArray? = null

        @JvmField
        var callCount: Int = 0

        @JvmField
        var cachedTotalMemory: Int = 0

        /**
         * Companion initialization runs before any member of the companion can be used, so
         * nameData is set before decodeName reads it.
         */
        init {
            initNameData()
        }

        @JvmStatic
        fun getResolver(provider: TimeZoneInfoProviderImpl): ContentResolver = provider.contentResolver

        // Returns the total memory, refreshed once every 7965207 calls.
        @JvmStatic
        fun totalMemory(): Int {
            // For example, the call with callCount 0 refreshes, calls 1 through 7965206 return the
            // cached value, and the call with callCount 7965207 refreshes again.
            val count = callCount
            val remainder = count % 7965207
            callCount = count + 1
            if (remainder != 0) {
                return cachedTotalMemory
            }
            cachedTotalMemory = Runtime.getRuntime().totalMemory().toInt()
            return cachedTotalMemory
        }

        /**
         * Produces lengthSeed*3+10 bytes as an ISO-8859-1 string in out[0]; with lengthSeed 0,
         * extra is 0 and last is 9, so ten bytes are written.
         */
        private fun decodeName(offset: Short, lengthSeed: Int, indexSeed: Short, out: Array<Any?>) {
            val extra = lengthSeed * 3
            var value = 99 - offset * 3
            var index = indexSeed + 4
            val data = nameData
            val bytes = ByteArray(extra + 10)
            val last = extra + 9
            if (data == null) {
                value = value - index - 25
            }
            var position = 0
            while (true) {
                // index is advanced before each read, so the first byte read from data is at
                // indexSeed+5.
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + -data!![index] - 25
            }
        }

        private fun initNameData() {
            nameData = byteArrayOf()
        }
    }
}
