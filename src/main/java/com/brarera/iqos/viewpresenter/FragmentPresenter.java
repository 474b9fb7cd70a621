/*
 * Interface exposing the host activity, fragment arguments and image request builders from the
 * shared ImageLoader to code that holds only this presenter.
 */
package com.brarera.iqos.viewpresenter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.brarera.iqos.helpers.medialoader.image.ImageLoader;

public interface FragmentPresenter {

    String ACCESSIBILITY_ROOT_TEXT_ID_KEY = "_ACCESSIBILITY_ROOT_TEXT_ID";

    /**
     * Nullable, so callers must handle the case where no activity is attached.
     */
    @Nullable
    FragmentActivity getActivity();

    ImageLoader.ImageRequestBuilder createImageTarget(@NonNull Context context);

    ImageLoader.ImageRequestBuilder getImageTarget();

    Bundle getArguments();

}
