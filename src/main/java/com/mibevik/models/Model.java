/*
 * Record of _id, pid, unm, mnm and isadmin; myapi sends it as the body of postData and postMessage
 * and returns lists of it from getmodels and getgroupMessage.
 */
package com.mibevik.models;

public class Model {
    String _id;

    int pid;

public String get_id() {
    return _id;
}
public void set_id(String _id) {
    this._id = _id;
}
    String unm;

    String mnm;
    /**
     * A boxed Boolean, so it can hold null, unlike the int pid, which defaults to 0.
     */
    Boolean isadmin;

    public int getPid() {
        return pid;
    }
    public void setPid(int pid) {
        this.pid = pid;
    }
    public String getUnm() {
        return unm;
    }

    public void setUnm(String unm) {
        this.unm = unm;
    }
    public String getMnm() {
        return mnm;
    }
    public void setMnm(String mnm) {
        this.mnm = mnm;
    }


    public Boolean getIsadmin() { return isadmin;    }
    public void setIsadmin(Boolean isadmin) {this.isadmin = isadmin;}

    /**
     * The constructor leaves _id unset, so it stays null until set_id assigns it.
     */
    public Model(int pid, String unm, String mnm, Boolean isadmin) {
        this.pid = pid;
        this.unm = unm;
        this.mnm = mnm;
        this.isadmin = isadmin;
    }
}
