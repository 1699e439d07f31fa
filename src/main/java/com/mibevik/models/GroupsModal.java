/*
 * A public, Serializable record of chatId, gname, bdocid, sname and msg; myapi.getEndpointData
 * returns a list of these for a group name. The fields are public and also have getters and
 * setters.
 */
package com.mibevik.models;

import java.io.Serializable;

public class GroupsModal  implements Serializable {
    public String chatId;
    public String gname;
    public String bdocid;

    public String sname;
    public String msg;

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getBdocid() {
        return bdocid;
    }

    public void setBdocid(String bdocId) {
        this.bdocid = bdocId;
    }

    /**
     * Every parameter is a String, so the order chatId, gname, bdocid, sname, msg is the only
     * thing that keeps each value in its field.
     */
    public GroupsModal(String chatId, String gname, String bdocid , String sname, String msg) {
        this.chatId = chatId;
        this.gname = gname;
        this.bdocid = bdocid;
        this.sname = sname;
        this.msg = msg;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    /**
     * Leaves all five fields null, to be filled afterwards through the setters or the public
     * fields.
     */
    public GroupsModal() {
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

}
