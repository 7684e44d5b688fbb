/*
 * Registers CreateTemplateViewModel with Hilt for assisted creation. BindsModule, in the
 * view-model component, maps the view model's class to its CreateTemplateViewModel.Factory in the
 * assisted map rather than to an instance, because the template id must be supplied at creation.
 * KeyModule, in the activity-retained component, adds the class key to the key set with a true
 * marker.
 */
package ru.wz.android.orders.ordernew.accept.templates.createTemplate;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CreateTemplateViewModel_HiltModules {
  private CreateTemplateViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CreateTemplateViewModel.class)
    @HiltViewModelAssistedMap
    public abstract Object bind(CreateTemplateViewModel.Factory f);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CreateTemplateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
