package com.galtavik.hdzb.tabmine.model;

/**
 * 版本检测结果
 */
public class AppVersionBean {

    /** 最新版本，如 "V1.3.0" */
    public String newVersion;
    /** "01" = 强制更新 */
    public String forceUpdate;
    /** 更新说明 */
    public String updateContent;
    /** 安装包下载地址 */
    public String downloadUrl;
}
