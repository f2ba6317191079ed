package com.mp.imarry.bean;

/**
 * Posted on the event bus when a location fix gives a city.
 */
public class LocationAddressBean {
    private String address;

    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
}
