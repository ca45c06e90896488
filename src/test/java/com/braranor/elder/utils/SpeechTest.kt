/*
 * Checks the iFlytek dictation path: JsonParser turns one recognition result's JSON into text, and
 * SpeakUtil's recognizer listener reports that text or a failure through its two callbacks, which
 * the test records in order.
 */
package com.braranor.elder.utils

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.iflytek.cloud.SpeechRecognizer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SpeechTest {
    @Test
    fun iatResultJoinsTheFirstCandidateOfEachWord() {
        // ws holds the words and cw each word's candidates; only the first candidate counts, so
        // "金田" is dropped and the result is 今天 followed by 天气.
        val json = """{"sn":1,"ls":false,"ws":[{"bg":0,"cw":[{"w":"今天","sc":0},{"w":"金田"}]},{"cw":[{"w":"天气"}]}]}"""
        assertEquals("今天天气", JsonParser.parseIatResult(json))
        // An empty ws list and a null input both give an empty string rather than null.
        assertEquals("", JsonParser.parseIatResult("""{"sn":2,"ls":true,"ws":[]}"""))
        assertEquals("", JsonParser.parseIatResult(null))
    }

    @Test
    fun dictationReportsTheTextOrAFailure() {
        val events = mutableListOf<String>()
        SpeakUtil.instance.SpeechSuccess = { events.add(it) }
        SpeakUtil.instance.SpeechFailed = { events.add("failed") }
        val iat = SpeechRecognizer.createRecognizer(ApplicationProvider.getApplicationContext(), null)
        for (text in listOf("天气预报", "好", null)) {
            if (text == null) System.clearProperty("stub.iflytek.speech.file")
            else System.setProperty("stub.iflytek.speech.file", File.createTempFile("speech", ".txt").apply { writeText(text) }.path)
            iat.startListening(SpeakUtil.instance.mRecognizerListener)
            // Idling after each round lets that round's callbacks run before the next one starts.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The one-character "好" is reported as a failure, the same as the round with no text.
        assertEquals(listOf("天气预报", "failed", "failed"), events)
    }
}
