/*
 * Has no fields, so only its type carries meaning.
 */
package com.mp.imarry.bean.event;

public class BanEvent {
}
