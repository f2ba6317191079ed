/*
 * Holds a single agent id as a public field with no logic.
 */
package com.mp.imarry.bean;

public class AgentBean {
    public String agentId;
}
