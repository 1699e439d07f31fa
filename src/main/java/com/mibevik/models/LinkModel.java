/*
 * Two strings Gson fills from the JSON fields gname and glink.
 */
package com.mibevik.models;

public class LinkModel {
    String gname;
    String glink;

    public String getGname() {
        return gname;
    }

    public String getGlink() {
        return glink;
    }
}
