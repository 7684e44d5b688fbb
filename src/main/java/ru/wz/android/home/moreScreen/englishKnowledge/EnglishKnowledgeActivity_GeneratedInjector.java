/*
 * Declares the one method through which a component fills the injected fields of an
 * EnglishKnowledgeActivity.
 */
package ru.wz.android.home.moreScreen.englishKnowledge;

public interface EnglishKnowledgeActivity_GeneratedInjector {
  void injectEnglishKnowledgeActivity(EnglishKnowledgeActivity englishKnowledgeActivity);
}
