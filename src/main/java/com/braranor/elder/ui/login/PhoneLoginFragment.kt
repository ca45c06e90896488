/*
 * Runs the phone-number login screen, where the user requests an SMS code and then signs in with
 * it. Tapping the get-code button sends the code request, stores the number and send time in the
 * activity-scoped AppViewModel, and starts a 60-second countdown. The countdown writes to LiveData
 * in LoginViewModel, and initObserver binds that LiveData to the button's label and enabled state.
 * Login sends the number, the typed code and the session id from the code response. On success it
 * stores the user data, favorites and EncryptUtil credentials, then navigates up. Since the send
 * time is kept in AppViewModel, reopening the screen resumes whatever is left of the countdown.
 */
package com.braranor.elder.ui.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.braranor.elder.R
import com.braranor.elder.databinding.FragmentPhoneLoginLayoutBinding
import com.braranor.elder.ui.login.data.LoginCaptcha
import com.braranor.elder.ui.login.data.UserInfo
import com.braranor.elder.vm.AppViewModel
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.dialog.LoadingDialog
import com.braranor.umelibrary.network.Resource
import com.braranor.umelibrary.network.Status
import com.braranor.umelibrary.utils.EncryptUtil
import com.braranor.umelibrary.utils.KeyboardUtils
import com.braranor.umelibrary.utils.RegexUtil
import com.braranor.umelibrary.utils.SystemUtils
import com.braranor.umelibrary.utils.ToastUtil

class PhoneLoginFragment : BaseFragment() {

    private lateinit var mBinding: FragmentPhoneLoginLayoutBinding
    private val appModel: AppViewModel by activityViewModels()
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Set to true only after a valid number is submitted for a code. Both
     * judgeMobileNumInputStatus and the first two text watchers require it before login is
     * allowed.
     */
    private var isRequestedSecCode: Boolean = false
    private var isFavorite: Boolean = false// 是否登录后，执行收藏操作
    /**
     * Read from the "isSignIn" argument. After a successful login it sets
     * signInAfterLoginLiveData.
     */
    private var isSignIn = false // 是否登录后，自动签到
    private val hostNavController by lazy {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
    }
    private var countDownTimer: CountDownTimer? = null
    /**
     * True from the first onTick until onFinish. The phone watcher uses it to keep the get-code
     * button disabled while time remains.
     */
    private var isCountDowning = false
    private var curTimeStamp: Long = 0L

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 基础初始化
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        mBinding = DataBindingUtil.inflate(
            requireActivity().layoutInflater,
            R.layout.fragment_phone_login_layout, container, false
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, isSignIn stays false.
        arguments?.let {
            isSignIn = it.getBoolean("isSignIn", false)
        }
        // initData may start the countdown before initObserver attaches. LiveData keeps the values
        // already set and delivers them once the observers are registered.
        initData()
        initListener()
        initObserver()
    }

    private fun initData() {
        mBinding.countDownNum = "获取验证码"
        mBinding.mobileNumber = appModel.loginTelephone
        // 根据发送验证码的时间戳来判断是否显示倒计时
        curTimeStamp = System.currentTimeMillis()
        // Example: a code sent 20 s ago gives duration 20000, so the timer resumes at 40000 ms. A
        // startTimeStamp of 0 makes duration huge, so no countdown starts.
        val duration = curTimeStamp - appModel.startTimeStamp
        if (duration < 60000L) {
            val maxDuration = 60000L
            startCountDownTime(maxDuration - duration)
        }
    }

