package gson.kotlin

import com.google.gson.Gson
import com.google.gson.internal.ObjectConstructor
import com.google.gson.reflect.TypeToken
import java.util.AbstractMap
import kotlin.collections.AbstractMutableMap
import kotlin.reflect.KParameter
import kotlin.reflect.KType
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaType

/**
 * Creates instances of Kotlin classes through their primary constructor, filling in
 * default values for parameters that have none
 */
class DataClassConstructor<T : Any>(
    private val mainConstructor: MainConstructor,
    private val gson: Gson,
    private val rawType: Class<*>
) : ObjectConstructor<T> {

    /**
     * Identity-compared marker for "no value resolved yet", kept apart from a resolved null so the
     * declared default can still apply.
     */
    private companion object ConstructorSentinel {
        val unset = Any()
    }

    /**
     * Map handed to callBy: parameters still holding unset are hidden, so callBy uses their
     * declared defaults.
     */
    private class ParameterValueMap(
        @JvmField val parameterKeys: List<KParameter>,
        @JvmField val parameterValues: Array<Any?>
    ) : AbstractMutableMap<KParameter, Any?>() {

        // LinkedHashSet keeps insertion order
        override val entries: MutableSet<MutableMap.MutableEntry<KParameter, Any?>>
            get() = parameterKeys.mapIndexed { index, parameter ->
                AbstractMap.SimpleEntry(parameter, parameterValues[index])
            }.filterTo(LinkedHashSet()) { it.value !== ConstructorSentinel.unset }

        /**
         * Looks up by parameter index, so keys must come from the same constructor's parameter
         * list.
         */
        override fun get(key: KParameter): Any? {
            return parameterValues[key.index].let { value ->
                if (value === ConstructorSentinel.unset) {
                    null
                } else {
                    value
                }
            }
        }

        /**
         * Returning false for unset parameters is what makes callBy use the default.
         */
        override fun containsKey(key: KParameter): Boolean {
            return parameterValues[key.index] !== ConstructorSentinel.unset
        }

        // The values are backed by the constructor arguments, so writes are ignored
        override fun put(key: KParameter, value: Any?): Any? {
            return null
        }
    }

    private fun defaultValueOf(type: KType): Any? {
        // Zero-like values for strings and primitives, everything else is built by the main constructor
        return when (type.classifier) {
            String::class -> ""
            Boolean::class -> false
            Int::class -> 0
            Long::class -> 0L
            Float::class -> 0.0f
            Double::class -> 0.0
            Short::class -> 0.toShort()
            Byte::class -> 0.toByte()
            Char::class -> '\u0000'
            else -> {
                @Suppress("UNCHECKED_CAST")
                val typeToken = (TypeToken.get(type.javaType) ?: return null) as TypeToken<Any?>

                // Other types are built through the same constructor lookup, so nested objects get
                // zero values too; null when nothing is found.
                mainConstructor.get(gson, typeToken)?.construct()
            }
        }
    }

    override fun construct(): T? {
        // Classes with no Kotlin primary constructor give null.
        val constructor = rawType.kotlin.primaryConstructor ?: return null
        constructor.isAccessible = true

        @Suppress("UNCHECKED_CAST")
        val args = arrayOfNulls<Any>(constructor.parameters.size) as Array<Any?>

        // A parameterless constructor skips this; all() is then true on the empty array and call()
        // runs with no arguments.
        if (args.isNotEmpty()) {
            // set all parameter values to unset
            args.fill(ConstructorSentinel.unset)

            args.indices.forEach { index ->
                if (args[index] === ConstructorSentinel.unset) {
                    val param = constructor.parameters[index]
                    // For (a: Int, b: String = "x", c: Long?) the args become [0, unset, null], so
                    // callBy gets a=0, c=null and b="x".
                    if (param.isOptional) {
                        // Is optional, don't need to resolve, can simply use default value later
                    } else {
                        val paramType = param.type
                        // Non-optional nullable parameters get null rather than a zero value.
                        args[index] = if (paramType.isMarkedNullable) {
                            null
                        } else {
                            defaultValueOf(paramType)
                        }
                    }
                }
            }
        }

        val invokeWithAllArgs = args.all { it !== ConstructorSentinel.unset }

        @Suppress("UNCHECKED_CAST")
        return if (invokeWithAllArgs) {
            // By passing all arguments to the KFunction directly, 'default param values' are
            // ignored automatically
            constructor.call(*args)
        } else {
            // There are arguments for which value has not been resolved, so call 'callBy', which
            // respects 'default param values' for unresolved arguments
            constructor.callBy(ParameterValueMap(constructor.parameters, args))
        } as T
    }
}
