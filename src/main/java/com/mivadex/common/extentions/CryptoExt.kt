/*
 * Encrypts and decrypts strings with AES in ECB mode or DES in CBC mode, and hashes strings with
 * MD5, SHA-1, SHA-256, SHA-512 and HMAC variants, all through EncryptUtils. Encryption takes the
 * UTF-8 bytes of the text and the key and returns Base64 without line breaks. Decryption reverses
 * these steps, so text from encryptAes comes back through decryptAes with the same key.
 */
package com.mivadex.common.extentions

import android.util.Base64
import com.blankj.utilcode.util.EncryptUtils

// AES 解密
fun String.decryptAes(key: String): String {
    // decodedKey holds the Base64-decoded receiver, the ciphertext, not the key. The key is the
    // UTF-8 bytes of key, so AES needs a key of 16, 24 or 32 bytes.
    val decodedKey = Base64.decode(this, Base64.NO_WRAP)
    val decryptedBytes =
        EncryptUtils.decryptAES(decodedKey, key.toByteArray(Charsets.UTF_8), "AES/ECB/PKCS5Padding", null)
    return String(decryptedBytes)
}

// des 解密
fun String.decryptDes(key: String): String {
    val decodedKey = Base64.decode(this, Base64.NO_WRAP)
    // DES takes an 8-byte key here, and no IV is passed for CBC.
    val decryptedBytes =
        EncryptUtils.decryptDES(decodedKey, key.toByteArray(Charsets.UTF_8), "DES/CBC/PKCS5Padding", null)
    return String(decryptedBytes)
}

// AES 加密
fun String.encryptAes(key: String): String {
    val encryptedBytes =
        EncryptUtils.encryptAES(
            this.toByteArray(Charsets.UTF_8),
            key.toByteArray(Charsets.UTF_8),
            "AES/ECB/PKCS5Padding",
            null
        )
    return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
}

// des 加密
fun String.encryptDes(key: String): String {
    val encryptedBytes =
        EncryptUtils.encryptDES(
            this.toByteArray(Charsets.UTF_8),
            key.toByteArray(Charsets.UTF_8),
            "DES/CBC/PKCS5Padding",
            null
        )
    return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
}

fun String.hashMd5(): String {
    return EncryptUtils.encryptMD5ToString(this)
}

fun String.hashMd5WithSalt(salt: String): String {
    return EncryptUtils.encryptMD5ToString(this, salt)
}

fun String.hashSha1(): String {
    return EncryptUtils.encryptSHA1ToString(this)
}

/**
 * The salt is used as the HMAC key rather than appended to the text, unlike hashMd5WithSalt.
 */
fun String.hashSha1WithSalt(salt: String): String {
    return EncryptUtils.encryptHmacSHA1ToString(this, salt)
}

fun String.hashSha256(): String {
    return EncryptUtils.encryptSHA256ToString(this)
}

fun String.hashSha256WithSalt(salt: String): String {
    return EncryptUtils.encryptHmacSHA256ToString(this, salt)
}

fun String.hashSha512(): String {
    return EncryptUtils.encryptSHA512ToString(this)
}
