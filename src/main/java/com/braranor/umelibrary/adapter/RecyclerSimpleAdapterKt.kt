/*
 * Holds the view type value the adapter reserves for its footer row.
 */
@file:JvmName("RecyclerSimpleAdapterKt")

package com.braranor.umelibrary.adapter

const val FOOTER_VIEW_TYPE = -1
