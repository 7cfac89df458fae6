package com.zaldelia.tun.nedesign

/**
 * The page behind NeMineFragment's banner: title and address as the extras
 * Constants.GOLINKHELPTITLE and Constants.GOLINKHELPURL (the stored "adv_jump_url").
 */
class NeMineJumpActivity : NeWebViewActivity()
