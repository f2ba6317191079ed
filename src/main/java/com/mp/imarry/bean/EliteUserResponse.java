/*
 * UserHomeResponse with an added list of MomentInfo entries named dynamicStates.
 */
package com.mp.imarry.bean;

import java.util.List;

public class EliteUserResponse extends UserHomeResponse {
    public List<MomentInfo> dynamicStates;
}
