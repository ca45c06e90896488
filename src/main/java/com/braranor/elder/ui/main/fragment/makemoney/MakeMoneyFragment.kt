/*
 * Shows the earning screen: a user card with a masked phone number, gold and balance, three
 * sign-in day cards, and a list of share and video tasks. On view creation it builds the adapter,
 * subscribes to the shared view models, registers the three day cards and requests the task list;
 * entries of type 1 fill the sign-in slots and all others go to the adapter. Each time user info
 * arrives with a non-empty userId, the user's sign-in data is fetched, which sets gold, money and
 * the button state and marks finished tasks and day cards. Signing in or claiming a task goes
 * through requestSignIn, which on success shows a dialog and fetches the user's status again.
 */
package com.braranor.elder.ui.main.fragment.makemoney

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braranor.elder.R
import com.braranor.elder.TTVfSDK.TTRewardVideoHelper
import com.braranor.elder.databinding.FragmentMakeMoneyLayoutBinding
import com.braranor.elder.dialog.ExchangeDialogFragment
import com.braranor.elder.dialog.SignInDialogFragment
import com.braranor.elder.dialog.WatchVideoSuccessDialogFragment
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskBean
import com.braranor.elder.ui.main.fragment.makemoney.data.TaskItemData
import com.braranor.elder.ui.main.fragment.makemoney.data.UserSignInData
import com.braranor.elder.ui.main.fragment.makemoney.vm.MakeMoneyViewModel
import com.braranor.elder.ui.share.WXShareDialog
import com.braranor.elder.utils.GoldTaskStatus
import com.braranor.elder.vm.AppViewModel
import com.braranor.umelibrary.base.BaseFragment
import com.braranor.umelibrary.network.Resource
import com.braranor.umelibrary.network.Status
import com.braranor.umelibrary.utils.ToastUtil

//首页-做任务赚钱
class MakeMoneyFragment : BaseFragment() {


    /**
     * Assigned in onCreateView; every method that touches views relies on it having run.
     */
    private lateinit var mBinding: FragmentMakeMoneyLayoutBinding
    /**
     * Activity-scoped, so login state and user info are shared with the activity and its other
     * fragments.
     */
    private val appViewModel: AppViewModel by activityViewModels()
    /**
     * Also activity-scoped and bound to the layout, so its values outlive this fragment's view.
     */
    val vm: MakeMoneyViewModel by activityViewModels()


    /**
     * Must exist before any task-list or sign-in observer fires, since both call into it.
     */
    internal lateinit var mAdapter: MakeTaskAdapter
    /**
     * Holds the day cards in the order first, second, third; SignInStatus treats index 0 to 2 as
     * day one to three.
     */
    var constrainList: ArrayList<ConstraintLayout> = arrayListOf()
    /**
     * Stays empty until user info with a userId arrives; requestSignIn sends whatever value is
     * held.
     */
    var userId: String = ""
    /**
     * Replaced by the first entry of the user's taskIds on each successful status fetch.
     */
    var signInTaskId: String = "1"

    /**
     * Resolved from the activity's nav host on first use, so the activity must already contain
     * that view.
     */
    private val hostNavController by lazy {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        val binding = DataBindingUtil.inflate<FragmentMakeMoneyLayoutBinding>(
            inflater, R.layout.fragment_make_money_layout, container, false
        )
        // The lifecycle owner lets LiveData bound in the layout update views, and viewClick routes
        // layout clicks to onClick.
        binding.lifecycleOwner = this
        binding.viewClick = this
        binding.viewModel = vm
        mBinding = binding
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the adapter must exist before observer() registers callbacks that call
        // submitList and touch currentList.
        initAdapter()
        observer()
        // If the cards are not registered, SignInStatus and exit loop over an empty list and
        // change nothing.
        addList()
        requestTaskList()
    }


