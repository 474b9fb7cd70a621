package com.brarera.iqossdk.connection.uam.assets_resposne;

/**
 * The asset configuration UamServiceClient.getAssetsConfiguration returns.
 */
public class AssetsConfiguration {
}
