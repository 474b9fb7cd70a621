package meta;

/**
 * The meta configuration bundled with the app.
 */
public class LocalMetaConfig extends MetaConfig {
}
