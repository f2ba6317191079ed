/*
 * Holds an int type plus a nested AgentBean whose one field is the string agent_id.
 */
package com.mp.imarry.bean;

public class SpeechBean {

    public int type;
    public AgentBean json;

    public static class AgentBean {
        public String agent_id;
    }
}
