package com.zaldelia.common.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldelia.common.support.SingleLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    val loadingLiveData: SingleLiveData<Boolean> = SingleLiveData()
    val errorLiveData: SingleLiveData<Throwable> = SingleLiveData()

    inner class UiLoadingChange {
        val showDialog: SingleLiveData<String> by lazy { SingleLiveData<String>() }
        val dismissDialog: SingleLiveData<Boolean> by lazy { SingleLiveData<Boolean>() }
    }

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * 发出加载状态，并在IO线程中执行请求体、失败回调与完成回调
     * @param block 请求体
     * @param error 失败回调
     * @param complete 完成回调
     */
    fun launch(
        block: suspend () -> Unit,
        error: suspend (Throwable) -> Unit,
        complete: suspend () -> Unit
    ) {
        // The loading flag is posted before the coroutine starts, so observers see it even if the
        // completion callback throws.
        loadingLiveData.postValue(true)

        // The request body and both callbacks run on Dispatchers.IO and not on the main thread. They
        // stop when viewModelScope is cancelled as the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                block()
            } catch (e: Throwable) {
                error(e)
            } finally {
                loadingLiveData.postValue(false)
                complete()
            }
        }
    }

}
