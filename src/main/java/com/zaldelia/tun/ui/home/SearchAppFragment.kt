/*
 * Lists installed apps from DBHelper and lets the user search them and toggle which ones are
 * selected. The selection is kept in CacheUtil as a "|"-joined package string, together with a
 * mode value: 3 for GAME apps and 4 for any other app. Typing swaps the list between DB search
 * results and the full list. Past queries are kept as a newline-joined SPUtils string and shown as
 * labels. Authenticated apps with certifyType 0 open a certification dialog; after that activity
 * returns, user info is requested again, and its observer updates certify status and reloads the
 * list.
 */
package com.zaldelia.tun.ui.home

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.zaldelia.common.base.BaseFragment
import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.ktx.init
import com.zaldelia.common.ktx.nav
import com.zaldelia.common.ktx.parseState
import com.zaldelia.home.dao.DBHelper
import com.zaldelia.home.dao.db.AppType
import com.zaldelia.home.dao.db.LocalApp
import com.zaldelia.home.viewmodel.request.RequestModelProxyViewModel
import com.zaldelia.tun.R
import com.zaldelia.tun.app.ext.toCertifyFace
import com.zaldelia.tun.databinding.FragmentSearchAppBinding
import com.zaldelia.tun.ui.adapter.AppSelectAdapter
import com.zallelix.service.CacheUtil
import com.zallelix.service.selectAppPkg
import com.zallelix.service.vpnModelIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchAppFragment : BaseFragment<BaseViewModel, FragmentSearchAppBinding>()  {

    /**
     * Starts empty; initView, the text watcher and the user-info observer each replace its
     * contents with setNewInstance.
     */
    private val adapter: AppSelectAdapter by lazy { AppSelectAdapter(arrayListOf()) }
    /**
     * Loaded once from the newline-joined preference, skipping empty pieces, so a stored "" gives
     * an empty set. Being a set, a repeated query is kept only once. mutableSetOf keeps insertion
     * order, and the label click handler relies on that order for its position lookup.
     */
    val mSearchData: MutableSet<String> by lazy {
        val datas = mutableSetOf<String>()
        val settings = SPUtils.getInstance().getString("golink_search_game_list", "").split("\n")
        settings.forEach {
            if (it != "") datas.add(it)
        }
        datas
    }

    val textChange: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        }

        // A non-empty query hides the history panel and fills the list from DBHelper.searchApps.
        // An empty query restores the full list and the history labels.
        override fun afterTextChanged(s: Editable?) {
            if (mDataBind.toolbarAppSearch.gameSearchEt.text.isNotEmpty()) {
                mDataBind.listTxName.text = "相关搜索"
                mDataBind.searchRl1.visibility = View.GONE
                val searchList = DBHelper.searchApps(requireContext(), mDataBind.toolbarAppSearch.gameSearchEt.text.toString())
                adapter.setNewInstance(searchList.toMutableList())
            } else {
                mDataBind.listTxName.text = "全部应用"
                mDataBind.pingLabelList.setLabels(mSearchData.toList())
                adapter.setNewInstance(DBHelper.getAppWithout(requireContext(), AppType.NORMAL).toMutableList())
                setSearchList()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registered before the list is filled. Every later setText on this field, from a label
        // click or from cancel, runs afterTextChanged.
        mDataBind.toolbarAppSearch.gameSearchEt.addTextChangedListener(textChange)
        mDataBind.searchRccycler.init(LinearLayoutManager(requireContext()), adapter)
        adapter.setNewInstance(DBHelper.getAppWithout(requireContext(), AppType.BLACKLIST).toMutableList())

        adapter.addChildClickViewIds(R.id.img_item_select_status)
        adapter.setOnItemChildClickListener{ baseQuickAdapter, view, i ->
            if(view.id == R.id.img_item_select_status) {
                val appBean = baseQuickAdapter.data[i] as LocalApp
                // An authenticated app whose certifyType is still 0 cannot be toggled; the click
                // opens the certify dialog instead.
                if (appBean.appType == AppType.AUTHENTICATED && appBean.certifyType == 0) {
                    certifyDialog()
                } else {
                    // Membership is tested on the split pieces, so a stored "|a|b" splits to ["",
                    // "a", "b"] and matches "a" exactly, never as a substring.
                    if (CacheUtil.selectAppPkg.split("|").contains(appBean.pkgName)) {
                        val applist = CacheUtil.selectAppPkg.split("|").toMutableList() //所有的app pkg list
                        applist.remove(appBean.pkgName)
                        CacheUtil.saveSelectAppPkg(applist.joinToString(separator = "|"))

                        if (appBean.appType == AppType.GAME) {
                            CacheUtil.saveVpnModel(3)//如果取消选择应用则恢复默认模式
                            CacheUtil.saveVpnModelIn(3)
                        } else {
                            CacheUtil.saveVpnModel(4)//如果取消选择应用则恢复默认模式
                            CacheUtil.saveVpnModelIn(4)
                        }
                        adapter.notifyItemChanged(i)
                    } else {
                        // If the app's mode matches the current vpnModelIn, the package is
                        // appended to the selection. Otherwise the dialog asks whether to replace
                        // the whole selection.
                        val selectModelType = if (appBean.appType == AppType.GAME) 3 else 4
                        when (selectModelType == CacheUtil.vpnModelIn) {
                            true -> {
                                CacheUtil.saveSelectAppPkg(CacheUtil.selectAppPkg + "|" + appBean.pkgName)
                                // Only saveVpnModel is needed here, because vpnModelIn already
                                // equals selectModelType in this branch.
                                CacheUtil.saveVpnModel(selectModelType)
                                adapter.notifyItemChanged(i)
                            }

                            false -> {
                                selectDiffAppDialog(appBean.pkgName, i, selectModelType)
                            }
                        }
                    }
                }
            }
        }

        setSearchList()
        // Clearing writes an empty string back, so the next load yields an empty set and the panel
        // stays hidden.
        mDataBind.txSearchClear.setOnClickListener {
            mSearchData.clear()
            SPUtils.getInstance().put("golink_search_game_list", mSearchData.joinToString("\n"))
            setSearchList()
        }

        // position indexes mSearchData.toList(), which is the same ordered list the labels were
        // built from. Setting the text fires the watcher, so the search runs at once.
        mDataBind.pingLabelList.setOnLabelSelectChangeListener { label, data, isSelect, position ->
            mDataBind.toolbarAppSearch.gameSearchEt.setText(mSearchData.toList()[position])
        }
        // A non-empty query is saved to history first, because clearing the text fires the watcher
        // and empties the field.
        mDataBind.toolbarAppSearch.searchTxCancel.setOnClickListener {
            if(!mDataBind.toolbarAppSearch.gameSearchEt.text.isNullOrEmpty()) {
                mSearchData.add(mDataBind.toolbarAppSearch.gameSearchEt.text.toString())
                SPUtils.getInstance().put("golink_search_game_list", mSearchData.joinToString("\n"))
            }
            mDataBind.toolbarAppSearch.gameSearchEt.setText("")
            nav().navigateUp()
        }

    }





    override fun createObserve() {
        super.createObserve()
        requestModelProxyViewModel.userInfoLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState,{
                DBHelper.updateAppCertify(requireContext(), it.user?.certifyStatus ?: 0, 2)
                // The coroutine is not tied to the view lifecycle. The context check after the
                // one-second delay stops it once the fragment has been detached.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(1000)
                    val ctx = context ?: return@launch
                    adapter.setNewInstance(DBHelper.getAppWithout(ctx, AppType.BLACKLIST).toMutableList())
                }
            })
        }
    }


    /**
     * 监听返回键
     */
    fun addOnBackPressed(
        owner: LifecycleOwner,
        onBackPressed: () -> Boolean
    ): OnBackPressedCallback {
        // When onBackPressed returns false, the callback disables itself, re-dispatches the back
        // press so the next handler receives it, then re-enables itself for later presses.
        val onBackPressedCallback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (onBackPressed.invoke()) return
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(owner, onBackPressedCallback)
        return onBackPressedCallback
    }

    /**
     * 判空
     */
    private fun setSearchList() {
        // Hides the history panel when there are no saved queries; otherwise it refreshes the
        // labels from the set.
        if (mSearchData.size > 0) {
            mDataBind.searchRl1.visibility = View.VISIBLE
            mDataBind.pingLabelList.setLabels(mSearchData.toList())
        } else {
            mDataBind.searchRl1.visibility = View.GONE
        }
    }

    private val requestModelProxyViewModel: RequestModelProxyViewModel by viewModel()
    /**
     * Registered as a field initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. The result is ignored, so any return from the launched
     * activity triggers userInfo().
     */
    val toOtherActivity: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            requestModelProxyViewModel.userInfo()
        }

    private fun certifyDialog() {
        val dialog = AlertDialog.Builder(requireContext(), R.style.MyDialog)
        // The dialog cannot be cancelled, so only its two buttons dismiss it.
        dialog.setCancelable(false)
        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_renzheng, null) //获取自定义布局
        dialog.setView(dialogView)
        val show = dialog.show()
        // 获取并设置自定义布局中的组件
        val shimingCancel = dialogView.findViewById<Button>(R.id.shiming_cancel)
        shimingCancel.setOnClickListener {
            show.dismiss()
        }
        val shimingOk = dialogView.findViewById<Button>(R.id.shiming_sure)
        shimingOk.setOnClickListener {
            show.dismiss()
            // The dialog is dismissed before launching, and the result callback on toOtherActivity
            // then refreshes user info.
            toCertifyFace(toOtherActivity::launch)
        }

    }

    private fun selectDiffAppDialog(pkgStr: String, position: Int, selectModelType: Int) {
        val dialog = AlertDialog.Builder(requireContext(), R.style.MyDialog)
        dialog.setCancelable(false)
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_clean_app, null) //获取自定义布局
        dialog.setView(dialogView)
        val show = dialog.show()
        // 获取并设置自定义布局中的组件
        val appCancel = dialogView.findViewById<Button>(R.id.app_cancel)
        appCancel.setOnClickListener {
            show.dismiss()
        }
        val appClean = dialogView.findViewById<Button>(R.id.app_clean)
        appClean.setOnClickListener {
            // The selection is cleared first, and the second save appends to whatever selectAppPkg
            // returns after that clear.
            CacheUtil.saveSelectAppPkg("")
            CacheUtil.saveSelectAppPkg(CacheUtil.selectAppPkg + "|" + pkgStr)
            show.dismiss()
            // Both mode values are saved here, because the new app's type differs from the
            // previous vpnModelIn.
            CacheUtil.saveVpnModel(selectModelType)
            CacheUtil.saveVpnModelIn(selectModelType)
            // The whole list is refreshed, since previously selected rows anywhere in it may have
            // lost their selection.
            adapter.notifyDataSetChanged()
        }
    }


}
