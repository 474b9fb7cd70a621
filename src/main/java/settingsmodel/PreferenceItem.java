/*
 * Keyed item type with no added fields, used for the disable-all notification entry.
 */
package settingsmodel;

public class PreferenceItem extends KeyedItem {
}
