/*
 * Holds payment state: a product id and two plain price strings, plus observable fields for
 * coupon, price, type and user name.
 */
package com.zaldelia.pay.viewmodel.state

import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.callback.dadabind.StringObservableField

class PayViewModel : BaseViewModel() {
    var productId=""
    var aliPrice=""
    var wxPrice=""
    var couponCode=StringObservableField()
    var productPrice=StringObservableField()
    var productType=StringObservableField()
    var userName=StringObservableField()
}
