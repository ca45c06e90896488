/*
 * Shows a dialog where the user picks one of two gold amounts, exchanges it for money, and can
 * then move on to cash-out. onCreateDialog seeds ExchangeGoldViewModel with the caller's gold and
 * money strings and binds this fragment as the click handler. The exchange request goes through
 * the activity-scoped MakeMoneyViewModel using the user id held in AppViewModel. On success, both
 * the dialog's own view model and the shared one get the new balances, so the screen behind the
 * dialog updates too. CashOutMoney must be assigned before the cash-out button is tapped, or that
 * tap only dismisses.
 */
package com.braranor.elder.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.braranor.elder.R
import com.braranor.elder.databinding.ExchangeDialogLayoutBinding
import com.braranor.elder.ui.main.fragment.makemoney.vm.ExchangeGoldViewModel
import com.braranor.elder.ui.main.fragment.makemoney.vm.MakeMoneyViewModel
import com.braranor.elder.vm.AppViewModel
import com.braranor.umelibrary.network.Status
import com.braranor.umelibrary.utils.ToastUtil

class ExchangeDialogFragment(var currentGold: String = "", var money: String = "") : BaseDialogFragment() {
    lateinit var mDialog: Dialog
    lateinit var mBinding: ExchangeDialogLayoutBinding
    /**
     * Defaults to 3000 because onCreateDialog pre-selects constraintLayoutOne; the default and the
     * initial selection must stay in step.
     */
    var exchangeGoldValue: Int = 3000
    lateinit var CashOutMoney: () -> Unit
    /**
     * viewModels scopes this view model to the dialog alone, while vm and appViewModel are shared
     * with the host activity; results reach the underlying page only through those shared ones.
     */
    val exchangeViewModel by viewModels<ExchangeGoldViewModel>()
    val vm by activityViewModels<MakeMoneyViewModel>()
    val appViewModel by activityViewModels<AppViewModel>()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Constructor arguments are not restored if the system recreates this fragment, which
        // then closes (BaseDialogFragment); currentGold and money only come from the caller.
        mDialog = Dialog(requireActivity(), R.style.GrayCernterDialog)
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()), R.layout.exchange_dialog_layout,
            null, false
        )
        mDialog.setContentView(mBinding.root)
        exchangeViewModel.goldValueLiveData.value = currentGold
        exchangeViewModel.myMoneyValueLiveData.value = money
        // Without a lifecycle owner, LiveData-backed binding expressions would not refresh the
        // views.
        mBinding.lifecycleOwner = this
        mBinding.myClick = this
        mBinding.viewModel = exchangeViewModel
        mBinding.constraintLayoutOne.isSelected = true
        return mDialog
    }

    /**
     * Reached through the myClick binding variable set in onCreateDialog.
     */
    fun OnClick(v: View?) {
        when (v?.id) {
            R.id.constraintLayout_one -> {
                exchangeGoldValue = 3000
                mBinding.constraintLayoutOne.isSelected = true
                mBinding.constraintLayoutTwo.isSelected = false
            }
            R.id.constraintLayout_two -> {
                exchangeGoldValue = 5000
                mBinding.constraintLayoutOne.isSelected = false
                mBinding.constraintLayoutTwo.isSelected = true
            }
            R.id.image_delete -> {
                dismiss()
            }
            R.id.tv_exchange -> {//兑换
                vm.exchangeGold(
                    mapOf(
                        "userId" to (appViewModel.userIdLiveData.value ?: return),
                        "gold" to exchangeGoldValue
                    )
                ).observe(this) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // Disabling the button after success stops the same exchange from
                            // being submitted twice.
                            mBinding.tvExchange.isEnabled = false
                            mBinding.tvExchange.text = "兑换成功"
                            mBinding.tvExchange.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_F63A2B
                                )
                            )
                            exchangeViewModel.myMoneyValueLiveData.value = it.data?.myMoney
                            exchangeViewModel.goldValueLiveData.value = it.data?.gold

                            vm.goldValueLiveData.value = it.data?.gold
                            vm.myMoneyValueLiveDatata.value = it.data?.myMoney
                            // For example, money "1.5" becomes "约1.5元", and a null money becomes
                            // "约0元".
                            vm.moneyValueLiveData.value = "约" + (it.data?.money ?: "0") + "元"
                        }
                        else -> {
                            // Any status other than SUCCESS lands here, and a null message skips
                            // the toast through return@observe.
                            ToastUtil.show(
                                requireContext(),
                                it.message ?: return@observe
                            )
                        }
                    }
                }
            }
            R.id.tv_cash_out_money -> {//立即提现
                // The dialog is dismissed before the callback runs, so the cash-out flow starts
                // with this dialog already closing.
                dismiss()
                if (::CashOutMoney.isInitialized) {
                    CashOutMoney.invoke()
                }
            }
        }
    }
}
