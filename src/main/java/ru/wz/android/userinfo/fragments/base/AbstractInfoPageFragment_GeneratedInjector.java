/*
 * Declares the entry point through which the fragment component, where it is installed, injects
 * the fields of an AbstractInfoPageFragment instance.
 */
package ru.wz.android.userinfo.fragments.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AbstractInfoPageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AbstractInfoPageFragment_GeneratedInjector {
  void injectAbstractInfoPageFragment(AbstractInfoPageFragment abstractInfoPageFragment);
}
