/*
 * Decides when the start screen hands over to the main screen. On first creation it initializes
 * Identity and then either shows the prompt dialog, if the stored "showUserProtocol" flag is true,
 * or navigates to the main screen after a one-second delay. Each dialog callback either clears the
 * flag and navigates, or ends the process. Closing through the exit button takes two presses
 * within two seconds. A one-shot observer copies the favorite list from the shared view model's
 * LiveData into its plain list and then unregisters itself.
 */
package com.braranor.elder.ui.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.braranor.elder.R
import com.braranor.elder.databinding.FragmentStartBinding
import com.braranor.elder.dialog.WarmPromptFragmentDialog
import com.braranor.elder.ui.agreement.AgreementDialog
import com.braranor.elder.utils.SharedPreferenceUtil
import com.braranor.elder.vm.AppViewModel
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.utils.Identity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

class StartFragment : BaseFragment() {

    private lateinit var binding: FragmentStartBinding
    private val appViewModel: AppViewModel by activityViewModels()

    /**
     * Read and written through the SharedPreferenceUtil delegate under key "showUserProtocol",
     * with default true. Only this value decides whether showUserProtocol shows the dialog or goes
     * straight to the delayed navigation.
     */
    private var needShowUserProtocol by SharedPreferenceUtil(
        "showUserProtocol",
        true
    )

    private var agreementDialog: AgreementDialog? = null
    private var isAgreed: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_start, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // On a restored instance the observer is not registered again, so the favorite list is
        // copied only on first creation.
        if (null != savedInstanceState) {
            return
        }
        appViewModel.favoriteInfoLiveData.observe(viewLifecycleOwner, FavoriteObserver())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On restore the dialog is not rebuilt here; if the flag was already cleared, the delayed
        // navigation is scheduled again.
        if (null != savedInstanceState) {
            if (!needShowUserProtocol) {
                intoHomePage()
            }
            return
        }
        Identity.instance.init(requireContext().applicationContext)
        Identity.instance.initAfterGetPermission()
        showUserProtocol()
    }

    private fun intoHomePage() {
        // Waits 1000 ms off the main thread, then navigates on Main. The isAdded and view check
        // skips navigation if the fragment was removed or lost its view during the delay.
        GlobalScope.launch(Dispatchers.IO) {
            delay(1000)
            GlobalScope.launch(Dispatchers.Main) {
                if (isAdded && view != null) {
                    findNavController().navigate(R.id.action_startFragment_to_mainFragment)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isAgreed) {
            agreementDialog?.show(childFragmentManager, null)
        }
    }

    override fun onPause() {
        super.onPause()
        agreementDialog?.dismiss()
    }

    private fun showUserProtocol() {
        if (needShowUserProtocol) {
            WarmPromptFragmentDialog(object : WarmPromptFragmentDialog.OnWarmPromptClickListener {
                override fun exit(dialog: WarmPromptFragmentDialog) {
                    // The first press stores the time and shows a toast. A second press 1500 ms
                    // later dismisses and exits. One 2500 ms later only resets mLastTime. Since
                    // mLastTime starts at 0, the first press always shows the toast.
                    val thisTime = System.currentTimeMillis()
                    if (thisTime - mLastTime < 2000) {
                        dialog.dismiss()
                        exitProcess(0)
                    } else {
                        mLastTime = thisTime
                        Toast.makeText(requireContext(), "再按一次退出应用", Toast.LENGTH_SHORT)
                            .show()
                        return
                    }
                }

                // Both this and agree clear the flag. This one goes through the one-second delayed
                // path, while agree navigates at once.
                override fun disAgreeAndUseCommen(dialog: WarmPromptFragmentDialog) {
                    needShowUserProtocol = false
                    intoHomePage()
                    dialog.dismiss()
                }

                override fun agree(dialog: WarmPromptFragmentDialog) {
                    needShowUserProtocol = false
                    findNavController().navigate(R.id.action_startFragment_to_mainFragment)
                    dialog.dismiss()
                }

                override fun disAgree() {
                    exitProcess(0)
                }
            }).show(childFragmentManager, "null")
        } else {
            intoHomePage()
        }
    }

    /**
     * Time of the last exit press in milliseconds; 0 until the first press.
     */
    private var mLastTime: Long = 0
    override fun onBackPressed(): Boolean {
        return true
    }

    /**
     * Clearing before addAll leaves the view model's list equal to the first emitted list.
     * Removing itself means later emissions are ignored.
     */
    inner class FavoriteObserver : Observer<List<String>> {
        override fun onChanged(list: List<String>) {
            appViewModel.favoriteInfoList.clear()
            appViewModel.favoriteInfoList.addAll(list)
            appViewModel.favoriteInfoLiveData.removeObserver(this)
        }
    }
}
