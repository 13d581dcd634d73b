/*
 * Holds a token and its expiry value, both as plain strings.
 */
package com.veldara.shop.models.response;

public class XRegisteredResult {

    /**
     * token : YOUR_TOKEN
     */

    public String token;
    public String expiresOn;

}
