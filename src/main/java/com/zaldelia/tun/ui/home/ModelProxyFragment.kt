/*
 * Shows the installed apps that the user can choose to route through the proxy, and keeps that
 * choice in CacheUtil as a "|"-joined package string along with a mode number, 4 for the general
 * app list or 3 for the game list. On start it clears the local app table and checks the
 * installed-apps permission. It then loads the app list on an IO thread and sends it to
 * proxyList(). The proxy result is stored in packageData and triggers userInfo(). The userInfo
 * result tags apps in the database as authenticated, game or blacklist, removes apps that may not
 * stay selected, and fills the adapter.
 */
package com.zaldelia.tun.ui.home

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.Show
import com.zaldelia.common.ktx.init
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.navigateAction
import com.zaldelia.common.ktx.parseState
import com.zaldelia.common.ktx.encrypWithKey
import com.zaldelia.home.dao.DBHelper
import com.zaldelia.home.dao.db.AppType
import com.zaldelia.home.dao.db.LocalApp
import com.zaldelia.home.dao.db.isAuthenticated
import com.zaldelia.home.viewmodel.request.RequestModelProxyViewModel
import com.zaldelia.tun.AppContext
import com.zaldelia.tun.R
import com.zaldelia.tun.app.ext.toCertifyFace
import com.zaldelia.tun.app.utils.AppManagerUtil
import com.zaldelia.tun.data.model.PackageAppBean
import com.zaldelia.tun.databinding.FragmentAppModelBinding
import com.zaldelia.tun.ui.adapter.AppSelectAdapter
import com.zallelix.service.CacheUtil
import com.zallelix.service.selectAppPkg
import com.zallelix.service.vpnModel
import com.tapadoo.alerter.Alerter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel

class ModelProxyFragment : BaseFragment<BaseViewModel, FragmentAppModelBinding>() {

    /**
     * The adapter starts empty and is filled through setNewInstance once user info arrives or the
     * user switches tabs.
     */
    private val adapter: AppSelectAdapter by lazy {
        AppSelectAdapter(arrayListOf())
    }

    private val requestModelProxyViewModel: RequestModelProxyViewModel by viewModel()

    /**
     * Both lists are passed to rxLoadNetworkAppList and are not read anywhere else in this
     * fragment.
     */
    private var appNameSelectList: MutableList<String> = mutableListOf()
    private var appNameSwtichList: MutableList<String> = mutableListOf()
    /**
     * The default of 4 matches the app tab that constraintLayout2 selects, and 3 is the game tab;
     * the value is compared against CacheUtil.vpnModel before a new package is added.
     */
    private var selectModelType: Int = 4
    /**
     * Set only when proxyLiveData succeeds, and read later by the userInfo observer, so that
     * observer depends on the proxy result arriving first.
     */
    private lateinit var packageData: PackageAppBean

