/*
 * Stores message templates in Realm and tracks when each was used and whether it was sent. Each
 * read opens a Realm, copies the matching objects out so they stay usable after it closes, and
 * returns them. Each write runs in its own transaction and is @Synchronized on the provider
 * instance, so writes through one provider never interleave. The template with id -1 is handled
 * apart: it sorts last, and once sent it is deleted rather than flagged.
 */
package ru.wz.android.data.templates

import android.util.Log
import ru.wz.android.data.RealmProvider
import ru.wz.android.orders.ordernew.accept.templates.models.Template

class TemplatesProvider(var realmProvider: RealmProvider) {
    private val TAG = "TemplatesProvider"

    val templates: List<Template>
        get() {
            // The detached copy is taken before use closes the Realm, because managed results
            // cannot be read after the close.
            val sorted = RealmProvider.getRealm().use {
                it.copyFromRealm(it.where(Template::class.java).findAll())
            }

            // The default template (id == -1) always goes last, the rest are ordered by id
            return sorted.sortedWith(object : Comparator<Template> {
                // Example: ids 3, -1, 1 sort to 1, 3, -1. A null template or null id counts as 0
                // in the fallback branch.
                override fun compare(p0: Template?, p1: Template?): Int {
                    return when {
                        p0?.id == p1?.id -> 0
                        p0?.id == -1 -> 1
                        p1?.id == -1 -> -1
                        else -> (p0?.id ?: 0).compareTo(p1?.id ?: 0)
                    }
                }
            })
        }

    @Synchronized
    fun setTemplates(value: List<Template>) {
        Log.v(TAG, "Save templates: ${value.size}")

        RealmProvider.getRealm().use {
            it.beginTransaction()
            // Deleting every row and then inserting the list in one transaction replaces the whole
            // set, so any template missing from value is removed.
            it.delete(Template::class.java)
            it.copyToRealmOrUpdate(value)
            it.commitTransaction()
        }
    }

    fun getTemplate(id: Int): Template? {
        return RealmProvider.getRealm().use {
            // Returns null when no template has this id.
            it.where(Template::class.java).equalTo("id", id).findFirst()?.let { template ->
                it.copyFromRealm(template)
            }
        }
    }

    @Synchronized
    fun saveTemplate(template: Template) {
        RealmProvider.getRealm().use {
            it.beginTransaction()
            it.copyToRealmOrUpdate(template)
            it.commitTransaction()
        }
    }

    fun getUnsentTemplate(): Template? {
        return RealmProvider.getRealm().use {
            // Returns the first template still flagged isUnsent, or null if there is none; no sort
            // is applied, so this query does not decide which one comes first when several are
            // unsent.
            it.where(Template::class.java).equalTo("isUnsent", true).findFirst()?.let { template ->
                it.copyFromRealm(template)
            }
        }
    }

    @Synchronized
    fun deleteTemplates(ids: List<Int>) {
        RealmProvider.getRealm().use {
            it.beginTransaction()
            it.where(Template::class.java).`in`("id", ids.toTypedArray()).findAll().deleteAllFromRealm()
            it.commitTransaction()
        }
    }

    @Synchronized
    fun markTemplateUsed(id: Int) {
        RealmProvider.getRealm().use {
            // A managed object can only be changed inside a transaction, which is opened only
            // after the template is found, so an unknown id writes nothing.
            it.where(Template::class.java).equalTo("id", id).findFirst()?.let { template ->
                it.beginTransaction()
                // Stores the current time as epoch milliseconds.
                template.lastUseDate = System.currentTimeMillis()
                it.commitTransaction()
            }
        }
    }

    @Synchronized
    fun markTemplateSent(id: Int) {
        RealmProvider.getRealm().use {
            // The template with id -1 is removed once it is sent, while any other template only
            // has its isUnsent flag cleared.
            if (id == -1) {
                it.beginTransaction()
                it.where(Template::class.java).equalTo("id", id).findAll().deleteAllFromRealm()
                it.commitTransaction()
            } else {
                it.where(Template::class.java).equalTo("id", id).findFirst()?.let { template ->
                    it.beginTransaction()
                    template.isUnsent = false
                    it.commitTransaction()
                }
            }
        }
    }

}
