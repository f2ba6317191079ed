/*
 * Event object that carries a collection of LableResponse.Data user labels.
 */
package com.mp.imarry.bean.event

import com.mp.imarry.bean.LableResponse

class IntersetEvent(var userLabels: Collection<LableResponse.Data>)
