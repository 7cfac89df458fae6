// Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary), not served by any registry: the
// caller's image loader. MNImageBrowser calls it once per page with the page's ImageView and the
// loading view, which the engine hides when it is done.
package com.maning.imagebrowserlibrary

import android.content.Context
import android.view.View
import android.widget.ImageView

interface ImageEngine {
    fun loadImage(context: Context, url: String, imageView: ImageView, progressView: View)
}
