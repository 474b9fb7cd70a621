/*
 * Builds an image request for a presenter view by calling its createImageTarget with the
 * IQOSApplication instance, not an activity.
 */
package com.brarera.iqos.viewpresenter;

import com.brarera.iqos.helpers.medialoader.image.ImageLoader;
import com.brarera.iqos.main.application.IQOSApplication;

public final class ImageLoaderProvider {
    public static ImageLoader.ImageRequestBuilder resolveImageLoader(FragmentPresenter fragmentPresenter)
    {
        return fragmentPresenter.createImageTarget(IQOSApplication.getInstance());
    }
}
