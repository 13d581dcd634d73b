/*
 * Plain holder pairing a user id with a launch time, with no behaviour.
 */
package com.veldara.shop.models.data;

public class LaunchLog {
    public String userId;
    public long launchTime;
}
