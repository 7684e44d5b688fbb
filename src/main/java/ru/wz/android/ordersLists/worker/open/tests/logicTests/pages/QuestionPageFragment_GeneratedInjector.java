/*
 * Single hook through which a QuestionPageFragment instance receives its injected members.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests.pages;

public interface QuestionPageFragment_GeneratedInjector {
  void injectQuestionPageFragment(QuestionPageFragment questionPageFragment);
}
