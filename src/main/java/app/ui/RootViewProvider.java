package app.ui;

import android.view.View;

import b.m0_2;

/**
 * Implemented by types that hand out one root View.
 */
public interface RootViewProvider {
    @m0_2
    View getRoot();
}
