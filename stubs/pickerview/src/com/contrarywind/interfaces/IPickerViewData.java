// Stand-in for Android-PickerView (com.contrarywind), not served: an item that gives its own wheel text (others show toString()).
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
