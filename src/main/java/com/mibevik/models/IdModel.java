package com.mibevik.models;

public class IdModel {

    // Declare a field named $oid to store the actual ID value
    private String $oid;

    // Getter method for $oid
    public String get$oid() {
        return $oid;
    }

    // Setter method for $oid
    public void set$oid(String $oid) {
        this.$oid = $oid;
    }
}
