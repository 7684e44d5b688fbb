package ru.wz.android.home.events;

/**
 * Signal to clear the More screen's child fragments back stack.
 */

public class MoreScreenClearBackStackEvent {}
