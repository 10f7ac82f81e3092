/*
 * Adds set-style operations, chunking, joining and serialization-based deep copies to lists and
 * maps. The set-style operations work on shallow clone() copies, so neither the receiver nor the
 * argument is changed. Membership tests use a toSet() of the other list, which matches elements by
 * equals and hashCode.
 */
package com.mivadex.common.extentions

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/*******集合扩展********/


/**
 * 合并A,B两个数组，并去重，A在前。如果是基本数据类型，直接使用==判断，对象类型，使用该对象的equal方法判断
 * @return 返回去重后的合并的数组
 */
fun <T> ArrayList<T>.deduplicationUnion(list: ArrayList<T>): ArrayList<T> {
    val a = this.clone() as ArrayList<T>
    val b =
        list.clone() as ArrayList<T>
    // Only the elements of list that also occur in this are dropped, and repeats inside either
    // list stay: [1,1,2] with [2,3,3] gives [1,1,2,3,3].
    b.removeAll(a.toSet())
    a.addAll(b)
    return a
}

/**
 * 数组深拷贝（通过序列化实现，元素需可序列化），失败时返回null
 */
fun <T> ArrayList<T>.deepClone(): ArrayList<T>? {
    var oos: ObjectOutputStream? = null
    var ois: ObjectInputStream? = null
    try {
        val bOut = ByteArrayOutputStream()
        oos = ObjectOutputStream(bOut)
        oos.writeObject(this)
        ois = ObjectInputStream(ByteArrayInputStream(bOut.toByteArray()))
        // Elements must be Serializable. Otherwise writeObject throws, the exception is printed
        // and the function returns null.
        return ois.readObject() as ArrayList<T>
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // Each close has its own try, so a failure closing oos still lets ois be closed.
        try {
            oos?.close()
        } catch (ignore: Exception) {
        }
        try {
            ois?.close()
        } catch (ignore: Exception) {
        }
    }
    return null
}

/**
 * Map深拷贝（通过序列化实现），失败时返回null
 */
fun <K, V> HashMap<K, V>.deepClone(): HashMap<K, V>? {
    var oos: ObjectOutputStream? = null
    var ois: ObjectInputStream? = null
    try {
        val bOut = ByteArrayOutputStream()
        oos = ObjectOutputStream(bOut)
        oos.writeObject(this)
        ois = ObjectInputStream(ByteArrayInputStream(bOut.toByteArray()))
        return ois.readObject() as HashMap<K, V>
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try {
            oos?.close()
        } catch (ignore: Exception) {
        }
        try {
            ois?.close()
        } catch (ignore: Exception) {
        }
    }
    return null
}

/**
 * 合并A数组和B数组，不去重
 * @return 返回合并后的数组
 */
fun <T> ArrayList<T>.duplicationUnion(list: ArrayList<T>): ArrayList<T> {
    val a = this.clone() as ArrayList<T>
    a.addAll(list.clone() as ArrayList<T>)
    return a
}


/**
 * 将数组转换为N组数组，每组最大元素数量为chunkSize
 * @param chunkSize
 */
fun <T> ArrayList<T>.chunked(chunkSize: Int = 1): ArrayList<ArrayList<T>> {
    // Five elements with chunkSize 2 give [[1,2],[3,4],[5]], and an empty list gives an empty
    // result.
    if (chunkSize < 1) throw  IllegalArgumentException("count不能小于1")
    val resultList = arrayListOf<ArrayList<T>>()
    var subList = arrayListOf<T>()
    this.forEach {
        subList.add(it)
        if (subList.size == chunkSize) {
            resultList.add(subList)
            subList = arrayListOf()
        }
    }
    // Keeps the shorter trailing group that never reached chunkSize.
    if (subList.isNotEmpty()) resultList.add(subList)
    return resultList
}

/**
 * 数组求交集
 * @return 返回交集
 */
fun <T> ArrayList<T>.intersection(list: ArrayList<T>): ArrayList<T> {
    val a = this.clone() as ArrayList<T>
    val b = list.clone() as ArrayList<T>
    // Order and repeats follow this list: [1,2,2,3] with [2,3] gives [2,2,3].
    a.retainAll(b.toSet())
    return a
}


/**
 * 列表元素以连接符连接为字符串
 * @param separator 连接符
 * if this list is empty,return an empty String
 *
 */
fun List<String>.join(separator: String = ","): String {
    val builder = StringBuilder()
    if (this.isNotEmpty()) {
        this.forEach {
            builder.append(it)
            builder.append(separator)
        }
        val result = builder.toString()
        // Each element is followed by the separator, so the final one is cut off: [a,b] with ','
        // builds 'a,b,' and returns 'a,b'.
        return result.substring(0, result.length - separator.length)
    }
    return ""
}

/**
 *A数组去掉B数组的元素
 */
fun <T> ArrayList<T>.subtractionAmB(b: ArrayList<T>): ArrayList<T> {
    val a = this.clone() as ArrayList<T>
    a.removeAll((b.clone() as ArrayList<T>).toSet())
    return a
}

/**
 *B数组去掉A数组的元素
 */
fun <T> ArrayList<T>.subtractionBmA(b: ArrayList<T>): ArrayList<T> {
    val a = this.clone() as ArrayList<T>
    val result = b.clone() as ArrayList<T>
    // Mirror of subtractionAmB: keeps the elements of b that do not occur in this.
    result.removeAll(a.toSet())
    return result
}
