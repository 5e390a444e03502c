// Stand-in for the DevUtils library's dev.utils.common.ClassUtils (not served by any registry here): reflective construction.
package dev.utils.common

/** Class helpers. */
object ClassUtils {
    /** A new instance made through [clazz]'s no-argument constructor, or null if that fails. */
    @JvmStatic
    fun newInstance(clazz: Class<*>?): Any? = try {
        clazz?.getDeclaredConstructor()?.newInstance()
    } catch (e: Throwable) {
        null
    }
}
