/*
 * Builds a TC3-HMAC-SHA256 Authorization value for a POST to "/". It hashes a canonical request
 * made of the query, the headers sorted and lower-cased, and a body hash. It then signs that
 * digest with a key chained by HMAC from the secret, the UTC date and the service. SignedHeaders
 * builds OkHttp headers and drops unnamed entries.
 */
package com.brimelor.base.tc

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.Headers

/**
 * 腾讯云 API 3.0 签名（TC3-HMAC-SHA256）：由临时密钥对请求的规范形式签名，得到 Authorization 头的值
 */
object TCSignHelper {
    private const val ALGORITHM = "TC3-HMAC-SHA256"

    /**
     * @param timestamp 请求时间（毫秒）
     * @param service 服务名，也是凭证范围的一段
     */
    fun buildAuthorization(timestamp: Long, secretId: String, secretKey: String, info: SignRequestInfo, service: String): String {
        // Milliseconds are cut to whole seconds, e.g. 12_345 becomes 12; the date is the same
        // instant's UTC day.
        val seconds = timestamp / 1000
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(timestamp))
        val headers = info.signedHeadersList.sortedBy { it.first.lowercase() }
        val signedHeaders = headers.joinToString(";") { it.first.lowercase() }
        // Each header line already ends in a newline, so the join leaves an empty line before the
        // signed-header list.
        val canonicalRequest = listOf(
            "POST", "/", info.queryList.joinToString("&") { "${it.first}=${it.second}" },
            headers.joinToString("") { "${it.first.lowercase()}:${it.second.trim().lowercase()}\n" },
            signedHeaders, sha256Hex(info.requestBodyStr)
        ).joinToString("\n")
        val scope = "$date/$service/tc3_request"
        val stringToSign = "$ALGORITHM\n$seconds\n$scope\n${sha256Hex(canonicalRequest)}"
        // Key chain: "TC3" plus the secret keys an HMAC over the date, then over the service, then
        // over "tc3_request".
        val signing = hmac(hmac(hmac(("TC3$secretKey").toByteArray(), date), service), "tc3_request")
        val signature = hmac(signing, stringToSign).joinToString("") { "%02x".format(it) }
        return "$ALGORITHM Credential=$secretId/$scope, SignedHeaders=$signedHeaders, Signature=$signature"
    }

    private fun hmac(key: ByteArray, data: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data.toByteArray())

    /**
     * Each byte becomes two lowercase hex digits, 64 characters for a SHA-256 digest.
     */
    private fun sha256Hex(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}

/**
 * 请求头：名字为空的头不发送
 */
class SignedHeaders {
    private val builder = Headers.Builder()

    /**
     * Returns this for chaining; a pair with an empty name is silently left out.
     */
    fun add(name: String, value: String) = apply { if (name.isNotEmpty()) builder.add(name, value) }

    fun build(): Headers = builder.build()
}
