/*
 * Shows a pull-to-refresh list of help entries fetched from the server, and opens the chosen
 * entry's URL in NeWebViewActivity. The feedback button goes to the login screen or to the
 * feedback pages, depending on whether a UserLite row is stored. helpInfo is the one loading path:
 * it runs once from initViews and again on each swipe. On success it writes the same list object
 * to helpList and to the adapter, so a clicked position indexes the entry that was drawn. Every
 * response, whether success, another code or an error, ends by stopping the refresh spinner.
 */
package com.zaldelia.tun.nedesign

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zaldelia.tun.R
import com.zaldelia.tun.adapter.HelpNeAdapter
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.model.HelpNeBean
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.net.RetrofitBaseHelper

import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class HelpNeActivity:RxBaseActivity() {

    lateinit var helpNeAdapter:HelpNeAdapter

    /**
     * Mirrors the adapter's current data and is set together with setNewData; it is null until the
     * first successful response.
     */
    var helpList:List<HelpNeBean.HelpList>?=null




    override fun initViews(savedInstanceState: Bundle?) {
        // The request starts before the adapter exists, but observeOn(mainThread) posts the
        // result, so onNext runs only after initViews has returned and helpNeAdapter is assigned.
        helpInfo()

        findViewById<SwipeRefreshLayout>(R.id.help_refresh).setOnRefreshListener(object: SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                helpInfo()
            }
        })

        findViewById<RecyclerView>(R.id.help_ne_list).setHasFixedSize(true)

        val manager=LinearLayoutManager(this)
        manager.orientation=RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.help_ne_list).layoutManager=manager
        // The adapter starts with no data; rows appear only when helpInfo succeeds.
        helpNeAdapter=HelpNeAdapter(R.layout.item_ne_help,null)
        findViewById<RecyclerView>(R.id.help_ne_list).adapter=helpNeAdapter

        helpNeAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
                  // Position i is read from helpList, which holds the same list the adapter
                  // displays.
                  val list=helpList!![i]
                  val intent=Intent(this@HelpNeActivity,NeWebViewActivity::class.java)
                  intent.putExtra(Constants.GOLINKHELPTITLE,getString(R.string.wentixiangqing))
                  intent.putExtra(Constants.GOLINKHELPURL,list.url)
                  startActivity(intent)
            }
        })



        findViewById<Button>(R.id.suggest_button_next).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {

                // The local UserLite table is queried off the UI thread, and the callback picks
                // where the button leads.
                LitePal.findAllAsync(UserLite::class.java).listen(object : FindMultiCallback<UserLite>{
                    override fun onFinish(t: List<UserLite>?) {

                        // No stored user yet: go to login first
                        if (t!!.size==0){
                            startActivity(Intent(this@HelpNeActivity,NeLoginActivity::class.java))
                        }else{
                            startActivity(Intent(this@HelpNeActivity,NeFeedPagerActivity::class.java))
                        }
                    }
                })

            }
        })
    }

    override fun initToolBar() {
        findViewById<TextView>(R.id.toolbar_title).setText(R.string.bangzhufankui)
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.nefanhui)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_center))
        if (supportActionBar!=null){
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            // The default action bar title is hidden, so only the toolbar_title text view shows
            // the heading.
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
    }



    @SuppressLint("CheckResult")
    private fun helpInfo(){
        RetrofitBaseHelper.postBasicAPI().helpNeShow("").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<HelpNeBean>() {
                override fun onCompleted() {

                }

                // A failed request keeps whatever list is already shown and only ends the refresh
                // animation.
                override fun onError(e: Throwable?) {
                    findViewById<SwipeRefreshLayout>(R.id.help_refresh).isRefreshing=false
                }

                override fun onNext(t: HelpNeBean?) {
                    val code=t!!.code
                    // Any other code leaves the previous list on screen, and the spinner is still
                    // stopped below.
                    if (code==200){
                        // the_last is set before display; for example, with three entries only
                        // index 2 is flagged, and an empty list flags nothing.
                        val helpNeBean=t.data!!.list!!

                        // Flag the final entry of the list
                        helpNeBean.lastOrNull()?.the_last=true
                        helpList=helpNeBean

                        helpNeAdapter.setNewData(helpNeBean)

                    }


                    findViewById<SwipeRefreshLayout>(R.id.help_refresh).isRefreshing=false;
                 }

            })
    }
    override fun getLayoutId(): Int {
        return R.layout.layout_ne_help
    }

    protected var mIsPrepared: Boolean = false
}
