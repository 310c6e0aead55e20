/*
 * Plain record of one message type entry, with its unread count held as an int.
 */
package com.galtavik.hdzb.tabmain.message.model;

public class MessageType {
    public String name;
    public String icon;
    public String sort;
    public String createTime;
    public String type;
    public String content;
    public int unreadNum;
}
