/*
 * Gives fragments a view binding built by reflection from their VB type argument, then runs init
 * and initData in that order once the view exists, so subclasses can use binding in both.
 * Alongside it are helpers for toasts, for starting activities with or without extras or a result,
 * a login check that reads the stored token, a jump to the login screen by class name, and a color
 * alpha scaler. Every navigation helper calls requireContext, so these helpers must run while the
 * fragment is attached.
 */
package com.jalnoza.common.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.jalnoza.common.common.UserInfoManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the tab and list fragments. The binding is created from the subclass's type argument
 * in onCreateView; init and then initData run once the view exists.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    /**
     * Named as a string and started through setClassName in gotoLogin, so that class is not needed
     * on this module's compile classpath.
     */
    private static final String LOGIN_ACTIVITY = "com.PririTec.jxkj.mine.ui.LoginActivity";

    /**
     * Assigned in onCreateView and null before it, so init and initData are the first places where
     * it can be used.
     */
    protected VB binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs before initData, so state prepared in init is ready when data loading begins.
        init(savedInstanceState);
        initData();
    }

    protected abstract void init(Bundle savedInstanceState);

    /**
     * Loads the fragment's data; runs right after init.
     */
    public void initData() {
    }

    /**
     * Finds VB among the type arguments of the BaseFragment superclass and calls its
     * inflate(LayoutInflater, ViewGroup, boolean).
     */
    @SuppressWarnings("unchecked")
    private VB createBinding(LayoutInflater inflater, ViewGroup container) {
        Class<?> cls = getClass();
        // Walks up from the concrete class until its direct superclass is BaseFragment. For a
        // class that extends BaseFragment directly the loop body never runs; for Home extends Tab
        // extends BaseFragment<X>, it stops at Tab.
        while (cls.getSuperclass() != BaseFragment.class) {
            cls = cls.getSuperclass();
        }
        // The first type argument of that BaseFragment declaration is taken as VB. The cast throws
        // if the class extends the raw BaseFragment, because getGenericSuperclass then returns a
        // plain Class.
        Type type = ((ParameterizedType) cls.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Calls the binding's static inflate with attachToParent false, because a fragment
            // must return an unattached root. The container only supplies layout params.
            return (VB) ((Class<?>) type).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            // Any lookup or invocation failure becomes an unchecked exception, so a binding
            // without that inflate signature crashes at view creation.
            throw new RuntimeException("Cannot inflate " + type, e);
        }
    }

    public void showToast(String msg) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void gotoActivity(Class<?> cls) {
        startActivity(new Intent(requireContext(), cls));
    }

    public void gotoActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(requireContext(), cls);
        // A null bundle starts the activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * With needLogin true, a logged-out user is sent to the login screen instead.
     */
    public void gotoActivity(Class<?> cls, boolean needLogin) {
        if (needLogin && !isLogin()) {
            gotoLogin();
        } else {
            gotoActivity(cls);
        }
    }

    /**
     * Started from the fragment, so the result comes to this fragment's onActivityResult.
     */
    public void gotoActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(requireContext(), cls), requestCode);
    }

    public boolean isLogin() {
        // A null or empty stored token both count as logged out.
        return !TextUtils.isEmpty(UserInfoManager.getInstance().getToken());
    }

    public void gotoLogin() {
        Intent intent = new Intent();
        intent.setClassName(requireContext(), LOGIN_ACTIVITY);
        startActivity(intent);
    }

    /**
     * The color with its alpha scaled by fraction (0 transparent, 1 unchanged).
     */
    public int changeAlpha(int color, float fraction) {
        // Only alpha is scaled, and the cast truncates toward zero: alpha 255 with fraction 0.5
        // gives 127, and RGB stays the same. A fraction from 0 to 1 keeps alpha within 0 to 255.
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }
}
