/*
 * Sets the DeviceProvider and ImagesProvider fields of a FilePickerViewModel from two Provider
 * sources. On each call, injectMembers takes one instance from each provider, device first and
 * then images, and writes them through the static inject methods. Those methods can also be called
 * directly with ready instances. Because they assign the fields directly, the fields must be
 * accessible from this package.
 */
package ru.wz.android.filepicker;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.ImagesProvider;
import ru.wz.android.hardware.DeviceProvider;

public final class FilePickerViewModel_MembersInjector implements MembersInjector<FilePickerViewModel> {
  private final Provider<DeviceProvider> deviceProvider;

  private final Provider<ImagesProvider> imagesProvider;

  public FilePickerViewModel_MembersInjector(Provider<DeviceProvider> deviceProvider,
      Provider<ImagesProvider> imagesProvider) {
    this.deviceProvider = deviceProvider;
    this.imagesProvider = imagesProvider;
  }

  public static MembersInjector<FilePickerViewModel> create(
      Provider<DeviceProvider> deviceProvider, Provider<ImagesProvider> imagesProvider) {
    return new FilePickerViewModel_MembersInjector(deviceProvider, imagesProvider);
  }

  @Override
  public void injectMembers(FilePickerViewModel instance) {
    injectDeviceProvider(instance, deviceProvider.get());
    injectImagesProvider(instance, imagesProvider.get());
  }

  public static void injectDeviceProvider(FilePickerViewModel instance,
      DeviceProvider deviceProvider) {
    instance.deviceProvider = deviceProvider;
  }

  public static void injectImagesProvider(FilePickerViewModel instance,
      ImagesProvider imagesProvider) {
    instance.imagesProvider = imagesProvider;
  }
}
