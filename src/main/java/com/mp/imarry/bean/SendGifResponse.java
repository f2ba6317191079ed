/*
 * Declares an empty type that is visible only within its own package.
 */
package com.mp.imarry.bean;

class SendGifResponse {
}
