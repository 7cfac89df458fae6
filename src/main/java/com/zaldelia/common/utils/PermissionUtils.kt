package com.zaldelia.common.utils

import androidx.fragment.app.Fragment

import com.permissionx.guolindev.PermissionX

import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume

/**
 * 权限申请工具类，封装 PermissionX 方便在 Fragment 中使用
 */
object PermissionUtils {

    /**
     * 协程方式申请多个权限
     * @param fragment 发起请求的 Fragment
     * @param permissions 目标权限数组
     * @return PermissionResult（是否全部授予、已授予列表、被拒绝列表）
     */
    suspend fun requestPermissions(
        fragment: Fragment,
        permissions: Array<String>
    ): PermissionResult = suspendCancellableCoroutine { cont ->

        PermissionX.init(fragment)
            .permissions(*permissions)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "需要以下权限才能正常使用功能",
                    "确定",
                    "取消"
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "需要手动开启以下权限才能使用",
                    "去设置",
                    "取消"
                )
            }
            .request { allGranted, grantedList, deniedList ->
                cont.resume(
                    PermissionResult(
                        allGranted = allGranted,
                        grantedList = grantedList,
                        deniedList = deniedList
                    )
                )
            }
    }

    /**
     * 申请结果数据类
     */
    data class PermissionResult(
        val allGranted: Boolean,
        val grantedList: List<String>,
        val deniedList: List<String>
    )
}
