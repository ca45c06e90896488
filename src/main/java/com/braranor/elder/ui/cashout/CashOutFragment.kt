/*
 * Lets the user choose WeChat or Alipay as the cash-out target and then opens the matching account
 * screen. The radio group listener keeps currentId in step with the checked button and toggles the
 * two check marks. The layout's bound click handler calls onClick, which navigates with whatever
 * currentId holds. The balance shown comes from the "myMoney" argument, and the right title opens
 * the detail screen.
 */
package com.braranor.elder.ui.cashout

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.braranor.elder.R
import com.braranor.elder.databinding.FragmentCashOutLayoutBinding
import com.braranor.elder.utils.SpanText
import com.braranor.umelibrary.base.BaseFragment

class CashOutFragment : BaseFragment() {

    lateinit var mBinding:FragmentCashOutLayoutBinding
    /**
     * Starts on the WeChat action, so confirming before any radio change goes to the WeChat
     * account screen.
     */
    private var currentId = R.id.action_to_cashOutWeChatAccountFragment

    private val hostNavController by lazy {
        Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),R.layout.fragment_cash_out_layout,container,false)
        // Hands this fragment to the binding so the layout's click expressions can call onClick.
        mBinding.setMyClick(this)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments or no "myMoney" entry, the text is set to null and the field
        // shows empty.
        mBinding.tvMoneyValue.text = arguments?.get("myMoney")?.toString()
        mBinding.titleBarLayout.setLeftTitleClickListener {hostNavController.navigateUp() }
        mBinding.titleBarLayout.setRightTitleClickListener { hostNavController.navigate(R.id.action_to_cashOutDetailFragment) }
        val content = "《提现规则说明》"
        SpanText(SpannableStringBuilder(resources.getString(R.string.cash_out_text)), content, R.color.color_F63A2B)

        // Only the two payment ids are handled; any other checkedId leaves currentId and both
        // images as they were.
        mBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.radio_wechat ->{
                    currentId = R.id.action_to_cashOutWeChatAccountFragment
                    mBinding.imageWechatChoose.visibility = View.VISIBLE
                    mBinding.imageAlipayChoose.visibility = View.GONE
                }
                R.id.radio_ali_pay ->{
                    currentId = R.id.action_to_cashOutAliAccountFragment
                    mBinding.imageWechatChoose.visibility = View.GONE
                    mBinding.imageAlipayChoose.visibility = View.VISIBLE
                }

            }
        }

    }

    /**
     * Public so that the layout binding can call it. A null view or any id other than
     * tv_cash_out_sure does nothing.
     */
    fun onClick(v: View?){
        when(v?.id){
            R.id.tv_cash_out_sure ->{
                hostNavController.navigate(currentId)
            }
        }
    }

}
