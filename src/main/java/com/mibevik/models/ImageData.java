/*
 * Wraps one drawable resource id; UserProfile builds a list of these for its avatar grid.
 */
package com.mibevik.models;

public class ImageData {
    private int resourceId;

    public ImageData(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
