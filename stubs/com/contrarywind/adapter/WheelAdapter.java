// Stand-in for WheelView 4.1.0's WheelAdapter (the library is not served by any registry): the
// items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
