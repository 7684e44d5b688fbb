/*
 * Shows a stub screen with an icon, title, text and one button; the button opens the university
 * page in an external viewer, has the view model record that education was shown, and closes the
 * screen. The stub and toolbar are set up in onStart, after onCreate has inflated the binding, so
 * they are reapplied each time the activity returns to the foreground.
 */
package ru.wz.android.home.moreScreen.education

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.databinding.ActEducationBinding

@AndroidEntryPoint(AppCompatActivity::class)
class EducationActivity : Hilt_EducationActivity() {

    companion object {
        const val UNIVERSITY_URL = "https://freelance-site.example/university?utm_source=internal-referral&utm_medium=android"
    }

    private lateinit var binding: ActEducationBinding
    val viewModel by viewModels<EducationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActEducationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()

        initToolbar()

        binding.educationStubView.setIconResource(R.drawable.pic_education)
        binding.educationStubView.setTitle(R.string.education_title)
        binding.educationStubView.setText(R.string.education_text)
        binding.educationStubView.setButton(R.string.education_button) {
            // The view intent is started before finish, so the hand-off to the external viewer
            // happens before this activity closes.
            Intent(Intent.ACTION_VIEW, Uri.parse(UNIVERSITY_URL)).also(::startActivity)
            viewModel.onEducationClicked()
            finish()
        }
    }

    /**
     * Up navigation only finishes this activity and reports the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun initToolbar() {
        setSupportActionBar(binding.educationToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.more_education)
    }
}
