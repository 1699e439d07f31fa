/*
 * Holds one token, bfcmtoken, which myapi.blockUser sends as its request body.
 */
package com.mibevik.models;

public class BlockedUser {

    public String getBfcmtoken() {
        return bfcmtoken;
    }

    public void setBfcmtoken(String bfcmtoken) {
        this.bfcmtoken = bfcmtoken;
    }

    public BlockedUser(String bfcmtoken) {
        this.bfcmtoken = bfcmtoken;
    }

    String bfcmtoken;

}
