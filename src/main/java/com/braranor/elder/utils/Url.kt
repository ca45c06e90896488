/*
 * Declares one top-level string constant holding a web page address.
 */
package com.braranor.elder.utils

const val VIDEO_RING_FEEDBACK_URL = "http://browser.example/feedback/html/index.html#/?ch=YOU_video"
