/*
 * Declares an empty final class that carries no fields, methods or state.
 */
package ru.wz.android.app;

public final class MainWZApplication_ComponentTreeDeps {
}
