package com.veldara.shop.general;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Builds the ViewBinding a screen declares as its generic argument, e.g. for
 * {@code class MsgActivity extends BaseBindingActivity<ActivityMsgBinding>} it calls
 * ActivityMsgBinding.inflate(inflater).
 */
public final class ViewBindingUtil {

    private ViewBindingUtil() {
    }

    /**
     * Walks up from owner's class to the first superclass whose generic arguments include a
     * ViewBinding class, and inflates that binding. A binding whose layout has a merge root only
     * offers inflate(inflater, parent); it is inflated into a new FrameLayout, which becomes its root.
     *
     * @throws IllegalStateException when no ViewBinding argument is found or inflating fails
     */
    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflateWithGeneric(Object owner, LayoutInflater inflater) {
        Class<? extends ViewBinding> bindingClass = findBindingClass(owner.getClass());
        if (bindingClass == null) {
            throw new IllegalStateException("No ViewBinding type argument found on " + owner.getClass().getName());
        }
        try {
            try {
                Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class);
                return (VB) inflate.invoke(null, inflater);
            } catch (NoSuchMethodException e) {
                Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                return (VB) inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()));
            }
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("Inflating " + bindingClass.getName() + " failed", cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Inflating " + bindingClass.getName() + " failed", e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends ViewBinding> findBindingClass(Class<?> cls) {
        while (cls != null && cls != Object.class) {
            Type superType = cls.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<? extends ViewBinding>) argument;
                    }
                }
            }
            cls = cls.getSuperclass();
        }
        return null;
    }
}
