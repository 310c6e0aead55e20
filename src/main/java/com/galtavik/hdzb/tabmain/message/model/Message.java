/*
 * Serializable message record whose createTime holds epoch milliseconds as a string, formatted for
 * display on request.
 */
package com.galtavik.hdzb.tabmain.message.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Message implements Serializable {
    public String id;
    public String pid;
    public String createTime;
    public String title;
    public String content;
    public String status;

    /**
     * Formats in the device's default time zone; any exception yields an empty string.
     */
    private String getDate(long time0) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date(time0);
            return formatter.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    public String getMessageCreateTime() {
        // A null or empty createTime gives an empty string; a non-numeric one throws
        // NumberFormatException because parsing happens outside getDate's try.
        if (!TextUtils.isEmpty(createTime)) {
            return getDate(Long.parseLong(createTime));
        }
        return "";
    }
}
