/*
 * Works out and keeps a channel id (cid), an operator tag (oper) and a device id (mid), all held
 * in one shared instance. init must run first: it stores the Context and splits a "cid-oper"
 * channel string into cid and oper. initAfterGetPermission then uses a hidden folder under the
 * app's external Downloads directory, where each value sits AES-encrypted in a file named after
 * it, to restore or save cid and to load or create mid. The operator checks read cid, and reInit
 * deletes that folder.
 */
package com.braranor.umelibrary.utils

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import com.meituan.android.walle.WalleChannelReader
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.zip.ZipFile

/**
 * The private constructor means the companion's instance is the only object, so every caller
 * shares one set of ids.
 */
class Identity  private constructor() {

    private var mid: String?
    private var cid: String
    private var oper: String
    /**
     * Holds what init read from /system/etc/ume.cid. When it is non-empty, initAfterGetPermission
     * neither reads nor writes the stored .cid file, so the system value keeps priority.
     */
    private var systemCidData: String? = null


    /**
     * Set only by init, so calling any method that touches mContext before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext : Context
    /**
     * Set by createInentityFolder with a trailing slash, so names such as ".cid" are appended
     * directly to form file paths.
     */
    private var mRootPath : String? = null

    private var isInitialized = false

    companion object {
        val instance = Identity()

        private const val CID = ".cid"
        private const val OPER = ".oper"
        private const val MID = ".mid"
        private const val UID = ".uid"

        private val KEY = "PLACEHOLDER_KEY_"

        /**
         * Scans the APK's zip entries for the first name starting with META-INF/cztchannel and
         * returns the text after its first underscore. For example, "META-INF/cztchannel_abc-def"
         * gives "abc-def". No match, no underscore or an IOException gives "".
         */
        private fun readChennelInner(context: Context): String {
            var channelName = ""
            var jsonStr = ""
            val apkPath = context.applicationInfo.sourceDir
            var zipfile: ZipFile? = null
            try {
                zipfile = ZipFile(apkPath)
                val entries = zipfile.entries()
                while (entries.hasMoreElements()) {
                    val entry = entries.nextElement()
                    val zipEntryName =  entry.getName();

                    val prefix = "META-INF/cztchannel"
                    if (zipEntryName.startsWith(prefix) ) {
                        jsonStr = zipEntryName
                        break
                    }
                }
            } catch (e : IOException) {
                e.printStackTrace()
            } finally {
                try {
                    zipfile?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            // the channel is everything after the first "_" of the entry name
            val values = jsonStr.split("_")
            if (values.isNotEmpty()) {
                // Splitting "" yields [""], size 1, so an APK without the entry falls to the empty
                // branch.
                channelName = if (values.size >= 2) {
                    jsonStr.substring(values[0].length + 1)
                } else {
                    ""
                }
            }

            return channelName
        }

        private fun emptyString(text : String?) : Boolean {
            return ( text == null || text.isEmpty())
        }

        private fun readFile(file: String): String {
            var inputStream: FileInputStream? = null
            try {
                val f = File(file)
                if (!f.isFile) return ""
                inputStream = FileInputStream(f)
                // The buffer is sized from available() and filled by one read. An empty file gives
                // a zero-length buffer, read returns 0, and the result is "".
                val bytes = ByteArray(inputStream.available())
                val count = inputStream.read(bytes)
                if (count <= 0) {
                    return ""
                } else {
                    return bytes.toString(Charsets.UTF_8)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                closeQuietly(inputStream)
            }
            return ""
        }

        fun closeQuietly(closeable: Closeable?) {
            try {
                closeable?.close()
            } catch (ioe: IOException) {
            }

        }
    }

    init {
        mid = ""
        cid = ""
        oper = ""
    }

    /**
     * Sources are tried in order: the system file, then Walle, then the APK entry name, and
     * finally the fixed "elder_preload-ume".
     */
    fun  init(context : Context) {
        mContext = context
        isInitialized = true

        // channel has the form "cid-oper"; system file first, then Walle, then the APK entry
        systemCidData = readCidfromSystemFile()

        var channel = systemCidData;
        if (emptyString(channel)) {
            channel = WalleChannelReader.getChannel(context)
            UmeLogger.i("channel + WalleChannelReader: $channel");
            if (emptyString(channel)) {
                channel = readChennelInner(context)
                UmeLogger.i("channel readChennelInner:$channel")
            }
            if (emptyString(channel)) {
                channel = "elder_preload-ume"
            }
        }

        // "elder_preload-ume" gives cid "elder_preload" and oper "ume". With "a-b-c", any part
        // after the second is dropped. A channel with no "-" leaves cid and oper as the empty
        // strings set by the init block.
        val arr = channel!!.split("-");
        if (arr!!.size >= 2) {
            cid = arr!![0]
            oper = arr!![1]
        }
    }

    /**
     * If the folder can't be found or created, storage is skipped and mid stays "" for this run.
     */
    fun initAfterGetPermission() {
        val now = System.currentTimeMillis()
        if (createInentityFolder()) {
            if (emptyString(systemCidData)) {
                // A stored cid wins over the channel value. Otherwise the current cid is saved so
                // that later runs read the same value back.
                val cidStr = readDataFromSdcard(CID)
                if (!TextUtils.isEmpty(cidStr)) {
                    cid = cidStr
                } else if (!emptyString(cid)) {
                    writeData2Sdcard(CID, cid)
                }
            }

            mid = readDataFromSdcard(MID);
            if (emptyString(mid)) {
                mid = generateMid()
                if (!emptyString(mid)) {
                    mid?.let { writeData2Sdcard(MID, it) }
                }
            }
        }

        UmeLogger.i("mid=%s, cid=%s, oper=%s time=%d", mid, cid, oper, System.currentTimeMillis() - now)
    }

    private fun createInentityFolder() : Boolean {
        try {
            mRootPath = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/.elderUME/"
            val rootFile = File(mRootPath)
            if (rootFile.exists()) {
                return true
            }

            val state = Environment.getExternalStorageState()
            if (Environment.MEDIA_MOUNTED.equals(state)) {
                // mkdir creates only the last path component. Its false result makes the whole
                // storage step skip.
                return rootFile.mkdir()
            }
        } catch (e : Exception) {
            UmeLogger.e("identity", e.message)
        }
        return false
    }

    /**
     * Reads META-INF/sume.properties from the APK and takes each value from after the first "=". A
     * line containing "cid" is matched before "oper", so a line with both only sets cid. Later
     * lines overwrite earlier ones.
     */
    private fun readDefaultData() {
        val sourceDir =  mContext.applicationInfo.sourceDir
        var zipFile: ZipFile? = null
        var inputSteam: InputStream? = null
        var r: BufferedReader? = null
        try {
            zipFile = ZipFile(sourceDir)
            val entry = zipFile.getEntry("META-INF/sume.properties")
            if (entry != null) {
                inputSteam = zipFile.getInputStream(entry)
                r = BufferedReader(InputStreamReader(inputSteam))
                var line: String?
                while (true) {
                    line = r.readLine()
                    if (line == null) break
                    if (line.contains("cid")) {
                        var index = line.indexOf("=")
                        if (index != -1) cid = line.substring(index + 1)
                    } else if (line.contains("oper")) {
                        var index = line.indexOf("=")
                        if (index != -1) oper = line.substring(index + 1)
                    }
                }
            }
        } catch (e: Exception) {
            UmeLogger.e("getGameChannelGid error", e)
        } finally {
            closeQuietly(r)
            closeQuietly(inputSteam)
            closeQuietly(zipFile)
        }
    }

    /**
     * Decrypts with KEY through EncryptUtil. A missing file, an empty file or a decryption
     * exception all give "".
     */
    fun readDataFromSdcard(fileName : String) : String{
        try {
            val data = readFile(mRootPath + fileName)
            if (!emptyString(data)) {
                return EncryptUtil.aesDecrypt(data, KEY)
            }
        } catch (e : Exception) {
        }

        return ""
    }

    /**
     * Returns false without writing when external storage isn't mounted. Any existing file is
     * deleted first, then the encrypted text is written as bytes in the platform default charset.
     */
    fun writeData2Sdcard(fileName : String, data: String ) : Boolean {
        if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) return false
        var os: FileOutputStream? = null
        try {
            val file = File(mRootPath + fileName)
            if (file.isFile) {
                file.delete()
            }
            os = FileOutputStream(file)
            os.write(EncryptUtil.aesEncrypt(data, KEY).toByteArray())
            return true
        } catch (e: Exception) {
             e.printStackTrace()
        } finally {
            closeQuietly(os)
        }

        return false;
    }

    private fun generateMid() : String {
        val strBuilder = StringBuilder()

        return Md5Util.md5_16(strBuilder.toString())
    }

    /**
     * True when cid contains "_zte" in any letter case.
     */
    fun isOperatorZte() : Boolean {
        return isOperatorWhich("_zte")
    }

    fun isOperatorCM() : Boolean {
        return isOperatorWhich("_cm")
    }

    /**
     * Only cid is lowercased, so for example cid "Foo_ZTE" matches "_zte". An empty cid always
     * gives false.
     */
    fun  isOperatorWhich(which : String?) : Boolean {
        if (!emptyString(cid)) {
            val lowCid = cid.toLowerCase()
            if (lowCid.contains(which!!)) {
                UmeLogger.i("isOperator %s true", which)
                return true
            }
        }

        UmeLogger.i("isOperator %s false", which)
        return false
    }

    /**
     * Only the files on disk are removed. The cid, oper and mid already held in memory stay until
     * init and initAfterGetPermission run again.
     */
    fun reInit() {
        deleteChannel();
    }


    private fun deleteChannel() {
        val setfileroot =  File(mRootPath);
        deleteFile(setfileroot);
    }

    /**
     * Deletes children first and then the directory itself, since File.delete fails on a directory
     * that is not empty.
     */
    fun deleteFile(file : File) {
        if (file.exists()) {
            if (file.isFile) {
                file.delete();
            } else if (file.isDirectory) {
                val files = file.listFiles();
                for (myFile in files) {
                    deleteFile(myFile);
                }
            }

            file.delete();
        }
    }

    /**
     * Returns "" when the path is not a regular file or cannot be read, which makes init fall
     * through to the next channel source.
     */
    private fun readCidfromSystemFile() : String {
        val systemCidSavePath = "/system/etc/ume.cid"
        return readFile(systemCidSavePath)
    }

}
