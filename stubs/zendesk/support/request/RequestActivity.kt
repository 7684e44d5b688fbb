// Stand-in for the Zendesk support request screen (no Zendesk account here): shows the subject.
package zendesk.support.request

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

open class RequestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra(EXTRA_SUBJECT) })
    }

    companion object {
        const val EXTRA_SUBJECT = "zendesk.request.subject"
        const val EXTRA_TAGS = "zendesk.request.tags"
        const val EXTRA_FIELDS = "zendesk.request.fields"

        @JvmStatic
        fun builder() = RequestUiConfig.Builder()
    }
}
