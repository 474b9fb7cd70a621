/*
 * Holds fixed build and endpoint settings as compile-time constants: package identity, version,
 * build type and environment, a survey URL template, a debug flag and two host names.
 */
package app.pririmex;

public final class PririmexConfig {

    public static final String PACKAGE_NAME = "com.pririmex";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "2.6.0";
    public static final String BUILD_TYPE = "release";
    public static final String ENVIRONMENT = "production";

    /**
     * The template holds one %s placeholder, so formatting it takes exactly one argument.
     */
    public static final String SURVEY_URL_TEMPLATE = "https://s.pririmex.com/spoke/all/jam/unauthenticated-headless-api/v1/forms/%s/sessions/";
    public static final boolean DEBUG = false;

    public static final String SITE_INTERCEPT_HOST = "siteintercept.pririmex.com";
    public static final String SURVEY_HOST = "survey.pririmex.com";
}
