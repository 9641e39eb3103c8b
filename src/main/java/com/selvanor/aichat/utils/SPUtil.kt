/*
 * Keeps app settings in MMKV's default store through one shared SPUtil instance that is created
 * lazily. Creating an instance fills the shared MMKV handle, so every method relies on an instance
 * having been built first, normally through instance or getInstance(). encode picks the typed MMKV
 * overload from the value's runtime type. The decode methods pass the caller's default to MMKV,
 * which returns it when the key is absent.
 */
package com.selvanor.aichat.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV

class SPUtil {
    /**
     * Each construction reassigns the companion-level handle, so all instances share one store.
     */
    init {
        mv = MMKV.defaultMMKV()
    }

    /**
     * Each branch smart-casts the value so the matching typed MMKV overload is called.
     */
    fun encode(key: String, `object`: Any) {
        if (`object` is String) {
            mv!!.encode(key, `object`)
        } else if (`object` is Int) {
            mv!!.encode(key, `object`)
        } else if (`object` is Boolean) {
            mv!!.encode(key, `object`)
        } else if (`object` is Float) {
            mv!!.encode(key, `object`)
        } else if (`object` is Long) {
            mv!!.encode(key, `object`)
        } else if (`object` is Double) {
            mv!!.encode(key, `object`)
        } else if (`object` is ByteArray) {
            mv!!.encode(key, `object`)
        } else {
            // Unmatched types are stored as text; a Short 5 becomes the String "5" and can be read
            // back with decodeString, not decodeInt.
            mv!!.encode(key, `object`.toString())
        }
    }

    fun encodeSet(key: String, sets: Set<String?>?) {
        mv!!.encode(key, sets)
    }

    fun encodeParcelable(key: String, obj: Parcelable?) {
        mv!!.encode(key, obj)
    }

    fun decodeInt(key: String, defaultValue: Int = 0): Int {
        return mv!!.decodeInt(key, defaultValue)
    }

    fun decodeDouble(key: String, defaultValue: Double = 0.0): Double {
        return mv!!.decodeDouble(key, defaultValue)
    }

    fun decodeLong(key: String, defaultValue: Long = 0L): Long {
        return mv!!.decodeLong(key, defaultValue)
    }

    fun decodeBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return mv!!.decodeBool(key, defaultValue)
    }

    fun decodeFloat(key: String, defaultValue: Float = 0F): Float {
        return mv!!.decodeFloat(key, defaultValue)
    }

    fun decodeBytes(key: String): ByteArray? {
        return mv!!.decodeBytes(key)
    }

    fun decodeString(key: String, defaultValue: String = ""): String? {
        return mv!!.decodeString(key, defaultValue)
    }

    fun decodeStringSet(key: String, defaultValue: Set<String> = emptySet<String>()): Set<String?>? {
        return mv!!.decodeStringSet(key, defaultValue)
    }

    fun decodeParcelable(key: String): Parcelable? {
        return mv!!.decodeParcelable<Parcelable?>(key, null)
    }

    fun removeKey(key: String) {
        mv!!.removeValueForKey(key)
    }

    fun containKey(key: String): Boolean {
        return mv!!.containsKey(key)
    }

    fun clearAll() {
        mv!!.clearAll()
    }

    companion object {
        private var mInstance: SPUtil? = null
        private var mv: MMKV? = null
        /**
         * The !! cannot fail because the instance getter always creates an instance before it
         * returns.
         */
        fun getInstance(): SPUtil = instance!!

        val instance: SPUtil?
            @JvmName("instance") get() {
                // double-checked lazy creation of the shared instance
                if (mInstance == null) {
                    synchronized(SPUtil::class.java) {
                        // The second check inside the lock ensures that threads which both passed
                        // the first check create only one instance.
                        if (mInstance == null) {
                            mInstance = SPUtil()
                        }
                    }
                }
                return mInstance
            }
    }
}
