/*
 * Helpers for downloaded files: choosing a file name that does not clash, showing progress text
 * and a type icon, reading the icon and package name of an APK archive, measuring storage,
 * checking installed packages, opening a file in another app and normalising MIME types. Several
 * read AppConfig.context instead of taking a Context. Several catch exceptions and return a
 * fallback such as null, 0 or true.
 */
package com.braranor.elder.utils

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.StrictMode
import android.text.format.Formatter
import android.util.Log
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.orhanobut.logger.Logger
import com.braranor.elder.R
import com.braranor.umelibrary.base.AppConfig

import java.io.File
import java.util.Locale

/**
 * 为目标文件生成一个不重名的文件名，如 name(1).ext
 */
fun updateToAvailableName(target: File): String {
    // Always adds a counter, starting at (1), even when target is free, and puts it before the
    // last dot: "a.tar.gz" becomes "a.tar(1).gz", ".profile" becomes "(1).profile" and "README"
    // becomes "README(1)".
    val fileName: String = target.name
    var number = 1
    var newfileName: String
    do {
        newfileName = if (fileName.contains(".")) {
            val fileNameIdx = fileName.lastIndexOf(".")
            val prefixStr = fileName.substring(0, fileNameIdx)
            val postfixStr = fileName.substring(fileNameIdx)
            prefixStr + "(" + number + ")" + postfixStr
        } else {
            fileName + "(" + number + ")"
        }
        // The loop tries again while the candidate exists in the parent directory, so if
        // report(1).pdf exists the result is report(2).pdf; only a name is returned and no file is
        // created.
        number++
        Log.i("下载=====", "zzzz${newfileName}${File(target.getParent(), newfileName).exists()}")
    } while (File(target.getParent(), newfileName).exists())
    return newfileName

}


/**
 * 获取下载进度文字
 */
fun getSizeText(currentBytes: Long, totalBytes: Long): String? {
    // A total of zero or less counts as unknown, so the fixed fallback text is returned and
    // currentBytes is ignored.
    return if (totalBytes > 0) {
        Formatter.formatFileSize(AppConfig.context, currentBytes) + "/" + Formatter.formatFileSize(
            AppConfig.context,
            totalBytes
        )
    } else {
        "0MB/未知大小"
    }
}

/**
 * 获取下载文件图标
 */
fun retrieveAndSetIcon(iconView: ImageView, isSuccessful: Boolean, mediaType: String?) {
    if (mediaType == null) {
        iconView.setImageResource(R.drawable.download_type_other)
        return
    }

    // Branches are tried in order: the audio, video, image and text prefixes match
    // case-sensitively, the three archive types case-insensitively, and the package-archive type
    // by suffix.
    var drawable = when {
        mediaType.startsWith("audio/") -> ContextCompat.getDrawable(
            AppConfig.context,
            R.drawable.download_type_audio
        )
        mediaType.startsWith("video/") -> ContextCompat.getDrawable(
            AppConfig.context,
            R.drawable.download_type_video
        )
        mediaType.startsWith("image/") -> ContextCompat.getDrawable(
            AppConfig.context,
            R.drawable.download_type_img
        )
        mediaType.startsWith("text/") -> ContextCompat.getDrawable(
            AppConfig.context,
            R.drawable.download_type_doc
        )
        mediaType.equals("application/zip", true)
                || mediaType.equals("application/x-gzip", true)
                || mediaType.equals(
            "application/x-compressed",
            true
        ) -> ContextCompat.getDrawable(
            AppConfig.context,
            R.drawable.download_type_zip
        )
        mediaType.endsWith("application/vnd.android.package-archive") -> ContextCompat.getDrawable(
            AppConfig.context,
            R.drawable.download_type_apk
        )
        else -> ContextCompat.getDrawable(
            AppConfig.context,
            R.drawable.download_type_other
        )
    }
    // If the lookup gives null, the view keeps its previous image.
    if (drawable != null) {
        iconView.setImageDrawable(drawable)
    }
}

/**
 * 获取Apk文件图标
 */

fun getApkLogoDrawable(mPath: String): Drawable? {
    // Returns the icon of the APK at mPath, or null if it cannot be parsed or loading throws,
    // OutOfMemoryError included.
    var drawable: Drawable? = null
    try {
        val manager: PackageManager = AppConfig.context.getPackageManager()
        val archiveInfo: PackageInfo? = manager.getPackageArchiveInfo(mPath, PackageManager.GET_ACTIVITIES)
        if (null != archiveInfo) {
            val appInfo: ApplicationInfo = archiveInfo.applicationInfo
            // The package is not installed, so both source paths are pointed at the archive to let
            // getApplicationIcon load its resources.
            appInfo.sourceDir = mPath
            appInfo.publicSourceDir = mPath
            drawable = manager.getApplicationIcon(appInfo)
            // On Android 8.0 and later, adaptive icons are rendered into a bitmap and wrapped as a
            // BitmapDrawable; other icons are returned unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && drawable is AdaptiveIconDrawable) {
                var w = drawable.intrinsicWidth;
                var h = drawable.intrinsicHeight;
                // Intrinsic sizes are -1 when a drawable has no fixed size, and createBitmap
                // throws for non-positive sizes, so each side is clamped to 1.
                if (w <= 0) {
                    w = 1;
                }
                if (h <= 0) {
                    h = 1;
                }
                var bitmap: Bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                var canvas: Canvas = Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                //Drawable to Bitmap
                drawable.draw(canvas);
                Logger.i(
                    "apppppp Build.VERSION.SDK_INT = " + Build.VERSION.SDK_INT + " ," +
                            "drawable .. " + drawable + " ," + " w = $w , h = $h , bitmap = ${bitmap.byteCount}"
                );
                return BitmapDrawable(AppConfig.context.resources, bitmap);
            }
            return drawable
        }
    } catch (e: Exception) {
        e.printStackTrace();
    } catch (e: OutOfMemoryError) {
        e.printStackTrace();
    }
    return null;
}

