// Stand-in for Android-PickerView's OnItemSelectedListener (com.contrarywind.listener), not served: told when the user turns a WheelView.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
