package com.brarera.iqos.helpers.medialoader.image

import android.net.Uri

/**
 * Defaults are empty so implementers override only the callbacks they need.
 */
interface SavedAssetCallback : ImageLoadListener {
    override fun onAssetClosed() {}
    override fun onAssetDismissed() {}
    override fun onAssetSaved(savedAssetUri: Uri) {}
}
