/*
 * Registers SlideImageViewModel for Hilt's view-model lookup in two parts. BindsModule, in the
 * ViewModelComponent, puts the assisted Factory into the assisted view-model map. KeyModule, in
 * the ActivityRetainedComponent, adds the class to the key set.
 */
package ru.wz.android.shared.sliderImages.adapter.slideImage;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SlideImageViewModel_HiltModules {
  private SlideImageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the Factory rather than the view model, because building one needs an Image and a flag
     * that are only known at call time.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SlideImageViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(SlideImageViewModel.Factory factory);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SlideImageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant marker: only the class key carries meaning.
      return true;
    }
  }
}
