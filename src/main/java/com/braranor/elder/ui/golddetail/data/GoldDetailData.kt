/*
 * Wraps the list of gold detail records carried by the network response.
 */
package com.braranor.elder.ui.golddetail.data

import java.util.ArrayList

data class GoldDetailData(
    var goldDetails: ArrayList<GoldDetailItemData>
)
