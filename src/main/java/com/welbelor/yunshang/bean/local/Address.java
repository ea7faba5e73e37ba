/*
 * Holds one server entry with an id, a name, an ip, a port, a credential and a selected flag,
 * mapped to and from JSON by Gson. copyTo overwrites another entry's fields with this one's.
 */
package com.welbelor.yunshang.bean.local;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 地址和服务器，数据库，集合
 */

public class Address {
    /**
     * Gson reads and writes card under the key credential and serverName under the key name, so
     * these JSON keys differ from the field names.
     */
    @Expose
    @SerializedName("credential")
    private String card;
    @Expose
    private Long id;
    @Expose
    private String ip;
    @Expose
    @SerializedName("name")
    private String serverName;
    @Expose
    private String port;
    @Expose
    private boolean isSelected;

    public Address(Long id, String serverName, String ip, String port, String card, boolean isSelected) {
        this.id = id;
        this.serverName = serverName;
        this.ip = ip;
        this.port = port;
        this.card = card;
        this.isSelected = isSelected;
    }

    public Address() {

    }

    /**
     * Copies each of the six fields into the given entry, replacing its values. The String and
     * Long values are shared by reference, not duplicated.
     */
    public void copyTo(Address to){
        if (to==null){
            to=new Address();
        }
        to.id=id;
        to.serverName=serverName;
        to.ip=ip;
        to.port=port;
        to.card=card;
        to.isSelected=isSelected;
    }

    public String getCard() {
        return card;
    }

    public Long getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public String getPort() {
        return port;
    }

    public String getServerName() {
        return serverName;
    }

    /**
     * isSelected and getIsSelected read the same field, and setSelected and setIsSelected both
     * write it, so either pair may be used.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
