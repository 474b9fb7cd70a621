/*
 * Handles the popup's contact request by asking for navigation to the contact screen first, then
 * dismissing the view that raised it.
 */
package com.brarera.iqos.main.fragments.firmware_update.duo_holder_update_finish_dialog.contact_us_popup

import com.brarera.iqos.viewpresenter.BasePresenter

class DuoHolderContactUsPopupPresenter (view: ContactUsView2): BasePresenter<ContactUsView2>(view), ContactUsCallback {

    override fun onContactUsRequested() {
        navigateTo("CONTACT_US")
        viewTarget.dismiss()
    }
}
