package reflect

import java.lang.reflect.Field

/** Reads and writes a field by name, private ones and those of superclasses included. */
object ReflectUtils {
    fun getFieldValue(target: Any, name: String): Any? = findField(target.javaClass, name).get(target)

    fun setFieldValue(target: Any, name: String, value: Any?) = findField(target.javaClass, name).set(target, value)

    private fun findField(type: Class<*>, name: String): Field =
        generateSequence(type) { it.superclass }.firstNotNullOf { c -> c.declaredFields.firstOrNull { it.name == name } }
            .apply { isAccessible = true }
}
