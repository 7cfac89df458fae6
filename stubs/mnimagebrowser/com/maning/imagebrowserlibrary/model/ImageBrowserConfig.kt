// Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary), not served by any registry: the
// settings MNImageBrowser collects before show().
package com.maning.imagebrowserlibrary.model

import com.maning.imagebrowserlibrary.ImageEngine

class ImageBrowserConfig {
    /** Indicator_Number shows "page/count" above the images. */
    enum class IndicatorType { Indicator_Number }

    internal var currentPosition: Int = 0
    internal var imageEngine: ImageEngine? = null
    internal var imageList: ArrayList<String> = ArrayList()
    internal var indicatorType: IndicatorType? = IndicatorType.Indicator_Number
    /** Layout inflated as each page's loading view; 0 uses a plain ProgressBar. */
    internal var customProgressViewLayoutID: Int = 0
}
