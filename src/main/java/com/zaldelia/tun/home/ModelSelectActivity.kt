/*
 * Lets the user pick which installed apps go through the proxy, or switch to a global mode that
 * covers every app, and stores the choice in LitePal `AppsLite` rows and `DataStore` flags. A
 * paged 2×4 grid shows the chosen apps (`isSelect` = "1"), and a searchable list below shows all
 * stored apps sorted by `appType`. `loadApps` rebuilds the table from the installed packages, then
 * `takeAllTypePkgName` posts the package names to a server and marks the ones it returns as
 * `appType` 2. Each click handler writes to the database first and then re-queries it to refill
 * both adapters, so the database is the single source the lists are drawn from.
 */
package com.zaldelia.tun.home

import android.Manifest
import android.content.BroadcastReceiver
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Filter
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.blankj.utilcode.util.ConvertUtils
import com.zaldelia.tun.Core
import com.zaldelia.tun.R
import com.zaldelia.tun.adapter.ModelAppAdapter
import com.zaldelia.tun.adapter.ModelFindAdapter
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.event.PackageChangeEvent
import com.zaldelia.tun.model.AppsLite
import com.zaldelia.tun.model.PackageListBean
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.nedesign.SaveValue
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.pagerlayoutmanager.PagerConfig
import com.zaldelia.tun.pagerlayoutmanager.PagerGridLayoutManager
import com.zaldelia.tun.pagerlayoutmanager.PagerGridSnapHelper
import com.zaldelia.tun.preference.DataStore
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.zaldelia.tun.view.ModelSelectView
import com.google.firebase.analytics.FirebaseAnalytics
import com.kaopiz.kprogresshud.KProgressHUD
import com.tapadoo.alerter.Alerter

import kotlinx.android.synthetic.main.activity_mode_select_test.*
import kotlinx.coroutines.Job

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONObject
import org.litepal.LitePal

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import java.net.URLEncoder

/**
 * Also acts as the grid's page listener, so the dot indicator follows page count and page changes.
 */
class ModelSelectActivity : RxBaseActivity(), PagerGridLayoutManager.PageListener{
    /**
     * Rows times columns gives 8 items per page, which is the hard-coded 8 used for the page count
     * in initViews.
     */
    private val mRows = 2
    private val mColumns = 4
    /**
     * The synthetic view references used below (select_model_0x, app_search, the recyclers) come
     * from this layout.
     */
    override fun getLayoutId(): Int = R.layout.activity_mode_select_test
    /**
     * Built in initViews with the 2×4 shape and registered with this activity as its page
     * listener.
     */
    private var mLayoutManager: PagerGridLayoutManager? = null
    private var pageCount = 0 //总页数
    private var pageSelectIndex = 0//当前页
    private var allPkgName = ""
    /**
     * Names of apps with isSelect "1". loadApps refreshes this list and then uses it to restore
     * the flag after it wipes and rebuilds the table.
     */
    var appNameSelectList = mutableListOf<String>()
    /**
     * Names of apps with proxySwitch "1", used in the same way by loadApps to restore proxySwitch
     * after the rebuild.
     */
    var appNameSwtichList = mutableListOf<String>()
    var modelAdapter:ModelAppAdapter?= null
    /**
     * True while the search box holds text. The full-list click handler then indexes filteredApps
     * instead of appsList.
     */
    var isSearch:Boolean = false
    /**
     * Assigned only in loadApps. The callbacks in takeAllTypePkgName dismiss it, so that method
     * must run after loadApps has created it.
     */
    lateinit var hud : KProgressHUD
    private var loader: Job? = null

    /**
     * Full app list in database order (appType desc). It is reassigned after every write so that
     * adapter positions match its indices.
     */
    private var appsList: MutableList<AppsLite> = mutableListOf()
    /**
     * Starts as the same object as appsList. Because appsList is reassigned later, the two point
     * to different lists until publishResults sets this field.
     */
    private var filteredApps: MutableList<AppsLite> = appsList

