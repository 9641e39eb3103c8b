/*
 * Runs an action that needs runtime permissions: if XXPermissions reports them all granted, the
 * action runs at once. Otherwise a TipDialog explains why, and only its right button starts the
 * system request. The action runs only after that request grants every permission, and a denial
 * shows a toast without running it.
 */
package com.selvanor.aichat.utils.permission

import android.content.Context
import android.widget.Toast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.selvanor.aichat.ui.dialog.TipDialog

object PermissionUtils {

    fun askPermission(context: Context, msg: String, permission: Array<String>, method: () -> Unit) {
        if (XXPermissions.isGranted(context, permission)) {
            method()
        } else {
            TipDialog(context)
                .setTitleText("温馨提示")
                .setBodyText(msg)
                .setLeftText("拒绝")
                .setRightText("去授权")
                .setLeftUnit {}
                .setRightUnit {
                    XXPermissions.with(context)
                        .permission(permission)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: List<String>, all: Boolean) {
                                // A partial grant (all is false) is ignored, so the action never
                                // runs with only some of the permissions.
                                if (all) {
                                    method()
                                }
                            }

                            override fun onDenied(permissions: List<String>, never: Boolean) {
                                Toast.makeText(context, "缺少权限,请手动开启该权限", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        })
                }
                .show()
        }
    }

    fun isGranted(context: Context, vararg permission: String) =
        XXPermissions.isGranted(context, permission)
}
