/*
 * Serializable record of an agent's id, user name, mobile number and avatar.
 */
package com.galtavik.hdzb.tabmain.warehousemanager.model;

import java.io.Serializable;

public class AgentBean implements Serializable {
  public String avatar;
  public String id;
  public String mobile;
  public String userName;
}
