package com.mibevik.models;

public class DocumentModel {
    // Declare a field named _id to store the ID object
    private IdModel _id;

    // Getter method for _id
    public IdModel get_id() {
        return _id;
    }

    // Setter method for _id
    public void set_id(IdModel id) {
        this._id = id;
    }

}
