/*
 * A LitePal row type holding a flat copy of the banner image and jump URLs.
 */
package com.zaldelia.tun.model

import org.litepal.crud.LitePalSupport

class ConfigV2Lite:LitePalSupport() {


    /**
     * Reading a field before it is assigned throws.
     */
    lateinit var advBgUrl:String

    lateinit var advJumpUrl:String

    lateinit var indexShowType:String

    lateinit var indexBgUrl:String

    lateinit var indexJumpUrl:String

    lateinit var promotionBgUrl:String

    lateinit var promotionJumpUrl:String

}
