/*
 * When the ImageTask base delivers the loaded bitmap to onResult, it is wrapped with the view's
 * resources and set as the view's background; a null bitmap leaves the current background
 * unchanged.
 */
package com.obdefen.support.taskmanager.tasks;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

/**
 * Sets the image at a path as the view's background.
 */
public class ViewImageTask extends ImageTask {

    private final View view;

    public ViewImageTask(View view, String url) {
        super(url);
        this.view = view;
    }

    @Override
    public void onResult(Bitmap bitmap) {
        if (bitmap != null) {
            view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
        }
    }
}
