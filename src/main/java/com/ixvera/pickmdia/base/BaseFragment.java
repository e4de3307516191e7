package com.ixvera.pickmdia.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.CommonUtil;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the app's fragments. The binding is the subclass's generic argument, inflated through its
 * static inflate(LayoutInflater, ViewGroup, boolean). initViewsAndEvents runs once the view exists,
 * lazyInit the first time the fragment is shown (resumed, not hidden, and the current page of a
 * pager). The view is made once: a pager that detaches a far page gets the same view, with its
 * lists and their adapters, back when the page returns.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment implements View.OnClickListener {
    public T binding;
    protected AppCompatActivity mActivity;
    private Bundle mSavedInstanceState;
    private boolean mLazyInitDone;
    private boolean mViewMade;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isUseEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding != null) {
            View root = binding.getRoot();
            if (root.getParent() instanceof ViewGroup) {
                ((ViewGroup) root.getParent()).removeView(root);
            }
            return root;
        }
        Type type = getClass().getGenericSuperclass();
        try {
            Class<T> cls = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
            binding = (T) cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (Exception e) {
            throw new IllegalStateException("cannot inflate the binding of " + getClass().getName(), e);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mViewMade) {
            return;
        }
        mViewMade = true;
        mSavedInstanceState = savedInstanceState;
        initViewsAndEvents(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tryLazyInit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLazyInit();
    }

    private void tryLazyInit() {
        if (!mLazyInitDone && isResumed() && !isHidden() && getUserVisibleHint()) {
            mLazyInitDone = true;
            lazyInit(getView(), mSavedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (CommonUtil.isFastClick()) {
            return;
        }
        onClickEvent(v);
    }

    protected abstract void initViewsAndEvents(View view, Bundle savedInstanceState);

    /** Runs once, the first time the fragment is visible; loads its data. */
    protected abstract void lazyInit(View view, Bundle savedInstanceState);

    protected abstract void onClickEvent(View view);

    protected boolean isUseEventBus() {
        return false;
    }

    public void routeActivity(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    public void routeActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation();
    }
}
