/*
 * Reply type of myapi.getblockedUser; isSuccess and isBlocked return the fields sucess and
 * isblock, whose names differ from the getters.
 */
package com.mibevik.models;

public class ApiResponse {
    private  boolean isblock;
    private boolean sucess;
    private String message;

    public boolean isSuccess() {
        return sucess;
    }

    public boolean isBlocked() {
        return isblock;
    }

    public String getMessage() {
        return message;
    }
}
