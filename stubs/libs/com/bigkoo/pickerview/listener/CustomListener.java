// Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview.listener), not served: handed the inflated custom picker layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