    //权限请求验证
    private val requestQuaryPackageLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            loadPackageInfo()
        }

    override fun initView(savedInstanceState: Bundle?) {
        initToolAction()
        try {
            // Local app rows are cleared before each load so the type tags below are rebuilt from
            // the latest server lists; a failure here is only logged.
            DBHelper.deleteLocalApps(requireContext())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        requestAllPackagesPermission()
        // The game tab stays disabled until the userInfo observer has filled the list and
        // re-enables it.
        mDataBind.constraintLayout3.isClickable = false
        //标题栏
        mDataBind.inToolbar.toolbar.run {
            initClose(getString(com.zaldelia.common.R.string.zhidingyingyong)) {
                nav().navigateUp()
            }
            inflateMenu(R.menu.app_search_menu)
            setOnMenuItemClickListener {
                if (it.itemId == R.id.app_search_guide) {
                    nav().navigateAction(R.id.action_modelProxyFragment_to_searchAppFragment)
                }
                true
            }
        }
        //初始化视图
        mDataBind.rvModelSelect.init(LinearLayoutManager(requireContext()), adapter)
        adapter.addChildClickViewIds(R.id.img_item_select_status)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.img_item_select_status) {
                val localApp = adapter.data[position] as LocalApp
                // Apps tagged by isAuthenticated() open the certification dialog instead of
                // toggling while certifyType, copied from the user's certifyStatus, is 0.
                if (localApp.isAuthenticated() && localApp.certifyType == 0) {
                    certifyDialog()
                } else {
                    // Tapping toggles membership in the stored selection; for example, "a|b" with
                    // b tapped becomes "a". The mode is saved again in both cache keys.
                    if (CacheUtil.selectAppPkg.split("|").contains(localApp.pkgName)) {
                        val selectPkgString = CacheUtil.selectAppPkg.split("|").toMutableList()
                        selectPkgString.remove(localApp.pkgName)
                        CacheUtil.saveSelectAppPkg(selectPkgString.joinToString("|"))
                        CacheUtil.saveVpnModel(selectModelType)
                        CacheUtil.saveVpnModelIn(selectModelType)
                        adapter.notifyItemChanged(position)
                    } else {
                        // A package is appended only when the current tab matches the saved mode.
                        // Otherwise the user must confirm clearing the selection that was made
                        // under the other mode.
                        if (selectModelType == CacheUtil.vpnModel) {
                            CacheUtil.saveSelectAppPkg(CacheUtil.selectAppPkg.plus("|").plus(localApp.pkgName))
                            CacheUtil.saveVpnModel(selectModelType)
                            CacheUtil.saveVpnModelIn(selectModelType)
                            adapter.notifyItemChanged(position)
                        } else {
                            selectDiffAppDialog(localApp.pkgName, position)
                        }
                    }
                }

            }
        }

        mDataBind.txPmdClick.setOnClickListener {
            nav().navigateAction(R.id.action_modelProxyFragment_to_commitFragment)
        }
    }

    private fun requestAllPackagesPermission() {
        try {
            // This checks a vendor-specific permission name; if it is not granted, the launcher
            // asks for it and loads afterwards.
            if (ActivityCompat.checkSelfPermission(
                    AppContext.applicationContext,
                    "com.android.permission.GET_INSTALLED_APPS"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestQuaryPackageLauncher.launch("com.android.permission.GET_INSTALLED_APPS")
            } else {
                loadPackageInfo()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    // 拉取应用列表
    private fun loadPackageInfo() {
        try {
            //发起请求
            showLoading(getString(com.zaldelia.common.R.string.wangluoqingqiu))
            // Loading runs on the IO scheduler and delivers results on the main thread. The
            // subscription is not kept, so it can finish after the fragment has left.
            AppManagerUtil.rxLoadNetworkAppList(
                requireContext(),
                appNameSelectList,
                appNameSwtichList
            )
                .subscribeOn(Schedulers.io()) //在子线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dismissLoading()
                    // This guards against the fragment being detached when the result arrives,
                    // because requireActivity() would throw then.
                    if (!isAdded) return@subscribe
                    // A null or empty list shows the permission explanation instead of calling the
                    // server, since it usually means the app list could not be read.
                    if (it == null || it.length() == 0) {
                        Alerter.create(requireActivity()).Show("应用加速需要查看您设备内的APP列表，请允许此权限以正常使用应用加速功能。")
                    } else {
                        // The list is converted to a string and passed through encrypWithKey()
                        // before it is sent to proxyList().
                        requestModelProxyViewModel.proxyList(it.toString().encrypWithKey())
                    }

                }, {
                    dismissLoading()
                    if (!isAdded) return@subscribe
                    // Any loading error shows the same permission alert as an empty list.
                    Alerter.create(requireActivity()).Show("应用加速需要查看您设备内的APP列表，请允许此权限以正常使用应用加速功能。")
                })
        } catch (e: Exception) {
            Log.e("ModelProxyFragment", "loadPackageInfo exception: ${e.message}", e)
            dismissLoading()
            ToastUtils.showLong("加载应用列表异常")
        }
    }

    override fun createObserve() {
        super.createObserve()
        //应用列表和黑名单  根据返回结果，显示可用应用列表
        requestModelProxyViewModel.proxyLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                //需要查询实名认证状态
                packageData = it!!
                // User info is requested only after the proxy lists arrive, because its handler
                // needs packageData.
                requestModelProxyViewModel.userInfo()
            }, {
                //错误
                ToastUtils.showLong(it.errorMsg)
            })
        }

        // 请求个人信息
        requestModelProxyViewModel.userInfoLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                //处理实名认证 游戏 需要实名认证的应用，
                packageData.certifyList.forEach { pkg ->
                    var appInfo = DBHelper.getAppInfo(requireContext(), pkg) ?: return@forEach
                    appInfo.appType = AppType.AUTHENTICATED
                    // Each certification-listed app found in the database takes the user's
                    // certifyStatus, with 0 if it is missing; the click handler reads this value.
                    appInfo.certifyType = it?.user?.certifyStatus ?: 0
                    DBHelper.updateSynApp(requireContext(), appInfo)
                }
                // 用户未实名认证，直接把需要认证的应用从选中列表移除
                if (it?.user?.certifyStatus == 0) {
                    // For users whose certifyStatus is 0, every certification-listed package is
                    // removed from the saved selection.
                    var selectPkgs = CacheUtil.selectAppPkg.split("|").toMutableList()
                    packageData.certifyList.forEach {
                        selectPkgs.remove(it)
                    }
                    CacheUtil.saveSelectAppPkg(selectPkgs.joinToString("|"))
                }
                //处理游戏应用
                var selectPkgs = CacheUtil.selectAppPkg.split("|").toMutableList()
                // gameList is asserted non-null here, while blackList below is treated as
                // optional.
                packageData.gameList!!.forEach { pkg ->
                    var appInfo = DBHelper.getAppInfo(requireContext(), pkg) ?: return@forEach
                    appInfo.appType = AppType.GAME
                    DBHelper.updateSynApp(requireContext(), appInfo)
                }
                //处理黑名单应用
                CacheUtil.saveBlackApp((packageData.blackList ?: arrayListOf()).joinToString("|"))
                packageData.blackList?.forEach { pkg ->
                    DBHelper.getAppInfo(requireContext(), pkg)?.let { appInfo ->
                        appInfo.appType = AppType.BLACKLIST
                        DBHelper.updateSynApp(requireContext(), appInfo)
                    }
                    // Blacklisted packages are removed from the selection even when they have no
                    // database row.
                    selectPkgs.remove(pkg)
                }
                CacheUtil.saveSelectAppPkg(selectPkgs.joinToString("|"))
                //初始化视图
                var appNoSelectList = if (selectModelType == 3) DBHelper.getGameAppInfo(requireContext(), AppType.GAME) else DBHelper.getAppWithout(requireContext(), AppType.GAME)
                mDataBind.constraintLayout3.isClickable = true
                adapter.setNewInstance(appNoSelectList.toMutableList())
            }, {
                //错误
                ToastUtils.showLong(it.errorMsg)
            })
        }
    }

    //申请认证弹窗
    private fun certifyDialog() {
        val builder = AlertDialog.Builder(requireContext(), R.style.MyDialog)

        // Not cancelable, so the dialog closes only through its own two buttons.
        builder.setCancelable(false)

        val promptDialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_renzheng,null)
        builder.setView(promptDialogView)
        val promptDialog:AlertDialog= builder.show()

        promptDialogView.findViewById<Button>(R.id.shiming_cancel).setOnClickListener {

            promptDialog.dismiss()
        }
        promptDialogView.findViewById<Button>(R.id.shiming_sure).setOnClickListener {
            promptDialog.dismiss()

            // The certification screen is launched through toOtherActivity, whose result calls
            // userInfo() again so that certifyType and the list are refreshed.
            toCertifyFace(toOtherActivity::launch)
        }


    }
    //切换应用弹窗
    private fun selectDiffAppDialog(pkgStr: String, position: Int) {
        val builder = AlertDialog.Builder(requireContext(), R.style.MyDialog)

        builder.setCancelable(false)


        val promptDialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_clean_app,null)
        builder.setView(promptDialogView)
        val promptDialog:AlertDialog= builder.show()

        promptDialogView.findViewById<Button>(R.id.app_cancel).setOnClickListener {
            promptDialog.dismiss()

        }
        promptDialogView.findViewById<Button>(R.id.app_clean).setOnClickListener {
            // The stored selection is cleared first, and the tapped package is then appended to
            // the value read back. For example, "" becomes "|pkg", which leaves only that package
            // selected under the new mode.
            CacheUtil.saveSelectAppPkg("")
            CacheUtil.saveSelectAppPkg(CacheUtil.selectAppPkg.plus("|").plus(pkgStr))
            promptDialog.dismiss()
            CacheUtil.saveVpnModel(selectModelType)
            CacheUtil.saveVpnModelIn(selectModelType)
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * This launcher is registered as a property, so it is created before the fragment starts and
     * can be handed to toCertifyFace as a launch reference.
     */
    val toOtherActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            //更新userinfo
            requestModelProxyViewModel.userInfo()
        }

    //初始化ui
    fun initToolAction() {
        // The app tab highlights itself, dims the game tab, reloads the non-game list and sets
        // mode 4.
        mDataBind.constraintLayout2.setOnClickListener {
            mDataBind.constraintLayout2.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.zaldelia.common.R.color.appselecttypebg
                )
            )
            mDataBind.imgAppSelect.setImageResource(R.mipmap.appselect1)
            mDataBind.txAppSelect.setTextColor(Color.parseColor("#FFFFFF"))
            mDataBind.constraintLayout3.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.zaldelia.common.R.color.appnoselecttypebg
                )
            )
            mDataBind.imgGameSelect.setImageResource(R.mipmap.gameselect2)
            mDataBind.txGameSelect.setTextColor(Color.parseColor("#999ABB"))
            // selectAppView does not depend on selectModelType, so setting the mode afterwards
            // does not change the list that is shown.
            selectAppView()
            selectModelType = 4
        }
        // The game tab mirrors the app tab: it highlights itself, shows only the apps tagged as
        // games and sets mode 3.
        mDataBind.constraintLayout3.setOnClickListener {
            mDataBind.constraintLayout3.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.zaldelia.common.R.color.appselecttypebg
                )
            )
            mDataBind.imgGameSelect.setImageResource(R.mipmap.gameselect1)
            mDataBind.txGameSelect.setTextColor(Color.parseColor("#FFFFFF"))
            mDataBind.constraintLayout2.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.zaldelia.common.R.color.appnoselecttypebg
                )
            )
            mDataBind.imgAppSelect.setImageResource(R.mipmap.appselect2)
            mDataBind.txAppSelect.setTextColor(Color.parseColor("#999ABB"))
            selectGameView()
            selectModelType = 3
        }

    }

    //应用加速  视图切换
    private fun selectAppView() {
        // This reads whatever tags the userInfo observer last wrote, so before that handler runs
        // the list may be empty.
        val appNoSelectList = DBHelper.getAppWithout(requireContext(), AppType.GAME)
        adapter.setNewInstance(appNoSelectList.toMutableList())
    }

    /**
     * 查询 3-游戏应用
     */
    private fun selectGameView() {
        val appNoSelectList = DBHelper.getGameAppInfo(requireContext(), AppType.GAME)
        adapter.setNewInstance(appNoSelectList.toMutableList())
    }
}
