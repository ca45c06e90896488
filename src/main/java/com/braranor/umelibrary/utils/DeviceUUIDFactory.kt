/*
 * Resolves one device UUID inside the init block, trying three sources in order. It first uses a
 * value stored in shared preferences, then one in an encrypted file on external storage. Failing
 * both, it derives a UUID from the Android ID, or makes a random one. A UUID that is newly derived
 * or generated is also written, encrypted with EncryptUtil.desEncrypt and KEY, to external
 * storage. Any value not taken from preferences is then saved there, so later constructions take
 * the first branch.
 */
package com.braranor.umelibrary.utils

import android.content.Context
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.UUID

class DeviceUUIDFactory(context: Context) {

    private val PREFS_FILE = "dev_id.xml"
    private val DEVICE_UUID_FILE_NAME = ".dev_id.txt"
    private val PREFS_DEVICE_ID = "dev_id"
    private val KEY = "elder"
    /**
     * Filled in by the init block; callers read it after construction.
     */
    var uuid: UUID? = null

    /**
     * Reads the whole file, decrypts it with KEY and parses the result as a UUID. Any failure,
     * such as a missing file, no storage access or text that is not a UUID, returns null.
     */
    private fun recoverDeviceUuidFromSD(): String? {
        try {
            val path = Environment.getExternalStorageDirectory().absolutePath
            val sdFile = File(path)
            val dataFile = File(sdFile, DEVICE_UUID_FILE_NAME)
            if (sdFile.exists() && dataFile.exists()) {
                val reader = FileReader(dataFile)
                val readText = StringBuilder()
                val tempArray = CharArray(100)
                var size = reader.read(tempArray)
                // read returns -1 at end of file, which ends the loop.
                while (size > 0) {
                    readText.append(tempArray, 0, size)
                    size = reader.read(tempArray)
                }
                val desUuid = EncryptUtil.desDecrypt(readText.toString(), KEY)
                // Parsing rejects decrypted text that is not a UUID; the resulting exception is
                // caught below and yields null.
                val uuid = UUID.fromString(desUuid)
                return uuid.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Writes only when no file exists yet, so an existing stored value is never replaced.
     */
    private fun saveDeviceUuidToSD(uuid: String) {
        val path = Environment.getExternalStorageDirectory().absolutePath
        val dataFile = File(path, DEVICE_UUID_FILE_NAME);
        if (!dataFile.exists()) {
            try {
                val writer = OutputStreamWriter(
                    FileOutputStream(dataFile),
                    "utf-8"
                )
                try {
                    writer.write(uuid)
                    writer.flush()
                    writer.close();
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    init {
        if (uuid == null) {
            // Locks on the class so that two factories built at once cannot both generate and save
            // different UUIDs.
            synchronized(DeviceUUIDFactory::class.java) {
                if (uuid == null) {
                    val prefs = context.getSharedPreferences(PREFS_FILE, 0)
                    val id = prefs.getString(PREFS_DEVICE_ID, null)
                    // A stored string that is not a valid UUID makes UUID.fromString throw
                    // IllegalArgumentException out of the constructor.
                    if (id != null) {
                        // Use the ids previously computed and stored in the
                        // prefs file
                        uuid = UUID.fromString(id)
                    } else {
                        if (recoverDeviceUuidFromSD() != null) {
                            uuid = UUID.fromString(recoverDeviceUuidFromSD())
                        } else {
                            val androidId = Settings.Secure.getString(
                                context.contentResolver, Settings.Secure.ANDROID_ID
                            )
                            // Use the Android ID unless it's broken, in
                            // which case fall back on a random UUID
                            try {
                                // For any other Android ID, nameUUIDFromBytes gives a name-based
                                // (type 3) UUID from its UTF-8 bytes, so the same Android ID
                                // always maps to the same UUID.
                                if (!TextUtils.equals("9774d56d682e549c", androidId)) {
                                    uuid = UUID.nameUUIDFromBytes(androidId.toByteArray(charset("utf8")))
                                    try {
                                        // A failed save is only printed; the computed uuid is
                                        // still used and stored in preferences.
                                        saveDeviceUuidToSD(EncryptUtil.desEncrypt(uuid.toString(), KEY))
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                } else {
                                    uuid = UUID.randomUUID()
                                    try {
                                        saveDeviceUuidToSD(EncryptUtil.desEncrypt(uuid.toString(), KEY))
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            } catch (e: UnsupportedEncodingException) {
                                throw RuntimeException(e)
                            }
                        }
                        // commit writes synchronously, so the value is on disk before the
                        // constructor returns.
                        prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).commit()
                    }
                }
            }
        }
    }
}
