package com.brarera.iqos.main.RxBus.event;

/**
 * Sent after the inbox sort and filter choices are saved; receivers read the new ones from
 * UserManager.
 */
public class InboxFilterChangedEvent {
}
