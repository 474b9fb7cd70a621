/*
 * Its only field is Unit, so all instances compare equal.
 */
package com.brarera.iqos.main.RxBus.event

data class EventCloseBeforeCleaningChargingIssuePopup(val unit: Unit)
