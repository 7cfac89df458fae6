package com.zaldelia.common.base

/**
 * 描述　:仓库基类，子类持有各自的接口
 */
open class BaseRepository
