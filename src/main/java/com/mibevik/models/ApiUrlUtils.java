package com.mibevik.models;

public final class ApiUrlUtils {
    private static final String BASE_URL = "https://203.0.113.10:3000";

    private ApiUrlUtils() {
        // Private constructor to prevent instantiation
    }

    /** The "mibevik.baseUrl" system property, where set, points the app at another server. */
    public static String getBaseUrl() {
        return System.getProperty("mibevik.baseUrl", BASE_URL);
    }
}
