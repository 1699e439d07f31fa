/*
 * Holds one category and its links, filled by Gson from JSON fields of the same names; fromJson
 * rebuilds one from a string.
 */
package com.mibevik.models;

import com.google.gson.Gson;

import java.util.List;

public class GroupModel {
    String category;
    List<LinkModel> links;

    public String getCategory() {
        return category;
    }

    public List<LinkModel> getLinks() {
        return links;
    }

    public static GroupModel fromJson(String json) {
        return new Gson().fromJson(json, GroupModel.class);
    }
}
