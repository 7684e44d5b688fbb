/*
 * Holds two mutable flags: whether an English test is required and whether English tasks are
 * received.
 */
package ru.wz.android.models

class EnglishTasksSettings(
    var englishTestRequired: Boolean,
    var receiveEnglishTasks: Boolean
)
