/*
 * Holds mutable values in a singleton object that screens share, such as the account, area code
 * and code type that PhoneLoginActivity sets before opening the next login step. The values last
 * only as long as the process and start out empty or with the defaults below.
 */
package com.zaldelia.tun.nedesign

object SaveValue {
    var feed_select_again_detail=false
    var login_splash_type=false
    var login_type:String=""
    var login_account:String=""
    var login_password:String=""
    var login_code:String=""
    var login_sms:String=""
    var account_type:String=""
    var getcode_type:String=""
    var wxlogin_code:String=""
    var wxBind_code:String=""
    var wx_sns_id:String=""
    var model_home_show_first=true
    var feed_detail_id=""
    var feed_detail_status=""
    var feed_detail_type=""
    var update_email_account=""
    var nowUserName=""
    var nowUserTime=""
    var showDeviceList=true
    var buy_order_title=""
    var buy_order_titleEn=""
    var buy_order_id=""
    var buy_order_price=""
    var buy_order_wechat_price=""
    var buy_order_alipay_price=""
    var feed_chain_list:List<String> = ArrayList()
    var feed_en_list:List<String> = ArrayList()

}
