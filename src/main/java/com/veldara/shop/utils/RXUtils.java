/*
 * Builds AutoDispose converters that end RxJava subscriptions at a point tied to an Android
 * lifecycle or a view, plus a null-checking dispose helper. Each converter wraps a scope provider,
 * from a private disposeScopeFrom overload or from AndroidLifecycleScopeProvider directly, in
 * AutoDispose.autoDisposable.
 */
package com.veldara.shop.utils;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.LifecycleScopeProvider;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.android.ViewScopeProvider;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.disposables.Disposable;

public final class RXUtils {

  private RXUtils() {
  }

  /**
   * 解绑
   */
  public static void safeDispose(Disposable disposable) {
    // Accepts null and skips disposables that are already disposed, so several teardown paths can
    // call it on the same object.
    if (null != disposable && !disposable.isDisposed()) {
      disposable.dispose();
    }
  }

  /**
   * 对Observable 自动取消订阅 结合生命周期
   *
   * @param lifecycleOwner 用于获取生命周期
   * @param <T>            类型
   */
  public static <T> AutoDisposeConverter<T> autoDispose(
      LifecycleOwner lifecycleOwner) {

    // The scope ends at ON_DESTROY whatever lifecycle state the subscription began in.
    return AutoDispose.autoDisposable(disposeScopeFrom(lifecycleOwner));
  }

  public static <T> AutoDisposeConverter<T> autoDisposeCorrespond(
          LifecycleOwner lifecycleOwner) {
    // With no explicit event, the provider ends the scope at the event that matches the state at
    // subscribe time, for example ON_STOP for a subscription made after ON_START.
    return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner));
  }

  public static <T> AutoDisposeConverter<T> autoDispose(
      View view) {
    return AutoDispose.autoDisposable(disposeScopeFrom(view));
  }


  private static LifecycleScopeProvider disposeScopeFrom(
      LifecycleOwner lifecycleOwner, Lifecycle.Event event) {

    return AndroidLifecycleScopeProvider.from(lifecycleOwner, event);
  }

  private static LifecycleScopeProvider disposeScopeFrom(
      LifecycleOwner lifecycleOwner) {

    return AndroidLifecycleScopeProvider.from(lifecycleOwner, Lifecycle.Event.ON_DESTROY);
  }

  private static ScopeProvider disposeScopeFrom(View view) {
    // The scope ends when the view is detached from its window.
    return ViewScopeProvider.from(view);
  }
}
