// Stand-in for kongpf8848's FragmentStatePagerAdapterEx (not served): a FragmentStatePagerAdapter whose pages follow their data on notifyDataSetChanged.
package com.github.kongpf8848.pageadapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.HashMap;
import java.util.Map;

public abstract class FragmentStatePagerAdapterEx<T> extends FragmentStatePagerAdapter {
    /** The data and position each live page was made for. */
    private final Map<Object, T> pageData = new HashMap<>();
    private final Map<Object, Integer> pagePosition = new HashMap<>();

    public FragmentStatePagerAdapterEx(@NonNull FragmentManager fm) {
        super(fm);
    }

    /** Where data now stands, or a negative number when it is gone. */
    public abstract int getDataPosition(T data);

    public abstract T getItemData(int position);

    public abstract boolean dataEquals(T oldData, T newData);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object page = super.instantiateItem(container, position);
        pageData.put(page, getItemData(position));
        pagePosition.put(page, position);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        pageData.remove(object);
        pagePosition.remove(object);
        super.destroyItem(container, position, object);
    }

    /** A page stays while its data is unchanged at the position it was made for; otherwise it is made again. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        Integer made = pagePosition.get(object);
        if (made == null) {
            return POSITION_NONE;
        }
        T data = pageData.get(object);
        int now = getDataPosition(data);
        return now == made && now < getCount() && dataEquals(data, getItemData(now)) ? POSITION_UNCHANGED : POSITION_NONE;
    }
}
