/*
 * Empty base class that adds nothing to ITransaction and gives transactions a common superclass.
 */
package ru.wz.android.taskpool.transactions;

public abstract class AbstractTransaction implements ITransaction {
}
