package com.braranor.elder.ui.main.fragment.speech

import com.braranor.umelibrary.base.LifeViewModel

/**
 * 讲述
 */

class SpeechViewModel : LifeViewModel()
