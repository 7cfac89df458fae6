/*
 * Fetches the current user's order list from the server and shows it in a RecyclerView, where each
 * row can copy its trade number or close the screen through its pay button. takeOrderListInfo
 * starts the request. A successful result is stored in orderData and pushed into orderAdapter. The
 * child-click handler then reads orderData by adapter position, so both must hold the same list.
 */
package com.zaldelia.tun.store

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldelia.tun.R
import com.zaldelia.tun.adapter.OrderAdapter
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.constants.Constants
import com.zaldelia.tun.model.OrderBean
import com.zaldelia.tun.model.UserLite
import com.zaldelia.tun.net.RetrofitBaseHelper
import com.zaldelia.tun.utils.OSDecodeAndEncrypt
import com.tapadoo.alerter.Alerter
import org.litepal.LitePal
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class OrderActivity:RxBaseActivity() , View.OnClickListener{

    private var dataSource: HashSet<OrderBean.OrderItem>? = null
    private var orderData:List<OrderBean.OrderItem>? = null
    private lateinit var orderAdapter: OrderAdapter
    override fun initViews(savedInstanceState: Bundle?) {
        // Starting the request before orderAdapter exists works because results arrive through the
        // main-thread scheduler, which runs them only after initViews has assigned the adapter.
        takeOrderListInfo()
        mIsPrepared = true
        findViewById<RecyclerView>(R.id.order_list).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.order_list).layoutManager = LinearLayoutManager(this)
        // The adapter starts empty and is filled only when a response with code 200 arrives.
        orderAdapter = OrderAdapter(R.layout.item_order_old,null)
        orderAdapter.setOnItemClickListener { adapter, view, position ->

        }
        orderAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // The pay button starts no payment here; dealPayAction only closes the list.
                R.id.order_pay_btn -> dealPayAction();
                // The position indexes orderData because the same list was passed to setNewData;
                // rows exist only after a successful load has set it.
                R.id.order_copy_btn -> dealCopyAction(orderData!![position].tradeNo!!);
                else -> {}
            }
        }

        findViewById<RecyclerView>(R.id.order_list).adapter = orderAdapter

        initToolBar()
    }

    override fun getLayoutId(): Int = R.layout.activity_order_list

    override fun initToolBar() {
        findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.orderlist)
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.nefanhui)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_center))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }

        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener {
            finish()
        }
    }

    protected var mIsPrepared: Boolean = false

    override fun onClick(view: View?) {
    }

    private fun dealCopyAction(copyStr: String) {
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("order_no", copyStr)
        cm.setPrimaryClip(mClipData)
        // A top banner confirms the copy once the clip is set.
        Alerter.create(this)
                .setBackgroundColorRes(R.color.topalercolor)
                .setText(R.string.copysuccess)
                .setIcon(R.drawable.toplogo)
                .setIconColorFilter(0)
                .show()


    }
    private fun dealPayAction() {
        finish()
    }

    private fun dealCancelAction() {
    }

    private fun takeOrderListInfo() {
        // Takes the most recently stored UserLite row; last() throws if the table is empty, so a
        // user must have been saved before this screen opens.
        val userLite = LitePal.findAll(UserLite::class.java).last()
        // The token goes through enCryptKey with a fixed key from Constants, and only that result
        // is sent with the request.
        val base64Str = OSDecodeAndEncrypt.enCryptKey(Constants.GOLINKENCRYKEY, userLite!!.token)
        RetrofitBaseHelper.postBasicAPI().takeOrderList(base64Str)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<OrderBean>() {
                    override fun onNext(it: OrderBean?) {
                        // Any other response code leaves the list unchanged, and a null body
                        // throws on the !! check.
                        if (it!!.code == 200) {
                            orderData = it.data
                            orderAdapter.setNewData(orderData)
                        }

                    }

                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable?) {

                    }

                })
    }
}