    private fun initListener() {
        // 监听手机号输入
        mBinding.mobile.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The get-code button is enabled only when the number is valid and no countdown is
                // running.
                viewModel.secCodeBtnEnableObserver.value =
                    RegexUtil.checkTelephone(s.toString()) && !isCountDowning
                // 更新提交按钮是否可用
                mBinding.login.isEnabled =
                    RegexUtil.checkTelephone(s.toString()) && mBinding.seCode.text?.toString()?.length == 4 && isRequestedSecCode
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // 监听验证码输入
        mBinding.seCode.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // 验证码输入框输入满4位，提交按钮才可用
                mBinding.login.isEnabled =
                    RegexUtil.checkTelephone(mBinding.mobile.text?.toString() ?: "") && s?.toString()?.length == 4 && isRequestedSecCode
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // 返回键
        mBinding.loginBackBtn.setOnClickListener {
            // Hides the keyboard before leaving, so it does not stay open over the previous
            // screen.
            SystemUtils.dismissKeyboard(requireActivity(), mBinding.mobile.windowToken)
            findNavController().navigateUp()
        }
        // 获取验证码按钮
        mBinding.getSecCode.setOnClickListener {
            // 1.先判断手机号格式是否正确
            if (TextUtils.isEmpty(mBinding.mobile.text) || !RegexUtil.isMobileNO(
                    mBinding.mobile.text.toString()
                )
            ) {
                ToastUtil.show(requireContext(), "请输入正确的手机号码")
                return@setOnClickListener
            }
            // 2.手机号格式正确，则发送验证码请求
            isRequestedSecCode = true
            val caLoginParams = mapOf(
                "mobile" to mBinding.mobile.text.toString(),
                "operId" to "030101"
            )
            // Each tap observes a new LiveData. Its success branch stores the seccodeSid that
            // login later sends back.
            viewModel.getCaptcha(caLoginParams).observe(viewLifecycleOwner, CaptchaResultObserver())
            appModel.loginTelephone = mBinding.mobile.text.toString()
            // Stored in the activity-scoped model, so the remaining countdown survives leaving and
            // reopening this fragment while the activity lives.
            appModel.startTimeStamp = System.currentTimeMillis()
            // 3.开始倒计时
            startCountDownTime(60000L)
            // 4.自动获取验证码焦点
            mBinding.seCode.requestFocus()
            // 5.如果输入的验证码是4位，提交按钮可用
            mBinding.login.isEnabled = mBinding.seCode.text?.toString()?.length == 4
        }
        // 验证码输入超过3位时，提交按钮可用
        mBinding.seCode.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mBinding.login.isEnabled = (s?.length ?: 0) > 3
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // 登录按钮
        mBinding.login.setOnClickListener {
            // Checks run in order: number format, then code requested, then code non-empty. Each
            // failure shows a toast and stops.
            if (!judgeMobileNumInputStatus()) {
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mBinding.seCode.text)) {
                ToastUtil.show(requireContext(), "请输入验证码")
                return@setOnClickListener
            } else {
                // Shown before the request. LoginResultObserver dismisses it on every emitted
                // status.
                loadingDialog.show(childFragmentManager, "loading")
                val mobile = mBinding.mobile.text.toString()
                val seccode = mBinding.seCode.text.toString()
                // Pairs the typed code with the session id returned by the most recent code
                // request.
                val seccodeSid = appModel.captchaSessionLatest
                val commonLoginParams = mapOf(
                    "loginType" to "3",
                    "passId" to mobile,
                    "seccode" to seccode,
                    "seccodeSid" to seccodeSid,
                    "type" to "1",
                )
                viewModel.startLogin(commonLoginParams).observe(viewLifecycleOwner, LoginResultObserver())

            }
        }
        // 点击会员免费服务协议
        mBinding.argument.setOnClickListener {
            findNavController().navigate(
                R.id.action_to_compatWebViewFragment,
                bundleOf("url" to "https://agreements.example/userclause.html?productname=米加浏览器大字版")
            )
        }
        // 点击隐私协议
        mBinding.privacy.setOnClickListener {
            findNavController().navigate(
                R.id.action_to_compatWebViewFragment,
                bundleOf("url" to "https://agreements.example/secretrule.html?productname=米加浏览器大字版")
            )
        }
    }


    private fun initObserver() {
        // The countdown updates this LiveData. It replaces the initial "获取验证码" label with seconds,
        // then "重新发送".
        viewModel.countDownNumObserver.observe(
            viewLifecycleOwner
        ) { num ->
            mBinding.countDownNum = num
        }
        viewModel.secCodeBtnEnableObserver.observe(
            viewLifecycleOwner
        ) { enable -> mBinding.getSecCode.isEnabled = enable }
    }

    inner class LoginResultObserver: Observer<Resource<UserInfo>> {
        override fun onChanged(res: Resource<UserInfo>) {
            // Runs for every status, so the dialog closes on the first emission whatever it is.
            loadingDialog.dismiss()
            if (res.status == Status.SUCCESS) {
                res.data?.let { userInfo ->
                    appModel.saveUserInfo(userInfo)
                    // Replaces the stored favorites with the server's list. requireNoNulls throws
                    // if that list holds a null.
                    appModel.favoriteInfoList.clear()
                    userInfo.crbtIdList?.let { appModel.favoriteInfoList.addAll(it.requireNoNulls()) }
                    appModel.saveFavoriteInfo()
                    // Null ids become empty strings, so EncryptUtil always receives non-null
                    // values.
                    EncryptUtil.loginId = userInfo.userId ?: ""
                    EncryptUtil.loginKey = userInfo.userKey ?: ""
                    // Resetting to 0 means the next visit to this screen starts with no countdown
                    // (see initData).
                    appModel.startTimeStamp = 0L
                    KeyboardUtils.hideSoftInput(requireActivity())
                    Toast.makeText(requireContext(), "登录成功", Toast.LENGTH_SHORT).show()
                    // Navigates first. The follow-up flags are then raised on the activity-scoped
                    // model, which outlives this fragment.
                    findNavController().navigateUp()
                    if (isFavorite) {
                        appModel.favoriteAfterLoginLiveData.postValue(true)
                    }
                    if (isSignIn) {
                        appModel.signInAfterLoginLiveData.value = true
                    }
                }
            }
            if (res.status == Status.ERROR) {
                Toast.makeText(requireContext(), res.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    inner class CaptchaResultObserver : Observer<Resource<LoginCaptcha>> {
        override fun onChanged(res: Resource<LoginCaptcha>) {
            if (res.status == Status.SUCCESS && res.data != null) {
                // Only this id is kept from the response. A null seccodeSid is stored as an empty
                // string.
                appModel.captchaSessionLatest = res.data?.seccodeSid ?: ""
                Toast.makeText(requireContext(), "验证码已发送", Toast.LENGTH_SHORT).show()
            }
            if (res.status == Status.ERROR) {
                Toast.makeText(requireContext(), res.message, Toast.LENGTH_SHORT).show()
            }
        }
    }


    private fun startCountDownTime(startTime: Long) {
        // Disabled at once, because the first onTick arrives only after the timer starts.
        viewModel.secCodeBtnEnableObserver.value = false

        // Ticks every 1000 ms. Integer division turns 59999 ms into "59秒", so a 60000 ms start
        // shows 59 first.
        countDownTimer = object : CountDownTimer(startTime, 1000) {
            override fun onFinish() {
                isCountDowning = false
                viewModel.countDownNumObserver.value = "重新发送"
                // After the countdown, the button re-enables only if the number field currently
                // holds a valid number.
                viewModel.secCodeBtnEnableObserver.value =
                    RegexUtil.checkTelephone(mBinding.mobile.text.toString())
            }

            override fun onTick(millisUntilFinished: Long) {
                isCountDowning = true
                viewModel.countDownNumObserver.value = "${millisUntilFinished / 1000}秒"
                viewModel.secCodeBtnEnableObserver.value = false
            }
        }
        countDownTimer?.start()
    }

    // 判断手机号输入状态
    private fun judgeMobileNumInputStatus(): Boolean {
        // Returns false with a toast on the first failed check. Login proceeds only when this
        // returns true.
        if (TextUtils.isEmpty(mBinding.mobile.text) || !RegexUtil.checkTelephone(
                mBinding.mobile.text.toString()
            )
        ) {
            ToastUtil.show(requireContext(), "请输入正确的手机号码")
            return false
        }
        if (!isRequestedSecCode) {
            ToastUtil.show(requireContext(), "请先获取验证码")
            return false
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops ticks that would write to LiveData after the view is gone. A resumed
        // countdown is rebuilt from appModel.startTimeStamp.
        countDownTimer?.cancel()
        SystemUtils.dismissKeyboard(requireActivity(), mBinding.mobile.windowToken)
    }
}
