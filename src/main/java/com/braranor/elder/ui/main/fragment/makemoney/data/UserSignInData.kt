/*
 * Holds sign-in values. taskIds is an array, so the generated equals compares it by reference.
 */
package com.braranor.elder.ui.main.fragment.makemoney.data

data class UserSignInData(
    var gold: String?,
    var money: String?,
    var todaySignIn: String?,
    var taskIds: Array<String>,
    var myMoney:String
)
