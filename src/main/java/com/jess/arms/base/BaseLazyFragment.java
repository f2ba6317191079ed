package com.jess.arms.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.jess.arms.base.delegate.IFragment;

/**
 * Fragment whose content is the ViewBinding from getContentView. initView runs when the view is
 * created; initData runs the first time the fragment is resumed and not hidden (so a page that is
 * never shown loads nothing), and again after its view has been rebuilt.
 */
public abstract class BaseLazyFragment<T extends ViewBinding> extends Fragment implements IFragment {
    public T binding;
    private boolean isDataLoaded;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = getContentView();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadDataOnce();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) loadDataOnce();
    }

    private void loadDataOnce() {
        if (!isDataLoaded && !isHidden()) {
            isDataLoaded = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDataLoaded = false;
    }

    public View getRootView() {
        return binding == null ? null : binding.getRoot();
    }

    protected abstract @NonNull T getContentView();

    public abstract void initView();

    public abstract void initData();
}