/**
 *  判断指定存储卷是否还有足够的空间
 * @param volumePath 指定存储卷
 * @param spaceNeeded 卷还要留多少的字节大小的空间
 */
fun isSpaceEnough(volumePath: String, spaceNeeded: Long): Boolean {
    // Returns true only when availableBlocks × blockSize exceeds spaceNeeded: 1000 blocks of 4096
    // bytes is 4,096,000, so a need of 4,096,000 gives false and 4,095,999 gives true.
    var availableBytes: Long = 0.toLong()
    var bsize: Long = 0.toLong()
    var fs: StatFs? = null

    try {
        fs = StatFs(volumePath)
        bsize = fs.blockSize.toLong()
        availableBytes = fs.availableBlocks.toLong()
    } catch (e: Exception) {
        e.printStackTrace()
        // A path StatFs cannot read is reported as having room.
        return true
    }

    if (availableBytes * bsize - spaceNeeded <= 0) {
        return false
    } else {
        return true
    }
}

/**
 * 获取可用存储空间大小
 */
fun getDirAvailableStorageSize(dir: File): Long {
    // Returns 0 when primary external storage is not mounted, whatever dir is, and when StatFs
    // throws, so 0 also stands for those cases.
    try {
        val state = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED != state) {
            return 0
        }
        val statfs = StatFs(dir.path)
        val blockSize = statfs.blockSize.toLong()
        val availableBlocks = statfs.availableBlocks.toLong()
        return blockSize * availableBlocks
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return 0
}

/**
 * 获取存储空间大小
 */
fun getDirTotalStorageSize(dir: File): Long {
    // Uses the same checks and zero fallbacks as the available-size function, but multiplies by
    // the total block count.
    try {
        val state = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED != state) {
            return 0
        }
        val statfs = StatFs(dir.path)
        val blockSize = statfs.blockSize.toLong()
        val totalBlockCount = statfs.blockCount.toLong()
        return blockSize * totalBlockCount
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return 0
}

/**
 * 获取下载Apk包名
 */
fun getApkPackageName(mPath: String): String? {
    // Null when the context or manager is missing, the file is not a parsable APK, or parsing
    // throws.
    try {
        val manager: PackageManager? = AppConfig.context?.packageManager
        val archiveInfo: PackageInfo? = manager?.getPackageArchiveInfo(mPath, PackageManager.GET_ACTIVITIES)
        return archiveInfo?.packageName
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * 下载Apk是否已经安装
 */
fun isApkInstalled(packageName: String): Boolean {
    val manager: PackageManager? = AppConfig.context?.packageManager
    val packages: List<PackageInfo>? = manager?.getInstalledPackages(0);

    if (packages != null) {
        // `and` binds tighter than `<=`, so only non-system packages are compared: with
        // FLAG_SYSTEM = 1, flags 0x81 give 1 and are skipped.
        for (item in packages) {
            //过滤掉系统应用
            if (item.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM <= 0) {
                if (item.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
    }
    return false;
}

/**
 * Returns false after a toast if no activity can be started for the intent; otherwise true.
 */
fun openDownloadFile(context: Context, target: File, mimeType: String?): Boolean {
    val intent = Intent(Intent.ACTION_VIEW)
    val uri: Uri
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        try {
            val oldStrictModeClass = StrictMode::class.java
            val oldStrictModeDisableDeath =
                oldStrictModeClass.getMethod("disableDeathOnFileUriExposure")
            oldStrictModeDisableDeath.invoke(null)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        uri =
            FileProvider.getUriForFile(context, "com.braranor.elder.fileprovider", target)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    } else {
        uri = Uri.fromFile(target)
    }
    val fileName: String = target.name
    // Names ending in .apk always get the package-archive type; other files use mimeType as given,
    // which may be null.
    if (fileName.endsWith(".apk")) {
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
    } else {
        intent.setDataAndType(uri, mimeType)
    }
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: java.lang.Exception) {
        Toast.makeText(context, "找不到打开文件的应用", Toast.LENGTH_SHORT)
            .show()
        return false
    }
    return true
}

fun sanitizeMimeType(mimeType: String): String? {
    return try {
        // The alias is checked before trimming, so it matches in any case but not with surrounding
        // spaces.
        if (mimeType.equals("application/txt", true)) {
            return "text/plain";
        }
        // " Text/HTML; charset=UTF-8" becomes "text/html": control characters and spaces are
        // trimmed, the text is lowercased, and anything from ';' onward is dropped.
        var newMimeType = mimeType.trim { it <= ' ' }.lowercase(Locale.ENGLISH)
        val semicolonIndex: Int = newMimeType.indexOf(';')
        if (semicolonIndex != -1) {
            newMimeType = newMimeType.substring(0, semicolonIndex)
        }
        newMimeType
    } catch (e: NullPointerException) {
        null
    }
}
