/*
 * Parcelable gift price entry with a code, a name, two prices kept as strings, and an id. The
 * Parcel constructor and writeToParcel use the same order.
 */
package com.mp.imarry.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftPriceBean implements Parcelable {
    /**
     * id : 2
     * code : A299
     * orderType : 2
     * image : /2019/01/22/890e5df26f6141ccaf0f10f6c1389c42.png
     * name : <<Chopin in the summer>>
     * price : 299.00
     * usPrice : 30.00
     * authorId : 1
     * detail :
     * usDetail :
     * showWither : 1
     * state : 1
     * correspond : B1
     * inCorrespond : B4
     */

    public String code;
    public String name;
    /**
     * Kept as text such as 299.00 in the sample above, so turning it into a number is left to the
     * reader of this field.
     */
    public String price;
    public String usPrice;
    public int id;

    /**
     * Leaves every string null and id at 0.
     */
    public GiftPriceBean() {
    }

    /**
     * Reads four strings, then the int id, the same order writeToParcel uses. id is declared last
     * and also travels last.
     */
    protected GiftPriceBean(Parcel in) {
        code = in.readString();
        name = in.readString();
        price = in.readString();
        usPrice = in.readString();
        id = in.readInt();
    }

    /**
     * Creator used directly by GiftPriceResponse to read its typed list, as well as by the
     * framework.
     */
    public static final Creator<GiftPriceBean> CREATOR = new Creator<GiftPriceBean>() {
        @Override
        public GiftPriceBean createFromParcel(Parcel in) {
            return new GiftPriceBean(in);
        }

        @Override
        public GiftPriceBean[] newArray(int size) {
            return new GiftPriceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeString(usPrice);
        dest.writeInt(id);
    }
}
