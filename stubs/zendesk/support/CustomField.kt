// Stand-in for a Zendesk ticket custom field.
package zendesk.support

class CustomField(val id: Long, val value: String)
