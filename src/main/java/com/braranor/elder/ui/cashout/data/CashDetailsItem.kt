/*
 * Holds one cash record: account, status character, creation time, money string.
 */
package com.braranor.elder.ui.cashout.data

data class CashDetailsItem (
    var account: String?,
    var cashStatus: Char?,
    var createTime: Long?,
    var money: String?
)
