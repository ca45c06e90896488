/*
 * Declares a view model with no members beyond what LifeViewModel provides.
 */
package com.braranor.elder.ui.main.fragment.broadcast

import com.braranor.umelibrary.base.LifeViewModel

class BroadcastViewModel : LifeViewModel() {
}
