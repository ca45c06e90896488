/*
 * Takes the ws array and joins, in order, the w of each entry's first cw object; for example,
 * entries whose first words are 你 and 好 give 你好. A null input is parsed as an empty string and so
 * gives "". One entry with no cw, or with an empty one, throws a JSONException, which makes the
 * whole result "".
 */
package com.braranor.elder.utils

import org.json.JSONException
import org.json.JSONObject

/**
 * Reads an iFlytek dictation result ({"sn":..,"ws":[{"cw":[{"w":".."}]}]}): the first candidate
 * word of every ws entry, joined; "" for a result that isn't of that shape.
 */
object JsonParser {
    fun parseIatResult(json: String?): String = try {
        val ws = JSONObject(json ?: "").getJSONArray("ws")
        (0 until ws.length()).joinToString("") { ws.getJSONObject(it).getJSONArray("cw").getJSONObject(0).getString("w") }
    } catch (e: JSONException) {
        ""
    }
}
