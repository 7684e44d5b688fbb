/*
 * Declares the injection method that supplies a NoCandidatesStubFragment's dependencies.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats.stub;

public interface NoCandidatesStubFragment_GeneratedInjector {
  void injectNoCandidatesStubFragment(NoCandidatesStubFragment noCandidatesStubFragment);
}
