/*
 * Shows the login screen, which offers WeChat login and a route to phone login, and completes
 * sign-in once the server answers. A WeChat tap asks LoginViewModel to authorize. The authorized
 * profile then arrives through weChatLoginMessageLiveData, and observer turns it into a login
 * request whose result LoginResultObserver handles. A successful result is written into the
 * activity-scoped AppViewModel, EncryptUtil's credentials are set and the screen pops itself. The
 * screen also closes whenever AppViewModel's loginLiveData holds true.
 */
package com.braranor.elder.ui.login

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.braranor.elder.R
import com.braranor.elder.databinding.FragmentLoginLayoutBinding
import com.braranor.elder.ui.login.data.UserInfo
import com.braranor.elder.utils.SpanText
import com.braranor.elder.vm.AppViewModel
import com.braranor.umelibrary.base.AppConfig
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.dialog.LoadingDialog
import com.braranor.umelibrary.network.Resource
import com.braranor.umelibrary.network.Status
import com.braranor.umelibrary.utils.EncryptUtil
import com.braranor.umelibrary.utils.KeyboardUtils
import com.braranor.umelibrary.utils.ToastUtil

class LoginFragment : BaseFragment() {
    /**
     * Scoped to this fragment, while appModel below is shared by every fragment of the activity.
     */
    private val loginViewModel by viewModels<LoginViewModel>()
    private lateinit var mBinding: FragmentLoginLayoutBinding
    private val appModel by activityViewModels<AppViewModel>()
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog() }
    /**
     * These flags decide which follow-up event is raised after a successful login; isSignIn is
     * read from the arguments in onViewCreated.
     */
    private var isFavorite = false
    private var isSignIn = false
    /**
     * Looked up from the activity's nav_host_fragment on first use, so the fragment must be
     * attached by then.
     */
    private val hostNavController: NavController by lazy {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        mBinding = DataBindingUtil.inflate(
            requireActivity().layoutInflater,
            R.layout.fragment_login_layout,
            container,
            false
        )
        // The lifecycle owner lets LiveData bound in the layout update with the view, and
        // viewClick lets the layout's click handlers reach onClick.
        mBinding.lifecycleOwner = this
        mBinding.viewClick = this
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle and a missing key both give false; the same arguments are forwarded to
        // the phone login screen.
        isSignIn = arguments?.getBoolean("isSignIn", false) ?: false
        // The first marker in the agree string is colored, then text2 colors the second marker on
        // top of that result, so both spans end up in one text.
        val text1 = SpanText(
            SpannableStringBuilder(resources.getString(R.string.agree)),
            "《服务协议》",
            R.color.color_FF6262
        )
        val text2 = SpanText(text1, "《隐私政策》", R.color.color_FF6262)
        mBinding.textAgree.text = text2
        // Without a link movement method, clickable spans in a TextView do not respond to taps.
        mBinding.textAgree.movementMethod = LinkMovementMethod.getInstance()
        observer()
    }

    fun observer() {
        // Every profile emitted here starts a new login request with a new LoginResultObserver; a
        // missing openid, image or name is sent as an empty string, and loginType 7 with type 1
        // are fixed for this WeChat path.
        loginViewModel.weChatLoginMessageLiveData.observe(viewLifecycleOwner) { map: Map<String, String> ->
            val openId = map["openid"] ?: ""
            val image = map["profile_image_url"] ?: ""
            val account = map["name"] ?: ""
            loginViewModel.startLogin(
                mapOf(
                    "loginType" to "7",
                    "openId" to openId,
                    "image" to image,
                    "account" to account,
                    "type" to "1"
                )
            ).observe(viewLifecycleOwner, LoginResultObserver())
        }
        // LiveData delivers its current value on observe, so a true already held when the view is
        // created pops this screen at once.
        appModel.loginLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                hostNavController.navigateUp()
            }
        }
    }

    /**
     * Called from the layout through viewClick; a null view does nothing.
     */
    fun onClick(v: View?) {
        v?.let {
            when (v.id) {
                R.id.image_back -> {
                    hostNavController.navigateUp()
                }
                R.id.ll_wechat_login -> {
                    // Installation is checked first so loginWX only runs with a client present;
                    // otherwise only a toast is shown.
                    if (loginViewModel.isInstallWX(requireActivity())) {
                        loginViewModel.loginWX(requireActivity())
                    } else {
                        ToastUtil.show(AppConfig.context, "未安装微信客户端")
                    }
                }
                R.id.tv_phone_login -> {
                    // This fragment's arguments are passed on, so flags such as isSignIn reach the
                    // next screen.
                    hostNavController.navigate(R.id.action_to_phoneLoginFragment, arguments)
                }
                R.id.tv_other_login -> {
                    hostNavController.navigate(R.id.action_to_phoneLoginFragment, arguments)
                }
                else -> {}
            }
        }
    }

    /**
     * Only SUCCESS with non-null data and ERROR are handled; any other status changes nothing.
     */
    inner class LoginResultObserver : Observer<Resource<UserInfo>> {
        override fun onChanged(it: Resource<UserInfo>) {
            if (it.status == Status.SUCCESS) {
                it.data?.let {
                    appModel.saveUserInfo(it)
                    // Clearing first makes the stored favorites mirror the server list. A null
                    // crbtIdList leaves them empty, and requireNoNulls throws if the list holds a
                    // null entry.
                    appModel.favoriteInfoList.clear()
                    it.crbtIdList?.let { it1 ->
                        appModel.favoriteInfoList.addAll(it1.requireNoNulls())
                    }
                    appModel.saveFavoriteInfo()
                    // Missing ids become empty strings rather than keeping the previous values.
                    EncryptUtil.loginId = it.userId ?: ""
                    EncryptUtil.loginKey = it.userKey ?: ""
                    appModel.startTimeStamp = 0L
                    KeyboardUtils.hideSoftInput(requireActivity())
                    Toast.makeText(requireContext(), "登录成功", Toast.LENGTH_SHORT).show()
                    // The back stack is popped before the follow-up events are raised.
                    // favoriteAfterLogin is posted for a later main-thread update, while
                    // signInAfterLogin is set at once.
                    findNavController().navigateUp()
                    if (isFavorite) {
                        appModel.favoriteAfterLoginLiveData.postValue(true)
                    }
                    if (isSignIn) {
                        appModel.signInAfterLoginLiveData.value = true
                    }
                }
            }
            if (it.status == Status.ERROR) {
                // The server's message is shown as it stands.
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

}
