/*
 * Re-exports the API host prefix defined in Constants.Net as a constant of this class.
 */
package com.veldara.shop.utils;

/**
 * Network configuration
 */
public class NetworkConfig {
    public static final String API_HOST_PREFIX = Constants.Net.API_HOST_PREFIX;
}
