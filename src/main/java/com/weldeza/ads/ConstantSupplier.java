package com.weldeza.ads;

/**
 * 直接返回对象的 Provider
 */
public final class ConstantSupplier<T> implements ObjectFactory, ValueSupplier<T> {

  /**
   * 对象.
   */
  public final T instance;

  /**
   * 创建直接返回对象的 Provider.
   *
   * @param instance 提供的对象.
   */
  public ConstantSupplier(final T instance) {
    this.instance = instance;
  }

  @Override
  public T get() {
    return instance;
  }
}
