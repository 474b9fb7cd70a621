/*
 * Presenter contract; setup runs once the view's widgets exist.
 */
package com.brarera.iqos.main.fragments.faq.faq_subcategory;

import com.brarera.iqos.viewpresenter.BundleHandler;

@Deprecated
public interface SubcategoryPresenter extends BundleHandler {

    void setup();
}
