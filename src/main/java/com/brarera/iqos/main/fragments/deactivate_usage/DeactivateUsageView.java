/*
 * Adds no members to BaseView; it types the deactivate presenter's view.
 */
package com.brarera.iqos.main.fragments.deactivate_usage;

import com.brarera.iqos.viewpresenter.BaseView;

public interface DeactivateUsageView extends BaseView {
}
