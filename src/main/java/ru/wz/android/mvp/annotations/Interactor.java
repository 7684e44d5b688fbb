/*
 * Runtime-retained annotation for types; its value names a Class that reflection can read.
 */
package ru.wz.android.mvp.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Interactor {

    Class value();

}
