package com.brarera.iqos.viewpresenter;

import java.util.HashMap;

/**
 * View contract of the overlay screens: a fragment view that can be dismissed and gives its
 * string parameters.
 */
public interface BaseView extends FragmentView {

    HashMap<String, String> getParams();

    void dismiss();
}
