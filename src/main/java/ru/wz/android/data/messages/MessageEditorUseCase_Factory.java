/*
 * Creates MessageEditorUseCase objects, which need no dependencies, so the factory itself is
 * stateless and shared.
 */
package ru.wz.android.data.messages;

import dagger.internal.Factory;

public final class MessageEditorUseCase_Factory implements Factory<MessageEditorUseCase> {
  @Override
  public MessageEditorUseCase get() {
    return newInstance();
  }

  public static MessageEditorUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageEditorUseCase newInstance() {
    return new MessageEditorUseCase();
  }

  /**
   * The holder class is initialised by the JVM on the first access to INSTANCE, giving lazy,
   * thread-safe creation of one shared factory.
   */
  private static final class InstanceHolder {
    private static final MessageEditorUseCase_Factory INSTANCE = new MessageEditorUseCase_Factory();
  }
}
