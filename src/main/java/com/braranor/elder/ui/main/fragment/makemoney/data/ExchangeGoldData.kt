/*
 * Carries gold, myMoney and money as plain strings, none nullable.
 */
package com.braranor.elder.ui.main.fragment.makemoney.data

data class ExchangeGoldData(
    var gold: String,
    var myMoney: String,
    var money: String
)
