package com.mibevik.models;

public final class ApiUrlUtils {
    private static final String BASE_URL = "http://203.0.113.10:3000";

    private ApiUrlUtils() {
        // Private constructor to prevent instantiation
    }

    public static String getBaseUrl() {
        return BASE_URL;
    }
}
