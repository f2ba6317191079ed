// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: three linked wheels (options1..3) where each level lists the items under the one chosen above.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class WheelOptions<T> {
    private final WheelView[] wheels = new WheelView[3];
    private List<T> level1;
    private List<List<T>> level2;
    private List<List<List<T>>> level3;
    boolean restoreItem;
    OnOptionsSelectChangeListener changeListener;

    /** view holds the wheels options1, options2 and options3; only linked lists are used here. */
    public WheelOptions(View view, boolean linkage) {
        int[] ids = {R.id.options1, R.id.options2, R.id.options3};
        for (int i = 0; i < 3; i++) {
            final int level = i;
            wheels[i] = view.findViewById(ids[i]);
            wheels[i].setCyclic(false);
            wheels[i].setOnItemSelectedListener(index -> onSelected(level));
        }
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        level1 = options1;
        level2 = options2;
        level3 = options3;
        wheels[0].setAdapter(new ArrayWheelAdapter<>(options1));
        wheels[1].setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        setCurrentItems(0, 0, 0);
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        wheels[0].setCurrentItem(option1);
        fill(1, option2);
        fill(2, option3);
    }

    public int[] getCurrentItems() {
        return new int[]{wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem()};
    }

    public void setItemsVisible(int count) {
        for (WheelView w : wheels) w.setItemsVisibleCount(count);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wheels[0].setCyclic(cyclic1);
        wheels[1].setCyclic(cyclic2);
        wheels[2].setCyclic(cyclic3);
    }

    private void fill(int level, int index) {
        int i1 = wheels[0].getCurrentItem();
        List<T> items = level == 1 ? at(level2, i1) : at(at(level3, i1), wheels[1].getCurrentItem());
        if (items == null) return;
        wheels[level].setAdapter(new ArrayWheelAdapter<>(items));
        wheels[level].setCurrentItem(index);
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private void onSelected(int level) {
        // A change above refills the levels below: back to their first item with restoreItem, else kept where in range.
        if (level == 0) fill(1, restoreItem ? 0 : wheels[1].getCurrentItem());
        if (level <= 1) fill(2, restoreItem ? 0 : wheels[2].getCurrentItem());
        if (changeListener != null) {
            int[] o = getCurrentItems();
            changeListener.onOptionsSelectChanged(o[0], o[1], o[2]);
        }
    }
}
