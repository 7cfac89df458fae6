/*
 * Decides whether a downloaded APK passes a signature check. verifySignature first requires the
 * file to exist. It then either checks only that the archive holds a manifest and a resource
 * table, or compares a SHA-256 fingerprint of the first signing certificate against the expected
 * string. Every failure path, including an exception, ends in false. The fingerprint helper
 * returns an empty string instead of throwing.
 */
package com.zaldelia.appupdate.util

import android.content.Context
import android.util.Log
import java.io.File

/**
 * APK签名验证器
 * 验证下载APK文件的签名是否有效
 */
class APKSignatureVerifier(private val context: Context) {

    companion object {
        private const val TAG = "AppUpdate-SignatureVerifier"
    }

    /**
     * 验证APK签名完整性
     * @param apkFile 要验证的APK文件
     * @param expectedFingerprint 期望的签名指纹（可选）
     * @return true表示验证通过，false表示验证失败
     */
    fun verifySignature(apkFile: File, expectedFingerprint: String? = null): Boolean {
        return try {
            if (!apkFile.exists()) {
                Log.e(TAG, "APK file not found: ${apkFile.absolutePath}")
                return false
            }

            // 没有期望的签名指纹时，只做基本完整性验证
            if (expectedFingerprint == null) {
                // With no expected fingerprint, the result reflects only the zip structure, not
                // which certificate signed the file.
                return isValidAPK(apkFile)
            }

            // 有期望的签名指纹时，进行精确验证
            val actualSignature = getAPKFingerprint(apkFile)
            // The computed fingerprint is upper-case hex, so ignoring case lets a lower-case
            // expected value match too.
            val signatureMatches = actualSignature.equals(expectedFingerprint, ignoreCase = true)

            if (!signatureMatches) {
                Log.w(TAG, "Signature mismatch. Expected: $expectedFingerprint, Got: $actualSignature")
            }
            signatureMatches
        } catch (e: Exception) {
            Log.e(TAG, "Signature verification failed", e)
            false
        }
    }

    /**
     * 验证APK文件基本完整性
     */
    private fun isValidAPK(apkFile: File): Boolean {
        return try {
            // use closes the zip even if getEntry throws; a file that is not a readable zip throws
            // here and ends in the catch as false.
            java.util.zip.ZipFile(apkFile).use { zipFile ->
                // APK文件必须包含AndroidManifest.xml和resources.arsc
                val manifestEntry = zipFile.getEntry("AndroidManifest.xml")
                val resourcesArsEntry = zipFile.getEntry("resources.arsc")
                
                manifestEntry != null && resourcesArsEntry != null
            }
        } catch (e: Exception) {
            Log.e(TAG, "Invalid APK file", e)
            false
        }
    }

    /**
     * 获取APK文件的签名指纹
     * @return SHA-256格式的签名指纹
     */
    private fun getAPKFingerprint(apkFile: File): String {
        return try {
            val packageInfo = context.packageManager.getPackageArchiveInfo(
                apkFile.absolutePath,
                android.content.pm.PackageManager.GET_SIGNATURES
            )
            
            val signatures = packageInfo?.signatures
            if (signatures.isNullOrEmpty()) {
                Log.w(TAG, "No signatures found in APK")
                return ""
            }

            // Only the first signature is hashed, so any further signers play no part in the
            // comparison.
            val signature = signatures[0]
            val digest = java.security.MessageDigest.getInstance("SHA-256")
            val hash = digest.digest(signature.toByteArray())
            
            // Each byte becomes two upper-case hex digits joined by colons, e.g. bytes 0x0A, 0xFF
            // give "0A:FF"; a 32-byte SHA-256 hash gives 95 characters.
            hash.joinToString(":") { String.format("%02X", it) }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to get APK fingerprint", e)
            ""
        }
    }
}