    private var allAppAdapter :ModelFindAdapter?= null
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Only afterTextChanged does anything. Each edit runs the filter and logs the query as a
     * Firebase search event.
     */
    private val searchTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // In global mode the search list is not filtered and no search event is logged.
            if (!DataStore.isGlobalModel) {
                // Filter.filter runs performFiltering on a worker thread and publishResults on the
                // UI thread.
                getFilter().filter(app_search.text.toString())
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, app_search.text.toString())
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle)
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

    }
    /**
     * Runs on the main thread when another component posts a PackageChangeEvent. It rebuilds the
     * app table, which also shows the loading HUD.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PackageChangeEvent) {
        Log.d("TAG", "delect app notice")
        loadApps()
    }

    /**
     * Pairs with the register call in initViews, so that events stop reaching a destroyed
     * activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    /**
     * Matches the search text against appsList. An empty query returns appsList itself, with no
     * copy.
     */
    private val filterImpl = object : Filter() {

        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
            // App name and package name match ignoring case; the uid matches as a plain substring.
            // Example: "map" matches an app named "Maps", and "100" matches uid "10045".
            val filtered = if (constraint.isEmpty()) appsList else appsList.filter {
                it.appName.contains(constraint, true) ||
                        it.pkgName.contains(constraint, true) ||
                        it.uid.toString().contains(constraint)
            }
            // count is filled in for completeness; publishResults reads only values.
            results.count = filtered.size
            results.values = filtered
            return results
        }

        // Any text hides the mode header and the chosen-apps grid. Clearing the text shows them
        // again and resets isSearch.
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
              if(constraint.length > 0){
                  select_model_02.visibility = View.GONE
                  select_model_01.visibility = View.GONE
                  isSearch = true
              }else{
                  select_model_02.visibility = View.VISIBLE
                  select_model_01.visibility = View.VISIBLE
                  isSearch = false
              }
            // From here on, positions in the full list refer to this filtered list until the next
            // filter pass.
            filteredApps = results.values as MutableList<AppsLite>
            allAppAdapter!!.setNewData(filteredApps)

        }

    }
    /**
     * Gives access to the single filter instance used by the search watcher.
     */
    fun getFilter(): Filter {
        return filterImpl
    }


    /**
     * Setup order matters: the adapters must exist before dealAdapterAction attaches listeners,
     * and loadApps needs modelAdapter for its UI-thread refresh.
     */
    override fun initViews(savedInstanceState: Bundle?) {

        // The guard stops a second register call from throwing if the activity was already
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Puts per-app proxying on by default when the screen opens.
        DataStore.proxyApps = true
        // Chosen apps for the grid. With none, the grid area is hidden.
        val list : MutableList<AppsLite> = LitePal.where("isSelect=?","1").find(AppsLite::class.java)
        if(list.size == 0){
            select_model_02.visibility = View.GONE
        }
        for( app in list){
            appNameSelectList.add(app.appName)
        }
        // Seeds the switch-name list from the rows that currently have proxying on.
        val list1 : MutableList<AppsLite> = LitePal.where("proxySwitch=?","1").find(AppsLite::class.java)
        for( app1 in list1){
            appNameSwtichList.add(app1.appName)
        }
        // A 2×4 grid with horizontal paging. The snap helper below makes swipes stop on whole
        // pages.
        mLayoutManager = PagerGridLayoutManager(mRows, mColumns, 1)
        mLayoutManager!!.setPageListener(this)
        changyong_recyclerview!!.layoutManager =  mLayoutManager
        val pageSnapHelper = PagerGridSnapHelper()
        pageSnapHelper.attachToRecyclerView(changyong_recyclerview)
        PagerConfig.setShowLog(true)
        // The grid adapter receives the same list object that the page-count math below is based
        // on.
        modelAdapter = ModelAppAdapter(R.layout.item_model_select,list)
        changyong_recyclerview!!.adapter = modelAdapter
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        //初始化App搜素列表


        val apps =
            LitePal.order("appType desc").find(AppsLite::class.java)



        // appsList gets a copy, while allAppAdapter gets the original list, so the two are
        // separate objects from the start.
        appsList = apps.toMutableList()
        appselect_recyclerview.setHasFixedSize(true)
        appselect_recyclerview.layoutManager = LinearLayoutManager(this)
        allAppAdapter = ModelFindAdapter(R.layout.item_app_select,apps)
        appselect_recyclerview.adapter = allAppAdapter

        // The watcher is attached only after allAppAdapter exists, because publishResults uses it
        // with a non-null assertion.
        app_search.addTextChangedListener(searchTextWatcher)


        // Wires the mode header, the clear-all button and the two mode choices.
        dealAction()

        //当首次进入APP时，FALSE APP 第二次进入不走此处
        if(SaveValue.model_home_show_first){
            // Runs only while SaveValue.model_home_show_first is true. A successful server reply
            // in takeAllTypePkgName sets it to false.
            loadApps()
        }

        // Click, long-click and child-click handlers for both lists.
        dealAdapterAction()

        //优先显示默认选择的模式
        setViewGloable()
        // Rounds up to whole pages of 8. Examples: 16 apps give 2 pages, 17 apps give 3 pages, and
        // 0 apps give 0 pages.
        if(list.size % 8 == 0){
            onpageCount(list.size / 8)
        }else{
            onpageCount((list.size / 8) + 1)
        }
        // Draws the selected dot for the starting page index.
        onpageCountSelect(list.size,pageSelectIndex)
    }

    /**
     * Makes the header match a global mode that was saved earlier, and hides the grid and the
     * section tagged select_model_04.
     */
    private fun setViewGloable() {
        // In app mode the layout's default header is left as it is.
        if(DataStore.isGlobalModel){
            juhua_image.setImageResource(R.mipmap.quanjumoshis)
            xiala_text.text = getString(R.string.quanjumoshi)
            select_model_02.visibility = View.GONE
            select_model_04.visibility = View.GONE
        }
    }

    /**
     * In every handler below, `position` indexes a fresh database query and not the adapter's own
     * data. This relies on the query returning rows in the same order the adapter shows them.
     */
    private fun dealAdapterAction() {
        // Tapping a chosen app turns its proxy switch on or off.
        modelAdapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                    // Chosen apps that have proxying on. If any exist, the tapped app may only be
                    // toggled when its appType matches theirs.
                    val list_need: MutableList<AppsLite> = LitePal.where("isSelect=? and proxySwitch=?","1","1").find(AppsLite::class.java)
                    val app_list: MutableList<AppsLite> = LitePal.where("isSelect=?","1").find(AppsLite::class.java)
                    // When no chosen app is switched on, any chosen app can be toggled freely.
                    if(list_need.size == 0 ){
                        val list = LitePal.where("isSelect=?","1").find(AppsLite::class.java)
                        var app = AppsLite()
                        // Flips between "0" and "1". Any value other than "0" counts as on, so it
                        // becomes "0".
                        if(list[position].proxySwitch == "0"){
                            app.proxySwitch = "1"
                        }else{
                            app.proxySwitch = "0"
                        }
                        // A new AppsLite that has only proxySwitch assigned. updateAll writes just
                        // that column to rows with this pkgName.
                        app.updateAll("pkgName=?",list[position].pkgName)
                        // Both adapters are refilled from the database so the grid and the full
                        // list show the new switch state.
                        val apps =  LitePal.order("appType desc").find(AppsLite::class.java)
                        val list_simple = LitePal.where("isSelect=?","1").find(AppsLite::class.java)
                        allAppAdapter!!.setNewData(apps)
                        modelAdapter!!.setNewData(list_simple)
                        if(list_simple.size == 0 ){
                            select_model_02.visibility = View.GONE
                        }else{
                            select_model_02.visibility = View.VISIBLE
                        }
                    }else{
                        // Compares against the last switched-on app. Example: if that app has
                        // appType 2 and the tapped one has appType 1, a banner is shown and
                        // nothing is written.
                        if(list_need.last().appType != app_list[position].appType ){
                            //此处添加弹窗
                            Alerter.create(this@ModelSelectActivity)
                                .setBackgroundColorRes(R.color.topalercolor)
                                 .setText(getString(R.string.moshixuanzetishi))
                                 .setIcon(R.drawable.toplogo)
                                 .setIconColorFilter(0) // Optional - Removes white tint
                                 .show()
                        }else{

                            // Same toggle as the free case. This also allows switching the app off
                            // again.
                            val list = LitePal.where("isSelect=?","1").find(AppsLite::class.java)
                            var app = AppsLite()
                            if(list[position].proxySwitch == "0"){
                                app.proxySwitch = "1"
                            }else{
                                app.proxySwitch = "0"
                            }
                            app.updateAll("pkgName=?",list[position].pkgName)
                            val apps =  LitePal.order("appType desc").find(AppsLite::class.java)
                            val list_simple = LitePal.where("isSelect=?","1").find(AppsLite::class.java)
                            allAppAdapter!!.setNewData(apps)
                            modelAdapter!!.setNewData(list_simple)
                            if(list_simple.size == 0 ){
                                select_model_02.visibility = View.GONE
                            }else{
                                select_model_02.visibility = View.VISIBLE
                            }
                        }
                    }
            }
        })


        //长按切换删除标记
        modelAdapter!!.setOnItemLongClickListener(object : BaseQuickAdapter.OnItemLongClickListener{
            // Long press flips the isDelected mark for that chosen app. Only the grid is
            // refreshed, since the full list does not depend on this flag.
            override fun onItemLongClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ): Boolean {

                 // Re-queried so that `position` is resolved against current rows.
                 val list = LitePal.where("isSelect=?","1").find(AppsLite::class.java)
                var app = AppsLite()
                // Flips between "0" and "1", treating any value other than "0" as set.
                if(list[position].isDelected == "0"){
                    app.isDelected = "1"
                }else{
                    app.isDelected = "0"
                }
                // Only isDelected is assigned, so updateAll leaves the other columns unchanged.
                app.updateAll("pkgName=?",list[position].pkgName)
                val list_select = LitePal.where("isSelect=?","1").find(AppsLite::class.java)
                modelAdapter!!.setNewData(list_select)
                if(list_select.size == 0 ){
                     select_model_02.visibility = View.GONE
                }else{
                     select_model_02.visibility = View.VISIBLE
                }
                 // Returning true consumes the press, so a normal click does not also fire.
                 return true
            }
        })

        // A child view in a grid cell removes that app from the chosen set.
        modelAdapter!!.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {

                // Resolved against a fresh query, like the other grid handlers.
                val list = LitePal.where("isSelect=?","1").find(AppsLite::class.java)
                var app = AppsLite()
                    //删除
                app.proxySwitch = "0"
                app.isSelect = "0"
                app.isDelected = "0"

                // All three flags are reset together, so the app stops being proxied, leaves the
                // grid and loses its mark.
                app.updateAll("pkgName=?",list[position].pkgName)
                val apps =  LitePal.order("appType desc").find(AppsLite::class.java)

                val list_select = LitePal.where("isSelect=?","1").find(AppsLite::class.java)
                modelAdapter!!.setNewData(list_select)
                allAppAdapter!!.setNewData(apps)
                if(list_select.size == 0 ){
                    select_model_02.visibility = View.GONE
                }else{
                    select_model_02.visibility = View.VISIBLE
                }
            }
        })

        // Tapping a row in the full list adds that app to the chosen set and flips its proxy
        // switch, subject to the same appType rule as the grid.
        allAppAdapter!!.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {

                val bundle = Bundle()
                // Logs the package that was tapped, falling back to appsList when the filtered
                // list is too short for this position.
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, (if (isSearch && filteredApps.size > position) filteredApps else appsList)[position].pkgName)
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)



                // Chosen apps, used only for the emptiness check below.
                val list = LitePal.where("isSelect=?","1").find(AppsLite::class.java)
                // Every app with proxying on, whether chosen or not. Its last row sets the appType
                // the tapped app must match.
                val list_need: MutableList<AppsLite> = LitePal.where("proxySwitch=?","1").find(AppsLite::class.java)
                // If nothing is chosen or nothing is switched on, there is no appType to match, so
                // the tap is always applied.
                if(list.size == 0 || list_need.size == 0){
                    // Starts from appsList and switches to the filtered row only if a search is
                    // active and the index is in range.
                    var pkgName = appsList[position].pkgName
                    if(isSearch){
                        if(filteredApps.size > position){
                            pkgName = filteredApps[position].pkgName
                        }
                    }
                    // Uses the same fallback rule as the pkgName lookup above, so the switch state
                    // comes from the same row.
                    val proxySwitch = if (isSearch && filteredApps.size > position) filteredApps[position].proxySwitch else appsList[position].proxySwitch
                    val app = AppsLite()
                    if(proxySwitch == "0"){
                        app.proxySwitch = "1"
                    }else{
                        app.proxySwitch = "0"
                    }
                    // isSelect is set to "1" whichever way the switch flips, so switching an app
                    // off here still leaves it in the grid.
                    app.isSelect = "1"
                    app.updateAll("pkgName=?",pkgName)
                    val list_all = LitePal.order("appType desc").find(AppsLite::class.java)
                    // Reloaded so that later taps index rows in their new sorted order.
                    appsList = list_all.toMutableList()
                     allAppAdapter!!.setNewData(appsList)

                    val list_simple = LitePal.where("isSelect=?","1").find(AppsLite::class.java)
                    modelAdapter!!.setNewData(list_simple)
                    if(list_simple.size == 0 ){
                         select_model_02.visibility = View.GONE
                    }else{
                         select_model_02.visibility = View.VISIBLE
                    }
                }else{
                    // In search mode, a position outside filteredApps does nothing at all.
                    if(isSearch){
                        // Out-of-range taps fall through without a banner or a write.
                        if(filteredApps.size > position){

                            // Same appType rule as in the grid, applied to the filtered row.
                            if(list_need.last().appType != filteredApps[position].appType ){
                                //此处添加弹窗
                                Alerter.create(this@ModelSelectActivity)
                                    .setBackgroundColorRes(R.color.topalercolor)
                                    .setText(getString(R.string.moshixuanzetishi))
                                    .setIcon(R.drawable.toplogo)
                                    .setIconColorFilter(0) // Optional - Removes white tint
                                    .show()
                            }else{
                                // Setting the text to "" triggers the watcher, which filters with
                                // an empty query, shows the header again and resets isSearch.
                                isSearch = false
                                // pkgName and proxySwitch are read on the next lines, before that
                                // empty-query filter publishes and replaces filteredApps.
                                app_search.setText("")
                                var pkgName = filteredApps[position].pkgName
                                val proxySwitch = filteredApps[position].proxySwitch
                                val app = AppsLite()
                                if(proxySwitch == "0"){
                                    app.proxySwitch = "1"
                                }else{
                                    app.proxySwitch = "0"
                                }
                                app.isSelect = "1"
                                app.updateAll("pkgName=?",pkgName)
                                // Reloads the full list after the write so that appsList matches
                                // the adapter.
                                val list_search = LitePal.order("appType desc").find(AppsLite::class.java)
                                appsList = list_search.toMutableList()
                                allAppAdapter!!.setNewData(appsList)

                                val list_simple = LitePal.where("isSelect=?","1").find(AppsLite::class.java)
                                modelAdapter!!.setNewData(list_simple)
                                if(list_simple.size == 0 ){
                                    select_model_02.visibility = View.GONE
                                }else{
                                    select_model_02.visibility = View.VISIBLE
                                }
                            }
                        }

                    }else{
                        // Outside search mode, appsList positions match the full list adapter
                        // because appsList is reloaded after every write.
                        if(list_need.last().appType != appsList[position].appType){
                            //此处添加弹窗
                            Alerter.create(this@ModelSelectActivity)
                                .setBackgroundColorRes(R.color.topalercolor)
                                .setText(getString(R.string.moshixuanzetishi))
                                .setIcon(R.drawable.toplogo)
                                .setIconColorFilter(0) // Optional - Removes white tint
                                .show()
                        }else{
                            // Same toggle-and-select as the search path, but reading from
                            // appsList.
                            val pkgName = appsList[position].pkgName
                            val proxySwitch = appsList[position].proxySwitch
                            val app = AppsLite()
                            if(proxySwitch == "0"){
                                app.proxySwitch = "1"
                            }else{
                                app.proxySwitch = "0"
                            }
                            app.isSelect = "1"
                            app.updateAll("pkgName=?",pkgName)
                            // Reloads in appType desc order, which keeps server-marked type 2 apps
                            // at the top.
                            val list_all = LitePal.order("appType desc").find(AppsLite::class.java)
                            appsList = list_all.toMutableList()
                            allAppAdapter!!.setNewData(appsList)

                            val list_simple = LitePal.where("isSelect=?","1").find(AppsLite::class.java)
                            modelAdapter!!.setNewData(list_simple)
                            if(list_simple.size == 0 ){
                                select_model_02.visibility = View.GONE
                            }else{
                                select_model_02.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        })
    }


    /**
     * Sets up the header and mode-menu clicks. The grid and mode changes happen in the helper
     * functions below.
     */
    private fun dealAction() {
        //翻转的点击
        select_model_01.setOnClickListener {
            // Opens the mode choice section. yingyongmodel and quanjumodel hide it again.
            select_model_03.visibility = View.VISIBLE
        }
        //删除点击
        shanchu_changyong.setOnClickListener {

            // Clears every chosen app one row at a time, resetting all three flags by package
            // name.
            val list : MutableList<AppsLite> = LitePal.where("isSelect=?","1").find(AppsLite::class.java)
              for ( app in list){
                  var app_temp = AppsLite()
                  app_temp.proxySwitch = "0"
                  app_temp.isSelect = "0"
                  app_temp.isDelected = "0"
                  // Only the assigned fields are written, so names, icons and appType are kept.
                  app_temp.updateAll("pkgName=?",app.pkgName)
              }
            val list_update : MutableList<AppsLite> = LitePal.order("appType desc").find(AppsLite::class.java)
            allAppAdapter!!.setNewData(list_update)
            // Passing null empties the grid without another query.
            modelAdapter!!.setNewData(null)
            select_model_02.visibility = View.GONE
        }
        // The app-mode choice takes effect at once; the global-mode choice first asks for
        // confirmation in a dialog.
        app_ll.setOnClickListener {
            yingyongmodel()
        }
        quanju_ll.setOnClickListener {
            quanjumodel()
        }
    }
    /**
     * Switches to per-app mode: the app-mode icon and label, the flags set for app mode, and the
     * grid sections shown again.
     */
    private fun yingyongmodel() {
        juhua_image.setImageResource(R.mipmap.appsimage)
        xiala_text.text = getString(R.string.yingyongjiasu)
        select_model_03.visibility = View.GONE
        // These three flags together select per-app mode. The global path sets bypass to true
        // instead.
        DataStore.isGlobalModel = false
        DataStore.proxyApps = true
        DataStore.bypass = false
        select_model_02.visibility = View.VISIBLE
        select_model_04.visibility = View.VISIBLE
        // The grid is hidden again if no app has proxying on. This checks proxySwitch, not
        // isSelect.
        val list : MutableList<AppsLite> = LitePal.where("proxySwitch=?","1").find(AppsLite::class.java)
        if(list.size == 0){
            select_model_02.visibility = View.GONE
        }
    }
    /**
     * Asks for confirmation before switching to global mode. The flags change only when the
     * confirm view is tapped.
     */
    private fun quanjumodel() {
        val builder = AlertDialog.Builder(this,R.style.MyDialog)
        // The dialog cannot be dismissed by back press or an outside tap. The confirm listener is
        // the only handler attached here.
        builder.setCancelable(false)
        val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_quanju_model,null)
        builder.setView(view)

        // show() returns the dialog so the confirm handler can dismiss it.
        val quanjuDialog = builder.show()

        // On confirm: set the header, store the global-mode flags, and hide the per-app grid and
        // the select_model_04 section.
        view.findViewById<TextView>(R.id.dialog_quanju_sure).setOnClickListener {
            quanjuDialog.dismiss()
            juhua_image.setImageResource(R.mipmap.quanjumoshis)
            xiala_text.text = getString(R.string.quanjumoshi)

            select_model_03.visibility = View.GONE
              // setViewGloable reads isGlobalModel on the next launch to restore this header.
              DataStore.isGlobalModel = true
             DataStore.proxyApps = true
            DataStore.bypass = true

            select_model_02.visibility = View.GONE
            select_model_04.visibility = View.GONE
            // Stores this fixed value as the chosen global mode.
            DataStore.selectGlobalModel = 3

        }

    }




    /**
     * Builds a toolbar with no title whose navigation icon closes the screen.
     */
    override fun initToolBar() {
        toolbar_serarch.title = ""
        //设置导航按钮
        toolbar_serarch.setNavigationIcon(R.mipmap.fanhui)
        //设置toolbar
        setSupportActionBar(toolbar_serarch)
        //设置toolbar标题
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // Back navigation just finishes the activity; selections were already written to the
        // database when they were made.
        toolbar_serarch.setNavigationOnClickListener(View.OnClickListener {
            finish()
        })
    }

    /**
     * 加载本地应用程序
     */
    private fun loadApps() {
        // The spinner stays up until takeAllTypePkgName's callback dismisses it.
        hud =  KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel(getString(R.string.loadloacalapp))
            .show()
        // Maps each package name to its URL-encoded label. It is sent to the server as a JSON
        // string.
        val hashmap = JSONObject()
        //清data 先 后重新加载
        appNameSelectList = LitePal.where("isSelect=?","1").find(AppsLite::class.java).map { it.appName }.toMutableList()
        appNameSwtichList = LitePal.where("proxySwitch=?","1").find(AppsLite::class.java).map { it.appName }.toMutableList()
        // Removes every row, including server-set appType values. They are set again after the
        // server reply.
        LitePal.deleteAll(AppsLite::class.java)
        // The scan and the database writes run off the main thread. uiThread then refreshes the
        // views.
        doAsync {
            val appList = packageManager

            appList.run {
                // The cached map lists the packages that request INTERNET, plus "android", and
                // leaves out this app.
                for(packageinfo in getCachedApps(packageManager)){
                    val app = AppsLite()
                    // Each icon is drawn to a bitmap and stored as PNG bytes. PNG is lossless, so
                    // the quality value of 100 has no effect.
                    val bytes = ConvertUtils.bitmap2Bytes(ConvertUtils.drawable2Bitmap(packageinfo.value.applicationInfo.loadIcon(packageManager)), Bitmap.CompressFormat.PNG, 100)
                    app.appIcon = bytes
                    app.appName = packageManager.getApplicationLabel(packageinfo.value.applicationInfo).toString()
                    app.pkgName = packageinfo.value.packageName
                    app.proxySwitch = "0"
                    app.isDelected = "0"
                    //判断选择
                    app.isSelect = "0"

                        // Matching is by label, so two apps with the same label both get the flag
                        // back.
                        for (item in appNameSelectList) {
                            if (item.equals(app.appName)) {
                                app.isSelect = "1"
                            }
                        }
                        //判断是否开启fanqiang
                        for (item in appNameSwtichList) {
                            // A match turns proxying back on for the rebuilt row.
                            if (item.equals(app.appName)) {
                                app.proxySwitch = "1"
                            }
                        }
                        // Every rebuilt row starts as type 1. Only the server reply raises rows to
                        // type 2.
                        app.appType = 1
                       app.uid = packageinfo.value.applicationInfo.uid.toString()
                    app.save()
                    // URLEncoder turns spaces into "+". Example: the label "My App" is sent as
                    // "My+App".
                    hashmap.put(app.pkgName,URLEncoder.encode(app.appName,"UTF-8"))

                }

            }
            // Back on the main thread: the grid is refilled here, and the full list is refilled
            // when the server replies.
            uiThread {
                // Sends the collected package map to the server. Its callbacks dismiss the HUD and
                // refill the full list.
                takeAllTypePkgName(hashmap.toString())
                val list : MutableList<AppsLite> = LitePal.where("isSelect=?","1").find(AppsLite::class.java)
                if(list.size == 0){
                    select_model_02.visibility = View.GONE
                }
                modelAdapter!!.setNewData(list)

            }

        }
    }

    /**
     * Sends the encrypted user token and package map, then marks every package the server returns
     * as appType 2.
     */
    fun takeAllTypePkgName(allPgkname:String) {
        var lists = LitePal.findAll(UserLite::class.java)
        // Requires at least one stored UserLite. last() throws NoSuchElementException on an empty
        // table.
        var token = lists.last().token
        // The token and the payload are both encrypted with the same key constant before they are
        // sent.
        var token_text = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY,token)
        val hashmap = allPgkname

        var allPgkname_text = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY,hashmap)
        // The network call runs on the IO scheduler and the results arrive on the main thread, so
        // the callbacks can touch views.
        RetrofitBaseHelper.postBasicAPI().takepackagequeryv2(token_text,allPgkname_text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<PackageListBean>(){
                    override fun onCompleted() {

                    }

                    // On failure every row keeps appType 1, and model_home_show_first stays true,
                    // so the next visit rescans.
                    override fun onError(e: Throwable?) {
                        hud.dismiss()
                        // The list is still refilled so the rebuilt rows appear.
                        val list : MutableList<AppsLite> = LitePal.order("appType desc").find(AppsLite::class.java)
                        appsList = list.toMutableList()
                        allAppAdapter!!.setNewData(list)
                    }

                    // Runs after a reply: dismisses the HUD, marks the packages, refills the list
                    // and clears the first-show flag.
                    override fun onNext(it: PackageListBean?) {
                        hud.dismiss()
                        // Packages are marked only on code 200. Any other code leaves every row at
                        // type 1 but still clears the first-show flag.
                        when(it!!.code){
                            200 ->{
                                // Each returned package name has its row set to appType 2. Names
                                // with no stored row update nothing.
                                for(pkgnames in it.data!!) {
                                    val app = AppsLite()
                                    app.setAppType(2)
                                    app.updateAll("pkgName=?", pkgnames)
                                }
                            }

                        }
                        LitePal.findAllAsync(AppsLite::class.java).listen {  }
                        // Sorting by appType desc puts the type 2 packages first.
                        val list : MutableList<AppsLite> = LitePal.order("appType desc").find(AppsLite::class.java)
                        appsList = list.toMutableList()
                        allAppAdapter!!.setNewData(list)

                        // After this, later visits skip loadApps unless a PackageChangeEvent
                        // triggers it.
                        SaveValue.model_home_show_first = false
                    }

                })
    }
    //自定义监听翻页的样式
    override fun onPageSizeChanged(pageSize: Int) {
        // Redraws the dots for the new page total and stores it for onPageSelect.
        onpageCount(pageSize)
        pageCount = pageSize
         onpageCountSelect(pageSize,pageSelectIndex)
    }

    //选择第几页
    override fun onPageSelect(pageIndex: Int) {
        // Prints the selected page index to standard output.
        System.out.println("page"+pageIndex)

        // Redraws the dots using the stored total before the new index is saved.
        onpageCountSelect(pageCount,pageIndex)

        // Kept so that onPageSizeChanged can redraw the dots with the current page selected.
        pageSelectIndex = pageIndex
    }
    /**
     * Hands the page total to ModelSelectView along with the nine indicator image views.
     */
    private fun onpageCount(pagesize: Int){
        ModelSelectView.onpageCount(pagesize,  page_image1,page_image2,page_image3,page_image4,
            page_image5,page_image6,page_image7,page_image8,page_image9)
    }
    /**
     * Same nine views, plus the selected and unselected drawables, for marking the current page.
     */
    private fun onpageCountSelect(pageSize:Int,selectCount:Int){
        ModelSelectView. onpageCountSelect(pageSize,selectCount,page_image1,page_image2,page_image3,page_image4,
            page_image5,page_image6,page_image7,page_image8,page_image9,resources.getDrawable(R.drawable.pagerselect),resources.getDrawable(R.drawable.pagerno))
    }
    /**
     * Holds a package scan shared by every instance of this activity.
     */
    companion object
    {
        private var instance: ModelSelectActivity? = null
        private var cachedApps: Map<String, PackageInfo>? = null
        // Locks on the companion so the cache and the receiver are read and reset together. It
        // returns the cached map, or scans and caches a new one.
        private fun getCachedApps(pm: PackageManager) = synchronized(this) {
            // Registers one package-change listener. When it fires, it clears both the receiver
            // and the cache, so the next call registers a new listener and rescans.
            if (receiver == null) receiver = Core.listenForPackageChanges {
                synchronized(this) {
                    receiver = null
                    cachedApps = null
                }
            }
            // Keeps "android" and any package that requests INTERNET, leaves out this app, and
            // keys the result by package name.
            cachedApps ?: pm.getInstalledPackages(PackageManager.GET_PERMISSIONS).filter { pkg ->
                pkg.packageName != Core.app.packageName &&
                        (pkg.packageName == "android" || pkg.requestedPermissions?.contains(Manifest.permission.INTERNET) == true)
            }.associateBy { it.packageName }.also { cachedApps = it }
        }
        // Non-null while a package-change listener is registered. Set back to null when that
        // listener fires.
        private var receiver: BroadcastReceiver? = null
    }


}
