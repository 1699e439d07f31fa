package com.mibevik;

/** Points the app at another server address for some steps, then back at the stub server. */
final class Backend {
    /** On the stub server, but where no route is: every call gets an error status. */
    static final String REFUSING = System.getProperty("mibevik.baseUrl") + "/nothing/";
    /** Where no server listens. */
    static final String ABSENT = "http://127.0.0.1:9";

    private Backend() {
    }

    static void at(String url, Runnable steps) {
        String baseUrl = System.getProperty("mibevik.baseUrl");
        System.setProperty("mibevik.baseUrl", url);
        try {
            steps.run();
        } finally {
            System.setProperty("mibevik.baseUrl", baseUrl);
        }
    }
}
