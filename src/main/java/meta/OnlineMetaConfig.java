package meta;

/**
 * The meta configuration downloaded from the backend; it is applied only once a country is known.
 */
public class OnlineMetaConfig extends MetaConfig {
}
