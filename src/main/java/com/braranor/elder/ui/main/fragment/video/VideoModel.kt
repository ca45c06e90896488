/*
 * An empty view model that adds nothing to its LifeViewModel base.
 */
package com.braranor.elder.ui.main.fragment.video

import com.braranor.umelibrary.base.LifeViewModel

class VideoModel: LifeViewModel()
