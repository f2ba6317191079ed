/*
 * Wraps the list of RechargeSortInfo options in the public field payPrices.
 */
package com.mp.imarry.bean;

import java.util.List;

public class RechargeSortWrapInfo {

    public List<RechargeSortInfo> payPrices;
}
