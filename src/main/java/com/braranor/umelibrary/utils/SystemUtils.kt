/*
 * Static helpers for system actions: hiding or showing the soft keyboard through
 * InputMethodManager, and asking the system to install an APK with an ACTION_VIEW intent typed as
 * an APK. Both install overloads show a toast and return early when the path is missing. Otherwise
 * they build the same intent, and only the Uri overload grants the receiver access to the data.
 */
package com.braranor.umelibrary.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import java.io.File

class SystemUtils {
    companion object {
        /**
         * 隐藏系统键盘
         */
        fun dismissKeyboard(activity: Activity?, windowToken: IBinder?) {
            // A null token, a null activity or a service that is not an InputMethodManager each
            // leave the keyboard as it is, with no error.
            if (windowToken != null) {
                val inputMethodManager =
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

                inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
            }
        }

        /**
         * 显示键盘
         */
        fun showKeyboard(activity: Activity, et: EditText) {
            // Focus is requested first so the EditText is the view the input method serves when
            // showSoftInput runs.
            et.requestFocus()
            val service = activity.getSystemService(Context.INPUT_METHOD_SERVICE)

            val inputMethodManager = service as? InputMethodManager

            inputMethodManager?.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
        }

        // 安装应用的流程
        fun installApp(context: Context, uri: Uri?) { //apk文件的本地路径
            if (uri == null) {
                Toast.makeText(context, "安装文件路径异常", Toast.LENGTH_SHORT).show()
                return
            }

            val mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension("apk")

            val intent = Intent(Intent.ACTION_VIEW) //执行动作
            intent.setDataAndType(uri, mimeTypeFromExtension) //执行的数据类型
            // Assigning flags replaces earlier ones, so the grant flags must be added after it;
            // NEW_TASK lets a non-Activity context start the installer.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            ContextCompat.startActivity(context, intent, null)//context里面开启一个新的activity任务
        }
        /**
         * A path without a scheme is treated as a local file, otherwise it is parsed as a URI string
         * as given; unlike the Uri overload, no read permission is granted to the receiving app.
         */
        fun installApp(context: Context, localPath: String?) { //apk文件的路径
            if (localPath.isNullOrEmpty()) {
                Toast.makeText(context, "安装文件路径异常", Toast.LENGTH_SHORT).show()
                return
            }
            val mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension("apk")

            val intent = Intent(Intent.ACTION_VIEW) //执行动作
            val uri = Uri.parse(localPath).let { if (it.scheme == null) Uri.fromFile(File(localPath)) else it }
            intent.setDataAndType(uri, mimeTypeFromExtension) //执行的数据类型
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ContextCompat.startActivity(context, intent, null)//context里面开启一个新的activity任务
        }
    }

}
