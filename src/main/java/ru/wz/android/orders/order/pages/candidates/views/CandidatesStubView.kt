/*
 * Switches this stub between three states shown on a candidates page: no candidates, no personal
 * candidate, and lack of money. Each setup call sets the title, text, hint and icon again, so one
 * view can move from state to state. Only the money state shows a button; the other two hide it.
 */
package ru.wz.android.orders.order.pages.candidates.views

import android.content.Context
import android.util.AttributeSet

import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.utils.extensions.byClass.getPriceString
import ru.wz.android.views.DefaultStubView

class CandidatesStubView(context: Context, attrs: AttributeSet?) : DefaultStubView(context, attrs) {

    fun setupShowNoCandidates() {

        setTitle(R.string.candidates_empty_stub_header)
        setText(R.string.candidates_empty_stub_text)
        setHint("")
        setIconResource(R.drawable.ic_empty_candidates)
        hideButton()
    }

    fun setupShowNoCandidatePersonal() {

        setTitle(R.string.candidates_empty_personal_stub_header)
        setText(R.string.candidates_empty_personal_stub_text)
        setHint("")
        setIconResource(R.drawable.ic_empty_personal)
        hideButton()
    }

    fun setupShowStubNoMoney(lackMoney: Float, listener: () -> Unit) {

        // Formats the title through the application context, with lackMoney rendered by
        // getPriceString.
        setTitle(WZApplication.appContext.getString(R.string.chat_stub_lack_of_money_title, lackMoney.getPriceString()))
        setText(R.string.chat_stub_lack_of_money_text)
        setHint(R.string.chat_stub_lack_of_money_hint)
        setIconResource(R.drawable.pic_incufficient_funds)
        setButton(R.string.chat_stub_lack_of_money_button) {
            listener.invoke()
        }
    }

}
