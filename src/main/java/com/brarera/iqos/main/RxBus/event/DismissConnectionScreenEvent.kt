package com.brarera.iqos.main.RxBus.event

/**
 * Posted to close an open device connection screen; it carries nothing, only its type matters.
 */
class DismissConnectionScreenEvent