    private fun observer() {
        appViewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            // A number longer than 7 characters keeps its first 3 characters and everything from
            // index 7, so "13812345678" becomes "138****5678"; masking that result again yields
            // the same string. Shorter or missing numbers are replaced by the account.
            it.userMobile = if ((it.userMobile?.length ?: 0) > 7) it.userMobile?.substring(
                0,
                3
            ) + "****" + it.userMobile?.substring(7, it.userMobile!!.length) else it.account
            vm.userInfoLiveData.value = it
            this.userId = it.userId ?: ""
            // Status is only fetched for a known user, so a logged-out user info object causes no
            // request.
            if (this.userId.isNotEmpty()) {
                requestTaskStatus(this.userId)
            }
        }
        appViewModel.loginLiveData.observe(viewLifecycleOwner) {
            // Both false and null count as logged out and reset the sign-in button and cards.
            if (it != true) {
                exit()
            }
        }
        vm.taskListLiveData.observe(viewLifecycleOwner) {
            mAdapter.submitList(it)
        }
    }

    private fun initAdapter() {
        mAdapter = MakeTaskAdapter()
        mBinding.recyclerviewTask.adapter = mAdapter
        mBinding.recyclerviewTask.layoutManager = LinearLayoutManager(requireContext())
        mAdapter.onItemClick = {
            if (appViewModel.loginLiveData.value == false) {
                goLogin()
            } else {
                when (it.taskType) {
                    //分享任务
                    2 -> {
                        // A share task with no status or not yet done opens the share dialog; once
                        // shared it claims gold; any other status ignores the click.
                        when (it.status) {
                            GoldTaskStatus.NOTDOTASK, null -> {
                                shareWx(it)
                            }
                            GoldTaskStatus.GORECEIVEGOLD -> {
                                requestSignIn(it.uuid ?: "", "分享成功", false, it)
                            }
                            else -> {}
                        }
                    }
                    //视频任务
                    3 -> {
                        // Any status other than done plays a full-screen video, and finishing it
                        // claims the reward with the task's uuid.
                        if (it.status != GoldTaskStatus.HASDOTASK) {
                            val ttRewardVideoHelper = TTRewardVideoHelper(requireActivity())
                            //回调
                            ttRewardVideoHelper.videoComplete = {
                                requestSignIn(it.uuid ?: "", "分享成功", false, it)
                            }
                            ttRewardVideoHelper.createFullScreenAD(TTRewardVideoHelper.Direction.VERTICAL)
                        }
                    }
                }
            }
        }
    }

    private fun requestTaskList() {
        // Each call adds a new TaskObserver to the LiveData returned by the view model.
        vm.getTaskListData().observe(viewLifecycleOwner, TaskObserver())
    }

    //查询金币、余额及已完成的任务
    private fun requestTaskStatus(userId: String) {
        // The request body carries only the userId.
        vm.getUserSignInData(mapOf("userId" to userId))
            .observe(viewLifecycleOwner, UserSignInObserver())
    }


    /**
     * Ignores every status but SUCCESS. For types [1,1,1,2,3], the three type-1 entries fill the
     * sign-in slots in order and the list becomes [share, video]. Sign-in entries past the third
     * are dropped, and slots with no matching entry keep their previous value.
     */
    inner class TaskObserver : Observer<Resource<TaskBean>> {
        override fun onChanged(t: Resource<TaskBean>?) {
            if (t?.status == Status.SUCCESS) {
                val signInList: ArrayList<TaskItemData> = arrayListOf()
                val taskList: ArrayList<TaskItemData> = arrayListOf()
                t.data?.retData?.forEach {
                    when (it.taskType) {
                        1 -> {
                            signInList.add(it)
                        }
                        else -> {
                            taskList.add(it)
                        }
                    }
                }
                // Set even when empty, so a response without tasks clears the list.
                vm.taskListLiveData.value = taskList
                if (signInList.isNotEmpty()) {
                    for (index in signInList.indices) {
                        when (index) {
                            0 -> {
                                vm.signInOneLiveData.value = signInList[0]
                            }
                            1 -> {
                                vm.signInTwoLiveData.value = signInList[1]
                            }
                            2 -> {
                                vm.signInThreeLiveData.value = signInList[2]
                            }
                        }
                    }
                }
            }
        }
    }

    inner class UserSignInObserver : Observer<Resource<UserSignInData>> {
        override fun onChanged(t: Resource<UserSignInData>?) {
            if (t?.status != Status.SUCCESS) {
                return
            }
            val data = t.data
            // Missing values fall back to "0"; money "1.5" is shown as "约1.5元".
            vm.goldValueLiveData.value = data?.gold ?: "0"
            vm.moneyValueLiveData.value = "约" + (data?.money ?: "0") + "元"
            vm.myMoneyValueLiveDatata.value = data?.myMoney
            // True means sign-in is still available. Only "1" marks today as signed, so null or
            // any other value leaves the button active.
            vm.todaySignInLiveData.value = if (data?.todaySignIn == "1") false else true
            vm.todaySignInTextLiveData.value = if (data?.todaySignIn == "1") "已签到" else "签到"
            // Only the first entry of taskIds becomes the sign-in task id. A null or empty taskIds
            // falls back to "1".
            signInTaskId = data?.taskIds?.firstOrNull() ?: "1"
            // Entries "1", "2", "3" and "all" set the day cards; "4" and "5" mark list positions 0
            // and 1 as done, which relies on the share task coming first and the video second.
            // Both need at least two items, and unknown entries are ignored.
            data?.taskIds?.forEach { s ->
                when (s) {
                    "1" -> {
                        SignInStatus("1", data.todaySignIn ?: "0")
                    }
                    "2" -> {
                        SignInStatus("2", data.todaySignIn ?: "0")
                    }
                    "3" -> {
                        SignInStatus("3", data.todaySignIn ?: "0")
                    }
                    //分享
                    "4" -> {
                        if (mAdapter.currentList.size >= 2) {
                            // The item is changed in place, so notifyDataSetChanged is needed to
                            // redraw it.
                            mAdapter.currentList[0]?.status = GoldTaskStatus.HASDOTASK
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                    //观看视频
                    "5" -> {
                        if (mAdapter.currentList.size >= 2) {
                            mAdapter.currentList[1]?.status = GoldTaskStatus.HASDOTASK
                            mAdapter.notifyDataSetChanged()
                        }
                    }
                    "all" -> {
                        SignInStatus("all", data.todaySignIn ?: "0")
                    }
                }
            }
            // Handles a sign-in pending from the login flow. The flag is cleared before requesting
            // so that the status refresh after a successful sign-in does not trigger another one.
            if (appViewModel.signInAfterLoginLiveData.value == true && vm.todaySignInLiveData.value == true) {
                appViewModel.signInAfterLoginLiveData.value = false
                requestSignIn(signInTaskId, "签到成功")
            }
        }
    }

    //签到
    internal fun requestSignIn(
        mTaskId: String,
        title: String,
        comeFromSign: Boolean? = true,
        taskItemData: TaskItemData? = null
    ) {

        // Each call adds a new observer to the returned LiveData; the userId is the one currently
        // held, which may still be empty.
        val taskDownDataData = vm.taskDown(mapOf("userId" to userId, "taskId" to mTaskId))
        taskDownDataData.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS) {
                // comeFromSign defaults to true and shows the sign-in dialog; false or null picks
                // the dialog by task type, and types other than 2 or 3 show nothing.
                when (comeFromSign) {
                    true -> {
                        signSuccess(title, it.data?.gold ?: "")
                    }
                    else -> {
                        when (taskItemData?.taskType) {
                            2 -> {
                                val signInDialog =
                                    SignInDialogFragment("分享成功", it.data?.gold ?: return@observe)
                                signInDialog.show(
                                    requireActivity().supportFragmentManager,
                                    "SignInDialog"
                                )
                                // Marks the item done locally so it ignores further clicks before
                                // the refresh arrives.
                                taskItemData?.status = GoldTaskStatus.HASDOTASK
                                mAdapter.notifyDataSetChanged()
                            }
                            3 -> {
                                val watchVideoSuccess = WatchVideoSuccessDialogFragment(
                                    it.data?.gold ?: return@observe
                                )
                                watchVideoSuccess.show(
                                    requireActivity().supportFragmentManager,
                                    "WatchVideoSuccess"
                                )
                                taskItemData?.status = GoldTaskStatus.HASDOTASK
                                mAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
                // Fetches the status again after any success so gold, money and the day cards
                // follow the server.
                requestTaskStatus(userId)
            } else {
                // Every non-success status lands here; a toast appears only when a message is
                // present.
                val context = requireContext()
                it.message?.let { message ->
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    /**
     * day is the taskIds entry: "2" sets the total to "1" and selects card 0, "3" sets "2" and
     * selects cards 0 and 1, "all" selects every card and sets "3", and "1" clears them all. When
     * today is signed, the slot for today is labelled "今天" and earlier slots get their day labels.
     * The body runs once per card, so an empty constrainList leaves the LiveData untouched too.
     */
    private fun SignInStatus(day: String, todaySignIn: String) {
        for (i in constrainList.indices) {
            when (day) {
                "1" -> {
                    constrainList[i].isSelected = false
                    vm.totalSignInDayLiveData.value = "0"
                }
                "2" -> {
                    vm.totalSignInDayLiveData.value = "1"
                    if (todaySignIn == "1") {
                        vm.signInOneLiveData.value?.taskName = "今天"
                        // Assigning the value to itself notifies observers after taskName was
                        // changed in place.
                        vm.signInOneLiveData.value = vm.signInOneLiveData.value
                    }
                    constrainList[i].isSelected = i == 0
                }
                "3" -> {
                    vm.totalSignInDayLiveData.value = "2"
                    if (todaySignIn == "1") {
                        vm.signInOneLiveData.value?.taskName = "第一天签到"
                        vm.signInOneLiveData.value = vm.signInOneLiveData.value
                        vm.signInTwoLiveData.value?.taskName = "今天"
                        vm.signInTwoLiveData.value = vm.signInTwoLiveData.value
                    }
                    constrainList[i].isSelected = (i == 0 || i == 1)
                }
                "all" -> {
                    if (todaySignIn == "1") {
                        vm.signInOneLiveData.value?.taskName = "第一天签到"
                        vm.signInOneLiveData.value = vm.signInOneLiveData.value
                        vm.signInTwoLiveData.value?.taskName = "第二天签到"
                        vm.signInTwoLiveData.value = vm.signInTwoLiveData.value
                        vm.signInThreeLiveData.value?.taskName = "第三天签到"
                        vm.signInThreeLiveData.value = vm.signInThreeLiveData.value
                    }
                    constrainList[i].isSelected = true
                    vm.totalSignInDayLiveData.value = "3"
                }
            }
        }
    }


    private fun shareWx(taskItemData: TaskItemData) {
        // When sharing ends, the item moves to GORECEIVEGOLD, so the next click claims the gold;
        // nothing is sent to the server here.
        val wxShareDialog = WXShareDialog(true)
        wxShareDialog.shareFinish = {
            taskItemData.status = GoldTaskStatus.GORECEIVEGOLD
            mAdapter.notifyDataSetChanged()
        }
        wxShareDialog.show(childFragmentManager, null)
    }


    /**
     * Called from the layout through viewClick, and matches the clicked view against the binding's
     * views by identity.
     */
    fun onClick(v: View?) {
        v?.let<View, Unit> {
            when (it) {
                //设置
                mBinding.textviewSet -> {
                    hostNavController.navigate(R.id.action_to_settingFragment)
                    // Posts an empty string on "GoToAnotherPage" after the navigation starts.
                    LiveEventBus
                        .get<String>("GoToAnotherPage")
                        .post("")
                }
                //登录
                mBinding.imagePhotograph, mBinding.tvLogin -> {
                    if (appViewModel.loginLiveData.value == false) {
                        goLogin()
                    }
                }
                //提现
                mBinding.tvCashOut -> {
                    // Does nothing while gold is null; the dialog's cash-out action only shows a
                    // toast.
                    vm.goldValueLiveData.value?.let { t1 ->
                        val exchangeDialog = ExchangeDialogFragment(
                            t1,
                            vm.myMoneyValueLiveDatata.value ?: ""
                        )
                        exchangeDialog.CashOutMoney = {
                            ToastUtil.show(exchangeDialog.requireContext(), "功能暂未开通，敬请期待")
                        }
                        exchangeDialog.show(
                            requireActivity().supportFragmentManager,
                            "ExchangeDialog"
                        )
                    }
                }
                //明细
                mBinding.tvSeeGoldDetail -> {
                    if (appViewModel.loginLiveData.value == false) {
                        goLogin()
                    } else {
                        hostNavController.navigate(R.id.action_to_goldDetailFragment)
                    }
                }
                //签到
                mBinding.tvSignIn -> {
                    // A logged-out user goes to login with isSignIn set to true; a logged-in user
                    // signs in with the current sign-in task id.
                    if (appViewModel.loginLiveData.value == false) {
                        val bundle = Bundle()
                        bundle.putBoolean("isSignIn", true)
                        goLogin(bundle)
                    } else {
                        requestSignIn(signInTaskId, "签到成功")
                    }
                }
                mBinding.llNoLogin -> {
                    goLogin()
                }
            }
        }
    }


    /**
     * Marks today as signed at once and selects only the first card; the status refresh that
     * requestSignIn starts afterwards sets the cards again through SignInStatus.
     */
    fun signSuccess(title: String, value: String) {
        this.mBinding.tvSignIn.isEnabled = false
        this.mBinding.tvSignIn.text = "已签到"
        this.mBinding.constraintLayoutFirst.isSelected = true
        val builderDialog = SignInDialogFragment(title, value)
        builderDialog.show(requireActivity().supportFragmentManager, "SignInDialog")
    }

    private fun addList() {
        // A recreated view brings new cards: drop those of the old view.
        constrainList.clear()
        constrainList.add(mBinding.constraintLayoutFirst)
        constrainList.add(mBinding.constraintLayoutSecond)
        constrainList.add(mBinding.constraintLayoutThird)
    }


    /**
     * Resets only the sign-in button and cards; gold, money and the task list keep their values.
     */
    private fun exit() {
        mBinding.tvSignIn.isEnabled = true
        mBinding.tvSignIn.text = "签到"
        constrainList.forEach {
            it.isSelected = false
        }
    }

    //去登录
    private fun goLogin(bundle: Bundle = Bundle()) {
        // The bundle defaults to empty, so only the sign-in path passes an argument to the login
        // screen.
        hostNavController.navigate(R.id.action_to_loginFragment, bundle)
    }
}
