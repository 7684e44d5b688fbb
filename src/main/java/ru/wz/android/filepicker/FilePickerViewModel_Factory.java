/*
 * Builds FilePickerViewModel instances for Dagger from two providers. get pulls a DeviceProvider
 * and an ImagesProvider from the providers and passes them to newInstance, which calls the
 * constructor. create is the static way to build the factory itself.
 */
package ru.wz.android.filepicker;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.ImagesProvider;
import ru.wz.android.hardware.DeviceProvider;

public final class FilePickerViewModel_Factory implements Factory<FilePickerViewModel> {
  private final Provider<DeviceProvider> deviceProvider;

  private final Provider<ImagesProvider> imagesProvider;

  public FilePickerViewModel_Factory(Provider<DeviceProvider> deviceProvider,
      Provider<ImagesProvider> imagesProvider) {
    this.deviceProvider = deviceProvider;
    this.imagesProvider = imagesProvider;
  }

  @Override
  public FilePickerViewModel get() {
    // Each call to get asks both providers again. Whether the same objects come back depends on
    // how those providers are bound.
    return newInstance(deviceProvider.get(), imagesProvider.get());
  }

  public static FilePickerViewModel_Factory create(Provider<DeviceProvider> deviceProvider,
      Provider<ImagesProvider> imagesProvider) {
    return new FilePickerViewModel_Factory(deviceProvider, imagesProvider);
  }

  public static FilePickerViewModel newInstance(DeviceProvider deviceProvider,
      ImagesProvider imagesProvider) {
    return new FilePickerViewModel(deviceProvider, imagesProvider);
  }
}
