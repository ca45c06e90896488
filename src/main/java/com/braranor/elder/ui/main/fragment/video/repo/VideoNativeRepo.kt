/*
 * Declares VideoNativeRepo, a class with no members or behavior.
 */
package com.braranor.elder.ui.main.fragment.video.repo

class VideoNativeRepo {

}
