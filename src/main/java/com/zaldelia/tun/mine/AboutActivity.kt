/*
 * Shows the about screen: a toolbar with a back arrow, the app version, and three tappable rows.
 * All row clicks go through one onClick dispatcher, which opens a store listing, copies a fixed
 * text to the clipboard and launches an external app, or opens ProtocolActivity. The view
 * references come from Kotlin synthetic accessors generated for the activity_about layout.
 */
package com.zaldelia.tun.mine

import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.zaldelia.tun.R
import com.zaldelia.tun.base.RxBaseActivity
import com.zaldelia.tun.utils.VersionUtil
import com.tapadoo.alerter.Alerter

import kotlinx.android.synthetic.main.activity_about.*

class AboutActivity : RxBaseActivity(), View.OnClickListener {
    //读取客户端activity布局
    override fun getLayoutId(): Int = R.layout.activity_about

    override fun initViews(savedInstanceState: Bundle?) {
        givegood.setOnClickListener(this)
        weixingongzhenghao.setOnClickListener(this)
        protocol.setOnClickListener(this)
        // The version name gets a leading V, so a version name of 1.2.0 is shown as V1.2.0.
        val version = VersionUtil.getAppVersionName(this)
        about_version.text = "V$version"
    }

    //初始化ToolBar
    override fun initToolBar() {
        //设置标题
        toolbar_title.setText(R.string.aboutme)
        //导航的icon
        toolbar_center.setNavigationIcon(R.mipmap.fanhui)
        //设置toolbar
        setSupportActionBar(toolbar_center)
        //获取ActionBar
        val bar = supportActionBar
        // Shows the up arrow and hides the ActionBar's own title, because toolbar_title already
        // carries the heading text.
        bar?.setDisplayHomeAsUpEnabled(true)
        bar?.setDisplayShowTitleEnabled(false)
        //左边的导航事件
        toolbar_center.setNavigationOnClickListener { this@AboutActivity.finish() }
    }

    override fun onClick(v: View?) {
        // v is nullable, so a null view matches no branch and the click is ignored.
        when(v?.id){
            R.id.givegood ->{
                givegoodstar()
            }
            R.id.weixingongzhenghao ->{
                userFeedBack()
            }
            R.id.protocol ->{
                startActivity(Intent(this@AboutActivity, ProtocolActivity::class.java))

            }
        }
    }

    private fun givegoodstar() {
        val uri = Uri.parse("market://details?id=" + packageName)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            //没有可以打开应用市场链接的应用
        }
    }

    // Reads the user-visible label of this package through the PackageManager and casts it to
    // String.
    private fun getApplicationName(): String {
        val packageManager: PackageManager
        val applicationInfo: ApplicationInfo?
        packageManager = applicationContext.packageManager
        applicationInfo = try {
            packageManager.getApplicationInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        return packageManager.getApplicationLabel(applicationInfo) as String
    }

    // The clipboard is filled before the launch, so the text is already there when the external
    // app comes to the front.
    private fun userFeedBack() {
        //获取剪贴板管理器：
        var cmb: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        cmb.text = "GoLink加速器"

        try {
            val intent:Intent = Intent()
            intent.action = "android.intent.action.MAIN"

            // An explicit component inside package com.tencent.mm is targeted. If that package or
            // activity is absent, startActivity throws ActivityNotFoundException and the banner
            // below is shown instead.
            val comp = ComponentName("com.tencent.mm","com.tencent.mm.ui.LauncherUI")
            intent.addCategory("android.intent.category.LAUNCHER")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.component = comp
            startActivity(intent)
        }catch(e:ActivityNotFoundException){
            // Shows a top banner saying the app is not installed. The icon colour filter is set to
            // 0.
            Alerter.create(this)
                    .setBackgroundColorRes(R.color.topalercolor)
                    .setText("检查到您手机没有安装微信，请安装后使用该功能")
                    .setIcon(R.drawable.toplogo)
                    .setIconColorFilter(0)
                    .show()
        }



    }
}
