// Stand-in for the Zendesk request screen settings: they travel as intent extras.
package zendesk.support.request

import android.content.Context
import android.content.Intent
import zendesk.support.CustomField

/**
 * Builds an intent for RequestActivity that carries the subject, the tags and the custom fields as
 * extras, with the fields as "id: value" lines.
 */
class RequestUiConfig {
    class Builder {
        private var subject: String? = null
        private var tags: Array<out String> = emptyArray()
        private var customFields: List<CustomField> = emptyList()

        fun withRequestSubject(subject: String): Builder {
            this.subject = subject
            return this
        }

        fun withTags(vararg tags: String): Builder {
            this.tags = tags
            return this
        }

        fun withCustomFields(fields: List<CustomField>): Builder {
            customFields = fields
            return this
        }

        fun intent(context: Context): Intent = Intent(context, RequestActivity::class.java)
            .putExtra(RequestActivity.EXTRA_SUBJECT, subject)
            .putExtra(RequestActivity.EXTRA_TAGS, tags.toList().toTypedArray())
            .putExtra(RequestActivity.EXTRA_FIELDS, customFields.joinToString("\n") { "${it.id}: ${it.value}" })
    }
}
