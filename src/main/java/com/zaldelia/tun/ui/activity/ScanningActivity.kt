/*
 * Runs a camera screen that decodes only QR codes and sends part of the decoded text to
 * RequestTvScanViewModel. The scanner base class calls createAnalyzer and initCameraScan to set it
 * up, then calls onScanResultCallback for each decoded code. That callback pauses analysis, so one
 * code is handled at a time. The scanLiveData observer in onCreate then settles the outcome:
 * success closes the screen and an error resumes analysis.
 */
package com.zaldelia.tun.ui.activity

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ToastUtils
import com.zaldelia.common.ktx.initClose
import com.zaldelia.common.state.ResultState
import com.zaldelia.tun.R
import com.zaldelia.tun.viewmodel.request.RequestTvScanViewModel
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.zxing.BarcodeCameraScanActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.QRCodeAnalyzer

import org.koin.androidx.viewmodel.ext.android.viewModel

class ScanningActivity : BarcodeCameraScanActivity() {

    private val requestTvScanViewModel: RequestTvScanViewModel by viewModel()
    override fun getLayoutId(): Int {
        return R.layout.activity_scanning
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<Toolbar>(R.id.toolbar).initClose(getString(com.zaldelia.common.R.string.tvsaoma)) {
            onBackPressed()
        }
        // Only a Success state shows the toast and closes the screen; an Error state resumes scanning; other states are ignored.
        requestTvScanViewModel.scanLiveData.observe(this, Observer {
            when (it) {
                is ResultState.Success -> {
                    ToastUtils.showLong(getString(com.zaldelia.common.R.string.saomaochenggong))
                    finish()
                }
                is ResultState.Error -> {
                    cameraScan.setAnalyzeImage(true)
                }
                else -> {
                }
            }
        })
    }

    /**
     * Adds a beep on each successful decode to the base class setup.
     */
    override fun initCameraScan(cameraScan: CameraScan<Result>) {
        super.initCameraScan(cameraScan)
        cameraScan.setPlayBeep(true)
    }

    /**
     * Limits decoding to QR codes inside a centred region sized at 0.8 of the preview, with no
     * offset.
     */
    override fun createAnalyzer(): Analyzer<Result> {
        // 二维码识别配置
        val config = DecodeConfig()
        config.setHints(DecodeFormatManager.QR_CODE_HINTS)  /*只识别二维码*/
            .setFullAreaScan(false)  /*不做全区域识别*/
            .setAreaRectRatio(0.8f)  /*识别区域比例*/
            .setAreaRectVerticalOffset(0)  /*识别区域中心点的垂直偏移量*/
            .setAreaRectHorizontalOffset(0) /*识别区域中心点的水平偏移量*/

        return QRCodeAnalyzer(config)
    }

    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        // Pausing first stops more frames from reaching this callback while the request runs; the
        // observer or the short-text branch below turns analysis back on.
        cameraScan.setAnalyzeImage(false)
        val text = result.result.text
        // Text shorter than 10 characters has nothing past the 10-character prefix, so scanning
        // just resumes.
        if (text.length < 10) {
            cameraScan.setAnalyzeImage(true)
            return
        }
        // Drops the first 10 characters; a 25-character text yields a 15-character token.
        val tv_token = text.substring(10)
        requestTvScanViewModel.tvScan(tv_token)
    }
}
