package com.zaldelia.common.network

enum class DataState {

    STATE_CREATE,       //初始化

    STATE_LOADING,      //加载中

    STATE_SUCCESS,      //加载成功

    /**
     * Marks the last page, as distinct from SUCCESS on earlier pages.
     */
    STATE_COMPLETED,    //最后一页

    STATE_EMPTY,        //无数据的状态

    STATE_FAILED,       //失败的状态

    STATE_ERROR,        //异常

    STATE_UNKNOWN;      //未知的

}
