/*
 * Stand-in for the carrier one-click login SDK's log switch (com.mobile.auth.gatewayauth): the
 * stand-in writes no log of its own, so the switch changes nothing.
 */
package com.mobile.auth.gatewayauth;

public class PnsReporter {

    public void setLoggerEnable(boolean enable) {
    }
}
