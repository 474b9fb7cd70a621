/*
 * Process-wide singleton that holds the MQTT settings and credential provider and forwards start
 * and stop to the native library loaded when the class is first used. setConfig stores the Config
 * and hands app name, debug and auto-reconnect flags plus the JavaMqttClient class to native code,
 * so it has to run before start; the getters read that Config and need it set. Native code reads
 * resources through the encoder, and JavaMqttClient reads the provider, app id and the secure and
 * cache flags from here.
 */
package com.brarera.iqossdk.mqtt;

import android.text.TextUtils;

import app.resources.ResourceLoader;
import app.scp.jni.ScpNative;

import com.brarera.iqossdk.connection.uam.requests.uam.webServiceUtils.ErrorListener;

public class MqttManager {
    static {
        // Loaded once at class initialisation, before any native method of this class can run.
        System.loadLibrary(ScpNative.LIBRARY_NAME);
    }

    /**
     * Holds one provider: setRemoteProvider and setSecureProvider overwrite each other, and the
     * last one set decides which token cache JavaMqttClient builds.
     */
    private CredentialProvider provider;
    private Config config;
    private ResourceLoader encoder;

    private native static void f_853e510e27d6e008b0c3023aea3c68cd(String appId, boolean debug, boolean autoReconnect, Class<JavaMqttClient> clientClass);

    private native void f_0e87fe58fe7f417f56cdfd2712671aed();

    private native void f_890439523aa42531d27501d957c89e22();

    // Called from native code.
    private byte[] f_95bae65abca30eafec7bafb420157faf(String name) {
        // Returns the bytes of the named resource from the encoder, which setEncoder must have
        // supplied.
        return encoder.readResource(name);
    }

    private MqttManager() {
       
    }

    public static MqttManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    CredentialProvider getProvider() {
        return provider;
    }

    public String getAppId() {
        return config.appId;
    }

    public ResourceLoader getEncoder() {
        return encoder;
    }

    public ErrorListener getServiceEndpoint() {
        return config.serviceEndpoint;
    }

    public String getUserAgent() {
        return config.userAgent;
    }

    public void setRemoteProvider(RemoteCredentialProvider remoteProvider) {
        provider = remoteProvider;
    }

    public void setSecureProvider(SecureCredentialProvider secureProvider) {
        provider = secureProvider;
    }

    public void setEncoder(ResourceLoader encoder) {
        this.encoder = encoder;
    }

    public void setConfig(Config config) {
        this.config = config;
        // Each setConfig call registers the new values with native code again.
        f_853e510e27d6e008b0c3023aea3c68cd(config.appName, config.debug, config.autoReconnect, JavaMqttClient.class);
    }

    public boolean isSecure() {
        return config.secure;
    }

    public void start() {
        f_0e87fe58fe7f417f56cdfd2712671aed();
    }

    public void stop() {
        f_890439523aa42531d27501d957c89e22();
    }

    boolean isCacheEnabled() {
        return config.cacheEnabled;
    }

    /**
     * Created on the first getInstance call; class initialisation guarantees a single instance
     * even when first calls race.
     */
    private static class InstanceHolder {
        static final MqttManager INSTANCE = new MqttManager();
    }

    public static class Config {
        private String appName;
        private String appId;
        private ErrorListener serviceEndpoint;
        /**
         * Defaults to the system http.agent property; setUserAgentParts prepends to it.
         */
        private String userAgent = System.getProperty("http.agent");
        private boolean cacheEnabled = true;
        private boolean debug = false;
        private boolean autoReconnect = true;
        private boolean secure = true;

        private Config() {
        }

        public static Configurator newConfigurator() {
            // The Configurator is an inner instance, so every setter writes into one Config and
            // build returns that same object; setter calls after build still change it.
            return new Config().new Configurator();
        }

        public class Configurator {
            private Configurator() {

            }

            public Config build() {
                return Config.this;
            }

            public Configurator setAppName(String appName) {
                Config.this.appName = appName;
                return this;
            }

            public Configurator setAppId(String appId) {
                Config.this.appId = appId;
                return this;
            }

            public Configurator setDebug(boolean debug) {
                Config.this.debug = debug;
                return this;
            }

            public Configurator setAutoReconnect(boolean autoReconnect) {
                Config.this.autoReconnect = autoReconnect;
                return this;
            }

            public Configurator setServiceEndpoint(ErrorListener serviceEndpoint) {
                Config.this.serviceEndpoint = serviceEndpoint;
                return this;
            }

            public Configurator setSecure(boolean secure) {
                Config.this.secure = secure;
                return this;
            }

            /**
             * Sets user agent components, order of vararg represents order in user agent string
             *
             * @param userAgentParts user agent components
             * @return this
             */
            public Configurator setUserAgentParts(String... userAgentParts) {
                // Parts "app" and "2" with agent "base" give "app/2 base"; a second call with
                // "lib" gives "lib app/2 base".
                Config.this.userAgent = TextUtils.join("/", userAgentParts) + " " + Config.this.userAgent;
                return this;
            }

            public Configurator setCacheEnabled(boolean cacheEnabled) {
                Config.this.cacheEnabled = cacheEnabled;
                return this;
            }
        }
    }
}
