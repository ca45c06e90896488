/*
 * Defines a string constant for use as a stored key name.
 */
package com.braranor.umelibrary.db

const val BASE_AD_CONFIG = "BaseAdConfig"
