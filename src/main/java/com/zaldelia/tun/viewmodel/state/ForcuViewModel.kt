/*
 * Holds display text for three parallel lines, numbered 1 to 3. Each number has its own line name,
 * score, and min, max, av and loss strings. The class only stores these values, so code that fills
 * them must keep the suffix digits aligned.
 */
package com.zaldelia.tun.viewmodel.state

import com.zaldelia.common.base.BaseViewModel
import com.zaldelia.common.callback.dadabind.StringObservableField

class ForcuViewModel : BaseViewModel() {
    /**
     * Score text for each line, where the suffix matches the lineName and statistics fields with
     * the same number.
     */
    var scoreStr1:StringObservableField = StringObservableField()
    var scoreStr2:StringObservableField = StringObservableField()
    var scoreStr3:StringObservableField = StringObservableField()


    var minStr1:StringObservableField = StringObservableField()
    var maxStr1:StringObservableField = StringObservableField()
    var avStr1:StringObservableField = StringObservableField()
    var lossStr1:StringObservableField = StringObservableField()

    var minStr2:StringObservableField = StringObservableField()
    var maxStr2:StringObservableField = StringObservableField()
    var avStr2:StringObservableField = StringObservableField()
    var lossStr2:StringObservableField = StringObservableField()

    var minStr3:StringObservableField = StringObservableField()
    var maxStr3:StringObservableField = StringObservableField()
    var avStr3:StringObservableField = StringObservableField()
    var lossStr3:StringObservableField = StringObservableField()

    var lineName1:StringObservableField = StringObservableField()
    var lineName2:StringObservableField = StringObservableField()
    var lineName3:StringObservableField = StringObservableField()
}
