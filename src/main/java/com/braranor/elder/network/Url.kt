/*
 * Base hosts for the API clients and fixed page addresses opened elsewhere in the app.
 */
package com.braranor.elder.network

/**
 * Both base URLs end in a slash, which Retrofit requires for relative endpoint paths to resolve.
 */
const val API_BASE_URL = "https://app.service.example/"
const val API_BASE_URL_MAIN = "https://browser.service.example/"
const val SECRET_RULE_URL = "https://browser.service.example/secretrule.html?productname=米加浏览器大字版";
const val API_BASE_URL_TEST = "http://192.168.1.127:9091/";
const val USER_CLAUSE_URL = "https://browser.service.example/userclause.html?productname=米加浏览器大字版";
const val VIDEO_RING_FEEDBACK_URL =
    "http://browser.service.example/feedback/html/index.html#/?ch=YOU_video";
const val VIDEO_RING_ORDER_URL = "https://vring.kuyin123.com/friend/YOUR_PARTNER_ID?videoId="
