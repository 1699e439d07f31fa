/*
 * Wraps one string, mlink; myapi's postData and postMessage return it as their response.
 */
package com.mibevik.models;

public class DataModel {
    String mlink;

    public String getMlink() {
        return mlink;
    }

    public DataModel(String mlink) {
        this.mlink = mlink;
    }

    public void setMlink(String mlink) {
        this.mlink = mlink;
    }
}
