/*
 * Lets an image source report its numeric type and its path.
 */
package com.mp.imarry.bean.image;

public interface ImageType {

    int getImageType();

    String getImagePath();
}
