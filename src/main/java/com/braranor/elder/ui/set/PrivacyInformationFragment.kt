/*
 * Shows one privacy explanation page, chosen by a string argument. The caller puts one of the
 * companion values under ExtraStringName, and onViewCreated maps it to a title and a
 * first-paragraph string resource. onCreateView must run first, because it inflates the
 * data-binding layout that onViewCreated writes into. The left action of the title bar pops back
 * through the Navigation controller.
 */
package com.braranor.elder.ui.set

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.braranor.elder.R
import com.braranor.elder.databinding.FragmentPrivacyInformationLayoutBinding
import com.braranor.umelibrary.base.BaseFragment

//隐私条款介绍
class PrivacyInformationFragment : BaseFragment() {
    companion object {
        /**
         * Argument key under which the caller passes one of the five topic values below. The value
         * must match one of them exactly for any text to appear.
         */
        val ExtraStringName = "rulesInformation"
        val LOCATION = "Location"//位置信息说明
        val CAMERA = "Camera"//摄像头说明
        val STORAGE = "Storage"//文件读写说明
        val MICROPHONE = "Microphone"//语音信息说明
        val INDIVIDUALIZATION = "Individualization"//个性化推荐说明
    }

    /**
     * Assigned in onCreateView. Because it is lateinit, reading it before then throws.
     */
    private lateinit var mBinding: FragmentPrivacyInformationLayoutBinding
    /**
     * Both texts start empty, are filled from resources in onViewCreated, and are then copied into
     * the bound text views.
     */
    private var informationTitle = ""
    private var firstParagraph = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_information_layout, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        // Null when the fragment has no arguments or the key is absent. For example, passing
        // CAMERA selects camera_use_rules_title and privacy_information_camera.
        val rulesInfo = arguments?.getString(ExtraStringName)
        with(mBinding) {
            titleBarLayout.setLeftTitleClickListener {
                findNavController().navigateUp()
            }
            // Any other value, including a missing argument, leaves both texts at the empty
            // string they were initialised with.
            when(rulesInfo){
                LOCATION ->{
                    informationTitle = resources.getString(R.string.location_use_rules_title)
                    firstParagraph = resources.getString(R.string.privacy_information_laction)
                }
                CAMERA ->{
                    informationTitle = resources.getString(R.string.camera_use_rules_title)
                    firstParagraph = resources.getString(R.string.privacy_information_camera)
                }
                STORAGE ->{
                    informationTitle = resources.getString(R.string.storage_use_rules_title)
                    firstParagraph = resources.getString(R.string.privacy_information_storage)
                }
                MICROPHONE ->{
                    informationTitle = resources.getString(R.string.microphone_use_rules_title)
                    firstParagraph = resources.getString(R.string.privacy_information_microphone)
                }
                INDIVIDUALIZATION ->{
                    informationTitle = resources.getString(R.string.individualization_use_rules_title)
                    firstParagraph = resources.getString(R.string.privacy_information_individualization)
                }
            }
            // The safe calls skip a view that the binding holds as null instead of throwing, so
            // that text is simply not set.
            textviewPrivacyInformationTitle?.text = informationTitle
            textPrivacyInformationOne?.text = firstParagraph
        }

    }
    override fun getFragmentName() = "PrivacyInformationFragment"
}
