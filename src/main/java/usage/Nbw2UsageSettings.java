package usage;

/**
 * Usage screen settings of the market; the screens read none of its entries yet.
 */
public class Nbw2UsageSettings {
}
