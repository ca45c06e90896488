/*
 * Requests an SMS code for a mobile number and runs the confirm step that follows it. Tapping the
 * code button calls LoginViewModel.getCaptcha and records the number and request time in the
 * activity-scoped AppViewModel, so a 60-second countdown picks up where it left off when the
 * screen is recreated. Text watchers on the number and code fields turn the code button and the
 * confirm button on and off. Confirm validates the inputs and shows a loading dialog that
 * LoginResultObserver dismisses.
 */
package com.braranor.elder.ui.cashout

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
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
import com.braranor.elder.R
import com.braranor.elder.databinding.FragmentBindWechatLayoutBinding
import com.braranor.elder.ui.login.LoginViewModel
import com.braranor.elder.ui.login.data.LoginCaptcha
import com.braranor.elder.ui.login.data.UserInfo
import com.braranor.elder.vm.AppViewModel
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.dialog.LoadingDialog
import com.braranor.umelibrary.network.Resource
import com.braranor.umelibrary.network.Status
import com.braranor.umelibrary.utils.RegexUtil
import com.braranor.umelibrary.utils.ToastUtil

class CashOutWeChatAccountFragment : BaseFragment() {

    lateinit var mBinding: FragmentBindWechatLayoutBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_bind_wechat_layout,
                container,
                false
        )
        return mBinding.root
    }

    /**
     * Scoped to this fragment, while appModel is shared by the hosting activity, so the values
     * saved in it outlive this screen.
     */
    private val viewModel: LoginViewModel by viewModels()
    private val appModel: AppViewModel by activityViewModels()
    /**
     * Created once on first use, so the dialog shown on confirm is the same instance
     * LoginResultObserver dismisses.
     */
    private val loadingDialog by lazy { LoadingDialog() }

    /**
     * Lazy because requireActivity only succeeds once the fragment is attached, and the lookup
     * runs on the first back tap.
     */
    private val hostNavController: NavController by lazy {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.apply {

            titleBarLayout.setLeftTitleClickListener {
                hostNavController.navigateUp()
            }

        }
        initData()
        initListener()
    }


    private fun initData() {
        mBinding.countDownNum = "获取验证码"
        mBinding.mobile.setText(appModel.loginTelephone)
        // Example: a code was requested 15 s ago, so delayTime is 15000 and the countdown resumes
        // with 45000 ms; at 60 s or more no timer starts and the code button keeps its normal
        // state.
        curTimeStamp = System.currentTimeMillis()
        val delayTime = curTimeStamp - appModel.startTimeStamp
        // Resume a countdown that is still running from an earlier request
        if (delayTime < 60000) {
            startCountDownTime(60000 - delayTime)
        }
    }

    /**
     * Set on the first code request and never cleared, so after one tap the confirm check no
     * longer asks for a code request.
     */
    private var isRequestedSecCode = false

    private fun initListener() {

        mBinding.mobile.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A valid number alone is not enough; while a countdown runs the button stays off
                // so it cannot be re-enabled by editing the number.
                viewModel.secCodeBtnEnableObserver.value =
                        (RegexUtil.checkTelephone(s.toString()) && !isCountDowning)
                mBinding.apply {
                    bindWechat.isEnabled =
                            (RegexUtil.checkTelephone(s.toString())
                                    && mBinding.seCode.text?.toString()?.length == 4
                                    && isRequestedSecCode)
                }


            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        mBinding.seCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mBinding.bindWechat.isEnabled = (
                        RegexUtil.checkTelephone(mBinding.mobile.text?.toString() ?: "")
                                && s?.length == 4
                                && isRequestedSecCode
                        )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        mBinding.getSecCode.setOnClickListener {
            // Set before the request is sent, so it is true even if the captcha call later reports
            // an error.
            isRequestedSecCode = true

            // The observer is tied to the view lifecycle, so results arriving after the view is
            // destroyed are not delivered.
            viewModel?.getCaptcha(
                    mapOf(
                            "mobile" to mBinding.mobile.text.toString(),
                            "operId" to "030101"
                    )
            )?.observe(viewLifecycleOwner, CaptchaResultObserver())
            // Saved with the time so initData can refill the number and resume the countdown on
            // return.
            appModel.loginTelephone = mBinding.mobile.text.toString()
            appModel.startTimeStamp = System.currentTimeMillis()

            startCountDownTime(60000)

            mBinding.seCode.requestFocus()
            mBinding.apply {
                bindWechat.isEnabled =
                        (mBinding.seCode.text?.toString()?.length == 4)
            }

        }

        mBinding.seCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mBinding.apply {
                    bindWechat.isEnabled = (s?.length ?: 0) > 3
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        mBinding.bindWechat.setOnClickListener {
            // An invalid number or a missing request stops here, before the code check and the
            // loading dialog below.
            if (!judgeMobileNumInputStatus()) {
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(mBinding.seCode.text)) {
                ToastUtil.show(requireContext(), "请输入验证码")
                return@setOnClickListener
            }

            // Only shows the dialog; it is dismissed in LoginResultObserver.
            loadingDialog.show(childFragmentManager, "loading")
        }
    }

    /**
     * Checks in order and stops at the first failure with its own toast: an empty or invalid
     * number first, then whether a code was requested.
     */
    private fun judgeMobileNumInputStatus(): Boolean {
        if (TextUtils.isEmpty(mBinding.mobile.text)
                || !RegexUtil.checkTelephone(mBinding.mobile.text.toString())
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

    private var curTimeStamp = 0L
    private var isCountDowning = false
    private var countDownTimer: CountDownTimer? = null

    /**
     * The ViewModel's button and label values are updated from the timer callbacks, one tick per
     * 1000 ms over startTime milliseconds.
     */
    private fun startCountDownTime(startTime: Long) {
        // 避免二次触发事件
        viewModel.secCodeBtnEnableObserver.value = false
        countDownTimer = object : CountDownTimer(startTime, 1000) {
            override fun onFinish() {
                isCountDowning = false
                viewModel.countDownNumObserver.value = "重新发送"
                // After the wait the button returns only if the number now in the field is still
                // valid.
                viewModel.secCodeBtnEnableObserver.value =
                        RegexUtil.checkTelephone(mBinding.mobile.text.toString())
            }

            override fun onTick(millisUntilFinished: Long) {
                isCountDowning = true
                // Integer division drops the remainder: 45000 ms shows 45秒 and 1999 ms shows 1秒.
                viewModel.countDownNumObserver.value = "${millisUntilFinished / 1000}秒"
                viewModel.secCodeBtnEnableObserver.value = false
            }
        }
        countDownTimer?.start()
    }

    /**
     * Handles captcha responses: on success it stores the returned session id in appModel, using
     * an empty string when the id is null, and confirms with a toast; on error it shows the server
     * message. Any other status is ignored.
     */
    inner class CaptchaResultObserver : Observer<Resource<LoginCaptcha>> {
        override fun onChanged(res: Resource<LoginCaptcha>) {
            if (res.status == Status.SUCCESS) {
                res.data?.let {
                    appModel.captchaSessionLatest = it.seccodeSid ?: ""
                    Toast.makeText(requireContext(), "验证码已发送", Toast.LENGTH_SHORT).show()
                }
            }
            if (res.status == Status.ERROR) {
                Toast.makeText(requireContext(), res.message, Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Dismisses the loading dialog for every status it receives and shows a toast only for an
     * error.
     */
    inner class LoginResultObserver : Observer<Resource<UserInfo>> {
        override fun onChanged(res: Resource<UserInfo>) {
            loadingDialog.dismiss()
            if (res.status == Status.ERROR) {
                Toast.makeText(requireContext(), res.message, Toast.LENGTH_SHORT).show()
            }
        }

    }
}
