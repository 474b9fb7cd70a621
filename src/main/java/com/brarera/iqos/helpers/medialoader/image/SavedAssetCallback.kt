/*
 * Empty defaults let implementers override only the load callbacks they need.
 */
package com.brarera.iqos.helpers.medialoader.image

import android.net.Uri

interface SavedAssetCallback : ImageLoadListener {
    override fun onLoadCancelled() {}
    override fun onLoadFailed() {}
    override fun onLoadSuccess(uri: Uri) {}
}
