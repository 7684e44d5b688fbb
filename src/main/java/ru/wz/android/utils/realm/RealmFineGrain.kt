package ru.wz.android.utils.realm

import android.util.Log

import java.lang.reflect.Field

import ru.wz.android.utils.realm.notification.DataEntity
import ru.wz.android.utils.realm.notification.DataEntity.EntityId

/**
 * Splits stored and fresh entities into added, changed, deleted and unchanged lists.
 */
object RealmFineGrain {

    private val TAG = RealmFineGrain::class.java.name

    /**
     * Declared fields per concrete class, read by reflection once and reused.
     */
    private val cachedValues: MutableMap<Class<out EntityId>, Array<Field>>

    init {
        cachedValues = HashMap()
    }

    @JvmStatic
    fun <T : EntityId> generateGrained(fromDb: List<T>, newList: List<T>): DataEntity<T> {
        Log.i(TAG, "in db=" + fromDb.size + " from network=" + newList.size)
        val startTime = System.currentTimeMillis()
        val added: MutableList<T> = ArrayList()
        val changed: MutableList<T> = ArrayList()
        val deleted: MutableList<T> = ArrayList()
        val unchanged: MutableList<T> = ArrayList()

        // copy all the elements.
        added.addAll(newList)
        // Set operations here use the entities' equals(), not id.
        added.removeAll(fromDb) // remove DB elements


        // copy all the elements.
        deleted.addAll(fromDb)
        deleted.removeAll(newList) // remove new elements from old Data


        // copy all the elements.
        val unchangedSet: MutableList<T> = ArrayList(newList) //set contains all the network data.
        unchangedSet.retainAll(fromDb)
        val retainedDb: MutableList<T> = ArrayList(fromDb)
        retainedDb.retainAll(unchangedSet)
        unchanged.addAll(newList)

        //check for changed elements.
        for (newValue in unchangedSet) {
            val aClass: Class<out EntityId> = newValue.javaClass
            val fields = fieldForClass(aClass)
            for (realmCoaster in retainedDb) {
                //check for Id first, if exist go for field Matching
                if (newValue.id == realmCoaster.id) {
                    for (field in fields) {
                        field.isAccessible = true
                        try {
                            val newFieldValue = field[newValue]
                            val dbFieldValue = field[realmCoaster]
                            // Null-aware inequality: a field differs when exactly one side is null
                            // or equals() fails.
                            if (newFieldValue != null || dbFieldValue == null) {
                                if (newFieldValue == null || newFieldValue == dbFieldValue) {
                                    continue
                                }
                            }
                            Log.d(TAG, field.name + ":" + newFieldValue + " not equal " + dbFieldValue)
                            changed.add(newValue)
                            // One differing field marks the entity changed; remaining fields are
                            // not checked.
                            break
                        } catch (e: IllegalAccessException) {
                            // An unreadable field is logged and skipped; comparison continues with
                            // the next field.
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        // Unchanged began as all of newList; removing changed and added leaves matched entries
        // without field differences.
        unchanged.removeAll(changed)
        unchanged.removeAll(added)
        val endTime = System.currentTimeMillis()
        Log.d(TAG, " time taken " + (endTime - startTime) + " ms")
        return DataEntity(added, changed, deleted, unchanged)
    }

    /**
     * Copies into [target] the values of [stored]'s fields marked [LocalField]: data kept on the
     * device only, which the server's copy of the entity does not carry.
     */
    @JvmStatic
    fun <T : Any> mergeLocalAnnotated(stored: T, target: T) {
        var aClass: Class<*>? = stored.javaClass
        while (aClass != null && aClass != Any::class.java) {
            for (field in aClass.declaredFields) {
                if (field.isAnnotationPresent(LocalField::class.java)) {
                    field.isAccessible = true
                    field[target] = field[stored]
                }
            }
            aClass = aClass.superclass
        }
    }

    private fun fieldForClass(aClass: Class<out EntityId>): Array<Field> {
        var array = cachedValues[aClass]
        if (array == null) {
            array = aClass.declaredFields!!
            cachedValues[aClass] = array
        }
        return array
    }
}

/** A field of an entity kept on the device only: merged from the stored copy over the server's one. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class LocalField
