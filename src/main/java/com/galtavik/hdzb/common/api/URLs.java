/*
 * Holds the server root, and both the user and admin URLs start from that same base.
 */
package com.galtavik.hdzb.common.api;

public class URLs {

    private static final String baseUrl = "https://agent.service.example/agentApp/";

    public static String ServerUrl_user = baseUrl;

    public static String ServerUrl_admin = baseUrl;

}
